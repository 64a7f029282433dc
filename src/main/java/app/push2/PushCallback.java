/*
 * Push listener whose class body declares only a constructor, and that constructor has no
 * statements.
 */
package app.push2;

import app.push.callback.PushListener;

import com.weldera.poetry.ui.application.PoemApplication;

public class PushCallback implements PushListener {
    public PushCallback(PoemApplication poemApplication) {

    }
}
