/*
 * Feeds online picture-template results into the select-picture dialog. A non-empty list from a
 * successful load replaces the adapter's templates. A failure, a null entity or an empty list
 * leaves the templates as they are, and the error strings are not read.
 */
package app.ui.dialog.picture;

import app.callback.ResultCallback;

import android.view.View;

import com.weldera.common.core.storge.onLine.OnLinePicTemplates;
import com.weldera.poetry.ui.dialog.poemDetails.SelectPicDialog;

/**
 * Fills the picture-template dialog from an online load; onResult hides the progress bar and
 * onFinish shows it.
 */
public class PicTemplateCallback implements ResultCallback {

    public final SelectPicDialog dialog;

    public PicTemplateCallback(SelectPicDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(boolean isSuccess, Object entity, String... error) {
        OnLinePicTemplates onLinePicTemplates = (OnLinePicTemplates) entity;
        // The bar is hidden before the success check, so a failed load also clears it.
        dialog.progressBar.setVisibility(View.GONE);
        if (isSuccess) {
            if (onLinePicTemplates != null &&
                    onLinePicTemplates.getList() != null &&
                    onLinePicTemplates.getList().size() > 0) {
                dialog.adapter.setTemplates(onLinePicTemplates.getList());
            }
        }
    }

    @Override
    public void onFinish() {
        dialog.progressBar.setVisibility(View.VISIBLE);
    }
}
