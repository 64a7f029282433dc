/*
 * Drives a floating lyric overlay drawn above other apps. Lyric text arrives through loadTrack or
 * setLyricContent. It is parsed into the static lyricInfo and pushed to every LyricView in
 * lyricViews, and each parse raises needsRefresh. showWindow adds a LyricOverlay through the
 * WindowManager, after which updateProgress copies the title and parsed lyric into it once per
 * parse and feeds it time and duration on each call. hideWindow removes the overlay, and the
 * play-state setters do nothing while no overlay exists.
 */
package app.notification;

import app.StringResources;
import app.base.BaseApplication;
import app.data.model.Music;
import app.player.lyric.Lyric;
import app.player.lyric.LyricOverlay;
import app.ui2.AppUtils;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.WindowManager;

import com.weldera.poemMusicPlayer.player.lyric.LyricView;

import java.util.ArrayList;
import java.util.List;

/**
 * All lyric state is static and shared by every instance. A non-null overlay means the window
 * has been created.
 */
public class LyricWindow {
    public static WindowManager.LayoutParams layoutParams;
    public static Lyric lyricInfo;
    public static String lyricText;
    public static List<LyricView> lyricViews = new ArrayList<>();
    public static WindowManager windowManager;
    /**
     * Set by every parse and cleared only by updateProgress while an overlay exists, so lyrics
     * parsed while the window is hidden still reach the overlay on its first progress update after
     * showing.
     */
    public static boolean needsRefresh;
    public static LyricOverlay overlay;
    public Context context;
    public Handler handler = new Handler();
    public String title;



    /**
     * 解析歌词，并在下次更新进度时刷新窗口
     *
     */
    public static void parseLyric(String lyric) {
        lyricInfo = AppUtils.parseLyric(lyric);
        needsRefresh = true;
    }

    public LyricWindow(Context context) {
        this.context = context;
    }
    public static boolean isShowing() {
        return overlay != null;
    }
    /**
     * Fetches the WindowManager from the application context once and caches it in the shared
     * static field, which hideWindow also fills on its own.
     */
    public static WindowManager getWindowManager() {
        if (windowManager == null) {
            windowManager = (WindowManager) BaseApplication.instance.getSystemService(Context.WINDOW_SERVICE);
        }
        return windowManager;
    }
    public void loadTrack(Music track) {
        // The loading string is parsed and shown in every lyric view first, then replaced by the
        // track's lyric at the end of this method.
        lyricText = BaseApplication.instance.getString(StringResources.lyric_loading);
        parseLyric(lyricText);
        for (int i = 0; i < lyricViews.size(); i++) {
            LyricView l = lyricViews.get(i);
            l.setLoadingText(lyricText);
        }
        // A null track leaves title unchanged and sets the lyric to an empty string.
        String lyric = "";
        if (track != null) {
            title = track.title;
            lyric = track.lyric;
        }
        this.setLyricContent(lyric);
    }
    public void release() {
        hideWindow();
    }
/**
 *     显示悬浮歌词窗口
 */
public void showWindow() {

    try {
        int deviceWidth;
        WindowManager window = getWindowManager();
        Point dis = new Point();
        window.getDefaultDisplay().getSize(dis);

        deviceWidth = dis.x;
        int deviceHeight = dis.y;

            // A call while the overlay already exists does nothing, so the view is never added
            // twice.
            if (overlay == null) {
                overlay = new LyricOverlay(context);

                // layoutParams is static and created only on the first show, so later shows reuse
                // that same params object instead of rebuilding it.
                if (layoutParams == null) {
                    layoutParams = new WindowManager.LayoutParams();
                    // 设置LayoutParams(全局变量）相关参数
                    layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
                    // The window type depends on the API level, because TYPE_APPLICATION_OVERLAY
                    // is the overlay type apps use from Android O onwards.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                    } else {
                        layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                    }
                    layoutParams.format = PixelFormat.RGBA_8888;
                    // The window never takes key focus, and touches outside its bounds pass
                    // through to whatever is below.
                    layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
                    layoutParams.gravity = Gravity.START | Gravity.TOP;
                    layoutParams.width = overlay.getViewWidth();
                    layoutParams.height = overlay.getViewHeight();
                    // Starts at the screen's right edge and halfway down, measured from the
                    // top-left because of START|TOP gravity. On a 1080x2400 display x is 1080 and
                    // y is 1200.
                    layoutParams.x = deviceWidth;
                    layoutParams.y = deviceHeight / 2;
                }
                overlay.setParams(layoutParams);
                window.addView(overlay, layoutParams);
                // Re-parsing the current text sets needsRefresh, so the next updateProgress fills
                // the new overlay's title and lyric.
                parseLyric(lyricText);
            }

    } catch (Exception e) {
        e.printStackTrace();
        // A failed add (e.g. no overlay permission yet) keeps no view, so a later show tries again.
        overlay = null;
    }

}
/**
 *     关闭悬浮歌词窗口
 */
    public void hideWindow() {
        try {
            // overlay is cleared only after removeView returns. If removal throws, the field
            // stays set.
            if (overlay != null) {
                if (windowManager == null) {
                    windowManager = (WindowManager) BaseApplication.instance.getSystemService(Context.WINDOW_SERVICE);
                }
                windowManager.removeView(overlay);
                overlay = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True when BaseApplication counts any live activity. An exception while reading the count is
     * logged and gives false.
     */
    public final boolean hasLiveActivity() {
        try {
            if (BaseApplication.activityCount != 0) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 更新歌词窗口的标题和进度
     *
     */
    public void updateProgress(final long currentTime, final long duration) {
        if (overlay != null) {
            // Title and parsed lyric are copied only after a parse, while time and duration are
            // pushed on every call.
            if (needsRefresh) {
                overlay.getTitleView().setText(title);
                overlay.getLyricView().setLyricInfo(LyricWindow.lyricInfo);
                needsRefresh = false;
            }
            overlay.getLyricView().setCurrentTimeMillis(currentTime);
            overlay.getLyricView().setDurationMillis(duration);
        }
    }

    /**
     * Stores the raw text, parses it for the overlay, and hands the same unparsed text to every
     * registered LyricView.
     */
    public final void setLyricContent(final String content) {
        lyricText = content;
        parseLyric(lyricText);
        for (int i = 0; i < lyricViews.size(); i++) {
            LyricView l = lyricViews.get(i);
            l.setLyricContent(content);
        }
    }
    /**
     * 更新歌词窗口播放状态
     *
     */
    public void setPlaying(boolean isPlaying) {
        // Reads the static field once into a local, so the null check and the call see the same
        // overlay.
        LyricOverlay view = overlay;
        if (view != null) {
            view.setPlayStatus(isPlaying);
        }
    }
    public void updatePlayState(final boolean isLightMode, final boolean isPlaying) {
        // Does nothing while the overlay is hidden, like setPlaying.
        if (overlay != null) {
            overlay.updatePlayState(isLightMode, isPlaying);
        }

    }
}
