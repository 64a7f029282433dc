/*
 * Static helpers used across screens and services. Bus results reach a request's ResultCallback
 * through handle, which always posts to the UI thread; dispatch and refresh are aliases for it, as
 * prepare is for notifyStart. The rest are stateless utilities: the pull-to-refresh gate for
 * grids, date checks and formatting, the activation check, converting server poem tracks into
 * player Music objects, and sizing or deleting cache folders.
 */
package app.helper;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.widget.AbsListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.activation.ActivationApi;
import app.base.BaseApplication;
import app.callback.ResultCallback;
import app.data.model.Music;
import app.net.model.ApiResponse;
import app.ui2.AppUtils;
import app.ui2.UiThreadHelper;
import app.util.prefs.PreferenceUtils;

import com.weldera.common.core.storge.onLine.entity.PoemMusicBean;
import com.weldera.poetry.ui.application.PoemApplication;

/**
 * Static helpers shared by the services and screens: result delivery to a request's callback,
 * pull-to-refresh state of grids, dates, playlists, cache size.
 */
public class GridRefreshHelper {

    /**
     * String.valueOf turns null into the text "null" before HTML encoding, so a null input does
     * not throw here.
     */
    public static String escape(String input) {
        return TextUtils.htmlEncode(String.valueOf(input));
    }

    /**
     * Hands a bus result to its request's callback on the UI thread. success is false when the
     * body is missing, as the callbacks read the data on success.
     */
    public static <T> void handle(ApiResponse<T> event) {
        ResultCallback<T> callback = event.request.dataHandler;
        // A request without a callback is dropped without notice.
        if (callback == null) return;
        // Computed before posting, so the callback sees the values as they were at this point. For
        // example, isSuccess true with null data is reported as a failure carrying null.
        boolean success = event.isSuccess() && event.data != null;
        UiThreadHelper.post(() -> callback.onResult(success, event.data));
    }

    public static <T> void dispatch(ApiResponse<T> event) {
        handle(event);
    }

    public static <T> void refresh(ApiResponse<T> event) {
        handle(event);
    }

    /** "Request started" signal: the callbacks show their progress in onFinish. */
    public static void notifyStart(ResultCallback callback) {
        if (callback == null) return;
        // Posted like results, so onFinish runs on the UI thread even when this is called from a
        // worker thread.
        UiThreadHelper.post(callback::onFinish);
    }

    public static void prepare(ResultCallback callback) {
        notifyStart(callback);
    }

    /** Pull-to-refresh only while the grid is scrolled to its top. */
    public static void updateRefreshEnabled(SwipeRefreshLayout refreshLayout, AbsListView gridView) {
        if (refreshLayout == null || gridView == null) return;
        // With no children there is nothing to scroll, so refresh is allowed. Otherwise the first
        // item must be at position 0 and its top must not be above the top padding. For example,
        // with padding 8 a first-child top of 8 enables refresh and a top of 3 does not.
        boolean atTop = gridView.getChildCount() == 0
                || (gridView.getFirstVisiblePosition() == 0 && gridView.getChildAt(0).getTop() >= gridView.getPaddingTop());
        refreshLayout.setEnabled(atTop);
    }

    public static void syncRefreshState(SwipeRefreshLayout refreshLayout, AbsListView gridView) {
        updateRefreshEnabled(refreshLayout, gridView);
    }

    /** 0 (never) is not today. */
    public static boolean isToday(long millis) {
        // Negative values are treated as never set too.
        if (millis <= 0) return false;
        // Both calendars use the default time zone, so "today" means the device's local calendar
        // day. Matching both the year and the day of year pins down a single date.
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
    }

    /** Same rule as PoemDetailsActivity: without line breaks, one after every "。". */
    public static String formatContent(String content) {
        if (TextUtils.isEmpty(content)) return "";
        // Text that already contains a newline is returned unchanged. Otherwise every "。" gets a
        // break after it, the last one included: "A。B。" becomes "A。\nB。\n".
        return content.contains("\n") ? content : content.replaceAll("。", "。\n");
    }

    /** @param seconds creation time in seconds, shown as "yyyy.MM.dd" */
    public static String formatDate(long seconds) {
        // Seconds become milliseconds for Date. Formatting uses the default locale and time zone,
        // so the same value can show a different day on different devices.
        return new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(new Date(seconds * 1000L));
    }

    /** The purchase check: true unless the activation service says activated. */
    public static boolean isActivationRequired() {
        // A missing service counts as not activated, so a failed lookup still demands activation.
        ActivationApi api = (ActivationApi) BaseApplication.instance.getSystemService("ActivationCodeService");
        return api == null || !api.isActivated();
    }

    public static boolean isAutoDialogOpen() {
        // Defaults to true when the preference has never been written.
        return PreferenceUtils.getBoolean("auto_dialog_open_switcher", true);
    }

    public static List<Music> toPlaylist(List<PoemMusicBean> beans) {
        List<Music> list = new ArrayList<>();
        // A null input gives an empty, modifiable list rather than null.
        if (beans == null) return list;
        for (PoemMusicBean bean : beans) {
            Music music = new Music();
            music.id = bean.id;
            music.artist = bean.poemMusicSinger;
            music.coverBig = bean.poemMusicCover;
            music.coverSmall = bean.poemMusicCover;
            music.coverUri = bean.poemMusicCover;
            music.isOnline = true;
            // The title joins three fields: title T, dynasty D and author A give "T-D·A". A null
            // field appears as the text "null".
            music.title = bean.poemMusicTitle + "-" + bean.poemMusicDynasty + "·" + bean.poemMusicAuthor;
            music.uri = bean.poemMusicPath;
            // All three cover fields get the same value, and every track is marked as online and
            // high quality.
            music.type = "TangPoem";
            music.lyric = bean.lyric;
            music.lyricPath = bean.lyricPath;
            music.isHq = true;
            // Any positive likeStatus counts as liked; zero or a negative value does not.
            music.isLove = bean.likeStatus > 0;
            // Each track is stamped with the user who is logged in at conversion time.
            music.userId = PoemApplication.getLoginUserId();
            list.add(music);
        }
        return list;
    }

    /**
     * Readable total size of what SettingActivity clears: the cache, and while external storage is
     * mounted the external cache and the app's storage folder.
     */
    public static String getCacheSize(Context context) {
        long size = dirSize(context.getCacheDir());
        // The external cache and the storage folder are counted only while external storage is
        // mounted. getExternalCacheDir can still return null, which dirSize counts as 0.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            size += dirSize(context.getExternalCacheDir()) + dirSize(new File(AppUtils.getStorageDir()));
        }
        return Formatter.formatFileSize(context, size);
    }

    private static long dirSize(File file) {
        // A missing path counts as 0, a file adds its length, and a directory adds its children
        // recursively.
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        // listFiles returns null for a directory that cannot be read, which then counts as 0.
        if (children != null) {
            for (File child : children) size += dirSize(child);
        }
        return size;
    }

    /** Recursive delete; null is ignored. */
    public static boolean deleteDir(File dir) {
        if (dir == null) return false;
        // Children go first because File.delete removes only empty directories. Failures on
        // children are ignored; the result is that of deleting dir itself.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) deleteDir(child);
        }
        return dir.delete();
    }
}
