// Stand-in for Umeng push IUmengRegisterCallback (real SDK calls its servers): the app's callback implements no method.
package app.push.callback;

public interface PushListener {
}
