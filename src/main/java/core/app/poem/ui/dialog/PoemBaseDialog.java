/*
 * DialogFragment base whose two helpers adjust the dialog once it exists: setupWindow sizes its
 * window and clears the window background, and setupListeners lets a tap outside cancel it.
 */
package core.app.poem.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialogs. Subclasses call setupWindow() and setupListeners() from onStart.
 */
public class PoemBaseDialog extends DialogFragment {

    /** Full-width window on a transparent background, so the layout draws its own frame. */
    public void setupWindow() {
        Dialog dialog = getDialog();
        // getDialog() is null until the dialog has been created, so a call made too early returns
        // without changing anything.
        if (dialog == null || dialog.getWindow() == null) return;
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** A tap outside the dialog closes it. */
    public void setupListeners() {
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(true);
        }
    }
}
