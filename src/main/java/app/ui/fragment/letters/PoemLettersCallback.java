/*
 * Hands an online poem-letters result to the fragment's adapter whenever the entity is non-null,
 * regardless of isSuccess. The template list is passed as it is, even if null, and onFinish does
 * nothing.
 */
package app.ui.fragment.letters;

import app.callback.ResultCallback;

import com.weldera.common.core.storge.onLine.OnLinePoemLettersTemplate;
import com.weldera.poetry.ui.fragment.letters.PoemLettersFragment;

public class PoemLettersCallback implements ResultCallback {

    public final PoemLettersFragment fragment;


    public PoemLettersCallback(PoemLettersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean isSuccess, Object entity, String[] error) {
        OnLinePoemLettersTemplate onLinePoemLettersTemplate = (OnLinePoemLettersTemplate) entity;
        if (onLinePoemLettersTemplate != null) {
            fragment.adapter.setItems(onLinePoemLettersTemplate.getTemplateList());
        }
    }

    @Override
    public void onFinish() {

    }
}
