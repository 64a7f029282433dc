/*
 * Binds a picture template to a grid cell. A background marker shows when the template matches the
 * current style's background URL. The image shows either an add icon or the template's picture.
 */
package app.ui.adapter.picture;

import app.base.BaseApplication;
import app.poem.PoemStyleService;
import app.ui.adapter.base.BaseViewHolder;
import app.ui2.AppUtils;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldera.base.image.ImageLoaderView;
import com.weldera.common.core.storge.onLine.entity.PicTemplate;
import com.weldera.poetry.R;

public class PicViewHolder extends BaseViewHolder {
    public ImageView background;
    public ImageLoaderView picView;
    public ConstraintLayout container;
    /**
     * Looked up once per holder from the application under the name PoemStyleService; bindData
     * reads the current background URL from it on every bind.
     */
    public PoemStyleService poemStyle = (PoemStyleService) BaseApplication.instance.getSystemService(
            "PoemStyleService");


    @SuppressLint("WrongConstant")
    public PicViewHolder(@NonNull View itemView) {
        super(itemView.getContext(), itemView);
        background=itemView.findViewById(R.id.ivBackground);
        picView = itemView.findViewById(R.id.ilvPic);
        container=itemView.findViewById(R.id.clContainer);
    }


    @Override
    public void bindData(Object o) {
        PicTemplate picTemplate = (PicTemplate) o;
        // INVISIBLE rather than GONE keeps the marker's layout space while it is hidden.
        background.setVisibility(picTemplate.matchesUrl(poemStyle.getBackgroundPicUrl()) ? View.VISIBLE : View.INVISIBLE);
        // Add-button entries show a bundled icon instead of loading a URL; other entries load the
        // picture URL, passing 8 dp converted to pixels as the radius argument.
        if (picTemplate.isAddBtn()){
            picView.setImageResource(R.mipmap.ic_add);
        }else {
            picView.loadImageWithRadius(picTemplate.getPicUrl(), AppUtils.dp2px(8.0F));
        }
    }
}
