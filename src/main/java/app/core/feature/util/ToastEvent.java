/*
 * Runnable that carries one message so it can be queued and shown later through
 * ToastUtils.showShort.
 */
package app.core.feature.util;

import app.ui2.ToastUtils;

/** Shows its text as a short toast when run (posted to the UI thread). */
public class ToastEvent implements Runnable {
    public final String text;

    public ToastEvent(String text) {
        this.text = text;
    }

    @Override
    public void run() {
        ToastUtils.showShort(text);
    }
}
