// Stand-in for Umeng push IUmengRegisterCallback (not served by any registry): the app's callback implements no method.
package app.push.callback;

public interface PushListener {
}
