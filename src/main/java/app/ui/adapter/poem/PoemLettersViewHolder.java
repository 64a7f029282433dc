/*
 * Binds one poem letter: the content text with extra letter spacing, the title, and a creation
 * date turned from a seconds timestamp into a year-month-day string.
 */
package app.ui.adapter.poem;

import app.ui.adapter.base.BaseViewHolder;
import app.ui2.AppUtils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.weldera.common.core.storge.onLine.entity.PoemLettersBean;
import com.weldera.poetry.R;
import com.weldera.poetry.ui.widget.LetterSpacingTextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PoemLettersViewHolder extends BaseViewHolder {

    public LetterSpacingTextView contentView;
    public TextView titleView;
    public TextView dateView;

    public PoemLettersViewHolder(Context context, @NonNull View itemView) {
        super(context, itemView);
        contentView=itemView.findViewById(R.id.etContent);
        titleView=itemView.findViewById(R.id.etTitle);
        dateView=itemView.findViewById(R.id.tvDate);
    }

    @Override
    public void bindData(Object entity) {
        PoemLettersBean  poemLettersBean=(PoemLettersBean) entity;
        contentView.setText(poemLettersBean.getContent());
        // The spacing is applied again on each bind as 2 dp converted to pixels.
        contentView.setSpacing(AppUtils.dp2px(2.0F));
        titleView.setText(poemLettersBean.getTitle());
        // creation time is stored in seconds
        long millis = poemLettersBean.getPoemLettersCreateTime() * 1000L;
        Date date = new Date(millis);
        // A new formatter is built on each bind from the default locale's date instance and then
        // given a fixed pattern, so the output does not follow the locale's date order.
        SimpleDateFormat dateFormat = (SimpleDateFormat) DateFormat.getDateInstance();
        dateFormat.applyPattern("yyyy年MM月dd日");
        dateView.setText(dateFormat.format(date));
    }
}
