/*
 * Static helpers used across the app's screens. They parse LRC lyric text into a cached Lyric,
 * build storage folder paths, read and write preferences, and show toasts. Others query the
 * network, the screen and running services, build user-action events, pick a browser package that
 * offers Custom Tabs, look up file paths from content URIs and log push-tag results. Several
 * methods reach the app through BaseApplication.instance, which must exist before they are called.
 * The only shared static state is the last toast, the chosen browser package and the last parsed
 * lyric.
 */
package app.ui2;

import app.base.BaseApplication;
import app.log.AppLog;
import app.player.lyric.Lyric;
import app.player.lyric.LyricLineComparator;
import app.event.entry.EventEntry;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.entity.UMessage;
import com.weldera.poetry.ui.application.PoemApplication;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AppUtils {

    /**
     * Last toast shown by showToast, kept so the next call can cancel it.
     */
    public static Toast toast;
    /**
     * Result of getCustomTabsPackage; a null value is recomputed on every call, while a non-null
     * package is returned directly.
     */
    public static String cachedBrowserPackage;
    /**
     * Last successful parseLyric result; replaced by each parse and cleared when a read fails.
     */
    public static Lyric cachedLyric;

    /**
     * The line list is emptied and set to null before the reference is dropped, so any other
     * holder of the same Lyric object also sees its lines cleared.
     */
    public static void clearLyricCache(){
        if(cachedLyric!=null){
            if(cachedLyric.lines!=null){
                cachedLyric.lines.clear();
                cachedLyric.lines =null;
            }
            cachedLyric = null;
        }
    }

    /**
     * Parses one LRC line into the given lyric, whose lines list must already exist, as parseLyric
     * sets up. Header tags set offset, title, artist or album, and a timed line adds one LyricLine
     * per time stamp. Any exception, such as a missing ']' or a non-numeric field, is caught and
     * printed, so one bad line does not stop the file.
     */
    public static void parseLrcLine(Lyric lyric,String lrcLine){
        try {
            int bracketIndex = lrcLine.indexOf("]");
            String lyricLine;
            if (lrcLine.startsWith("[offset:")) {
                // Takes the text between the 8-character '[offset:' prefix and the first ']';
                // '[offset:500]' gives 500.
                lyricLine = lrcLine.substring(8, bracketIndex).trim();
                // Empty tag values leave the existing field unchanged; the same holds for the
                // title, artist and album tags below.
                if (lyricLine.isEmpty()) {
                    return;
                }
                lyric.offset = Long.parseLong(lyricLine);
            } else if (lrcLine.startsWith("[ti:")) {
                lyricLine = lrcLine.substring(4, bracketIndex).trim();
                if (lyricLine.isEmpty()) {
                    return;
                }
                lyric.title=lyricLine;
            } else if (lrcLine.startsWith("[ar:")) {
                lyricLine = lrcLine.substring(4, bracketIndex).trim();
                if (lyricLine.isEmpty()) {
                    return;
                }
                lyric.artist = lyricLine;
            } else if (lrcLine.startsWith("[al:")) {
                lyricLine = lrcLine.substring(4, bracketIndex).trim();
                if (lyricLine.isEmpty()) {
                    return;
                }
                lyric.album=lyricLine;
            } else if (lrcLine.startsWith("[by:")) {
                // [by:] and [total:] tags are skipped
            } else if (lrcLine.startsWith("[total:")) {

            } else {
                // Handles lines whose whole content sits inside brackets with ', ' after the time:
                // '[00:12.34, hello]' becomes '[00:12.34]hello'. If the line has no ', ', no ']'
                // remains and it is dropped.
                if (lrcLine.matches("\\[\\d.*") && lrcLine.endsWith("]")) {
                    lrcLine = lrcLine.replace("]", "");
                    lrcLine = lrcLine.replaceFirst(", ", "]");
                    if (!lrcLine.contains("]")) {
                        return;
                    }
                }

                // Only lines starting with "[" and a digit are read as timed lines; all others are ignored.
                if (lrcLine.matches("\\[\\d.*") && !lrcLine.endsWith("]")) {
                    // The last ']' separates the text from one or more stamps, so
                    // '[00:01.00][00:05.00]hi' shows 'hi' at both times.
                    bracketIndex = lrcLine.lastIndexOf("]");
                    lyricLine = lrcLine.substring(bracketIndex + 1, lrcLine.length());
                    String[] times;
                    // Strips inline word-timing tags of 1 to 5 digits in angle brackets, so
                    // 'he<120>llo' becomes 'hello'; text left empty is shown as six dots.
                    String text = lyricLine.replaceAll("<[0-9]{1,5}>", "");
                    if (text.length() == 0) {
                        text = "......";
                        AppLog.error("TangPoetry", "......");
                    }
                    // Every bracket becomes '-' before the split, so '[00:01.00][00:05.00' turns
                    // into '', '00:01.00', '', '00:05.00'; the blank pieces are skipped below.
                    times = lrcLine.substring(0, bracketIndex).replace("[", "-").replace("]", "-").split("-");
                    for (String s : times) {
                        if (s.trim().length() != 0) {
                            Lyric.LyricLine line = new Lyric.LyricLine();
                            line.text = text.trim();

                            // Minutes, seconds and fraction are turned into milliseconds.
                            // '01:02.5' splits into 1, 2 and '5', and '5' padded to '500' gives
                            // 60000 + 2000 + 500 = 62500. A two-digit '34' becomes 340.
                            String[] parts = s.replace('.', ':').split(":");
                            int time = Integer.valueOf(parts[0]) * 60 * 1000;
                            time += Integer.valueOf(parts[1]) * 1000;
                            time += Integer.valueOf((parts[2] + "00").substring(0, 3));
                            line.time = time;
                            lyric.lines.add(line);
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Uses the external storage root when it is mounted, otherwise the app's internal files
     * folder, then appends a fixed folder name with a trailing separator; nothing is created here.
     */
    public static String getStorageDir() {
        StringBuilder filePath = new StringBuilder();
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())){
            filePath.append(Environment.getExternalStorageDirectory().getAbsolutePath());
        }else{
            filePath.append(BaseApplication.instance.getFilesDir().getAbsolutePath());
        }
        filePath.append(File.separator).append("TangPoem").append(File.separator);
        return filePath.toString();
    }

    /**
     * Appends 'Lyric/' to the storage folder and creates any missing directories before returning
     * the path.
     */
    public static String getLyricDir() {
        String path = getStorageDir() + "Lyric/";
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return path;
    }

    /**
     * Same as getLyricDir, but with the 'Pic/' subfolder.
     */
    public static String getPicDir() {
        String path = getStorageDir() + "Pic/";
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return path;
    }

    public static SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(BaseApplication.instance);
    }

    /**
     * Returns an empty string if the app's own package lookup fails.
     */
    public static synchronized String getAppVersionName(Context context) {
        PackageManager pm = context.getPackageManager();
        String versionName = "";
        try {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            AppLog.error("TangPoetry", e.toString());
        }

        return versionName;
    }

    /**
     * Looks through at most 30 running services for a fixed service class name; a null context
     * gives false.
     */
    public static boolean isMusicServiceRunning(Context context) {
        boolean isRunning = false;
        if (context != null) {
            String serviceName = "com.weldera.poemMusicPlayer.player.MusicPlayerService";
            if (!TextUtils.isEmpty(serviceName)) {
                ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningServiceInfo> runningServices = activityManager
                        .getRunningServices(30);
                for (Iterator<ActivityManager.RunningServiceInfo> iterator = runningServices.iterator(); iterator.hasNext(); ) {
                    ActivityManager.RunningServiceInfo r = iterator.next();
                    if (r.service.getClassName().equals(serviceName)) {
                        isRunning = true;
                        break;
                    }
                }
            }
        }
        return isRunning;
    }


    /**
     * Reads the text line by line as UTF-8, parses each line, sorts the result and caches it. Null
     * or empty input returns null and leaves the cache as it was. An IOException clears the cache,
     * so null is returned.
     */
    public static Lyric parseLyric(String lyricsData) {
        if (lyricsData == null || lyricsData.length() <= 0)
            return null;
        InputStream inputStream = new ByteArrayInputStream(lyricsData.getBytes());
        try {
            Lyric lyric = new Lyric();
            lyric.lines = new ArrayList<>();
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "utf-8");
            BufferedReader reader = new BufferedReader(inputStreamReader);
            String line;
            while ((line = reader.readLine()) != null) {
                parseLrcLine(lyric,line);
            }
            // Sorting happens only after every line is in, because one source line can add several
            // stamps out of time order.
            Collections.sort(lyric.lines, new LyricLineComparator());
            reader.close();
            inputStream.close();
            inputStreamReader.close();
            cachedLyric = lyric;
        } catch (IOException e) {
            clearLyricCache();
            AppLog.error("--", "IOException");
            e.printStackTrace();
        }
        return cachedLyric;
    }

    /**
     * Cancels the previous toast first, so rapid calls replace the message instead of queueing it.
     */
    public static void showToast(String msg) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(BaseApplication.instance, msg, Toast.LENGTH_SHORT);
        toast.show();
    }


    /**
     * True only when an active network exists and reports itself available; no active network
     * gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return (info != null && info.isAvailable());
    }

    public static int dp2px(float dp) {
        Resources resources = BaseApplication.instance.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dp * displayMetrics.density + 0.5f);
    }

    public static EventEntry createArrangeTypeEvent(String type) {
        // Builds an arrange-type selection event that carries the chosen type.
        EventEntry event = new EventEntry("ACTION_SELECT_ARRANGE_TYPE");
        // userId carries the logged-in user id.
        event.params.put("userId", PoemApplication.getLoginUserId());
        event.params.put("type", type);
        return event;
    }

    /**
     * Picks a browser package that supports Custom Tabs, preferring the default
     * browser and then the Chrome channels. The result is cached.
     */
    public static String getCustomTabsPackage(Context context) {
        if (cachedBrowserPackage != null) {
            return cachedBrowserPackage;
        }
        PackageManager pm = context.getPackageManager();
        // A plain web URL intent finds every installed app that handles web links.
        Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
        boolean hasSpecializedHandler = false;
        ResolveInfo defaultInfo = pm.resolveActivity(viewIntent, 0);
        String defaultPackage;
        if (defaultInfo != null) {
            defaultPackage = defaultInfo.activityInfo.packageName;
        } else {
            defaultPackage = null;
        }
        List<ResolveInfo> resolvedActivities = pm.queryIntentActivities(viewIntent, 0);
        List<String> customTabsPackages = new ArrayList<>();
        // Keeps only handlers whose package also offers the Custom Tabs service action.
        for (ResolveInfo info : resolvedActivities) {
            Intent serviceIntent = new Intent();
            serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
            serviceIntent.setPackage(info.activityInfo.packageName);
            if (pm.resolveService(serviceIntent, 0) != null) {
                customTabsPackages.add(info.activityInfo.packageName);
            }
        }
        // With no match, null is stored, so later calls search again; a single match is taken
        // without checking the default browser.
        if (customTabsPackages.isEmpty()) {
            cachedBrowserPackage = null;
        } else if (customTabsPackages.size() == 1) {
            cachedBrowserPackage = customTabsPackages.get(0);
        } else {
            // The default browser is preferred only when no handler declares an intent filter with
            // both data authorities and data paths, and only if it supports Custom Tabs itself.
            if (!TextUtils.isEmpty(defaultPackage)) {
                try {
                    List<ResolveInfo> handlers = context.getPackageManager()
                            .queryIntentActivities(viewIntent, PackageManager.GET_RESOLVED_FILTER);
                    if (handlers != null && handlers.size() != 0) {
                        for (ResolveInfo handler : handlers) {
                            IntentFilter filter = handler.filter;
                            if (filter == null || filter.countDataAuthorities() == 0 || filter.countDataPaths() == 0
                                    || handler.activityInfo == null) {
                                continue;
                            }
                            hasSpecializedHandler = true;
                            break;
                        }
                    }
                } catch (RuntimeException e) {
                    Log.e("CustomTabsHelper", "Runtime exception while getting specialized handlers");
                }
                if (!hasSpecializedHandler && customTabsPackages.contains(defaultPackage)) {
                    cachedBrowserPackage = defaultPackage;
                    return cachedBrowserPackage;
                }
            }
            // Otherwise known package names are tried in a fixed order; if none is installed, the
            // stored value stays null.
            if (customTabsPackages.contains("com.android.chrome")) {
                cachedBrowserPackage = "com.android.chrome";
            } else if (customTabsPackages.contains("com.chrome.beta")) {
                cachedBrowserPackage = "com.chrome.beta";
            } else if (customTabsPackages.contains("com.chrome.dev")) {
                cachedBrowserPackage = "com.chrome.dev";
            } else if (customTabsPackages.contains("com.google.android.apps.chrome")) {
                cachedBrowserPackage = "com.google.android.apps.chrome";
            }
        }
        return cachedBrowserPackage;
    }


    /**
     * Records which way a card was swiped, 'left' or 'right', together with the logged-in user id.
     */
    public static EventEntry createSlideCardEvent(boolean slideLeft) {
        String slideDirection = slideLeft ? "left" : "right";
        EventEntry event = new EventEntry("ACTION_SLIDE_POEM_CARD");
        event.params.put("userId", PoemApplication.getLoginUserId());
        event.params.put("slideDirection", slideDirection);
        return event;
    }

    /**
     * Pixel width of the display the activity's window is on; getDisplayWidth does the same
     * through any context.
     */
    public static int getActivityWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static int getPrefInt(String key, int def) {
        // Returns def when the key is absent from the default shared preferences.
        return getPreferences().getInt(key, def);
    }

    /**
     * Copies every entry of message.extra that has a non-null key as a string; null values are kept.
     * A null message or map gives an empty Bundle.
     */
    public static Bundle toBundle(UMessage message) {
        Bundle b = new Bundle();
        if (message != null && message.extra != null) {
            for (Map.Entry<String, String> entry : message.extra.entrySet()) {
                String k = entry.getKey();
                String v = entry.getValue();
                if (k != null) {
                    b.putString(k, v);
                }
            }
        }
        return b;
    }

    /**
     * Queries the '_data' column and returns the first row's value, or null when the cursor is
     * null or empty. The cursor is closed in finally even if the lookup throws, and a missing
     * column throws IllegalArgumentException to the caller.
     */
    public static String getFilePathFromUri(Context context, Uri uri, String selection, String[] selectionArgs){
        Cursor cursor = null;
        String path;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, (String)null);
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            } else {
                path = null;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }

        }
        return path;
    }


    public static void hideKeyboard(final Context context, @NonNull final View token) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm != null) {
            // HIDE_NOT_ALWAYS keeps the keyboard open if the user opened it explicitly; a null
            // manager is skipped.
            imm.hideSoftInputFromWindow(token.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    
    public static int getDisplayWidth(final Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static Uri toUri(final String url) {
        String str = url;
        if (null == str) {
            str = "";
        }

        // prepend a scheme when none is given
        if (!TextUtils.isEmpty(str) && !str.contains("http") && !str.contains(":")) {
            str = "http://" + str;
        }
        return Uri.parse(str);
    }

    public static void putPrefInt(String key, int value) {
        // apply updates the in-memory value at once and writes to disk in the background.
        getPreferences().edit().putInt(key, value).apply();
    }
    
    /**
     * Only the tag name is logged; the success flag and result are not read, and the same holds
     * for deletion.
     */
    public static void onAddTagSuccess(String tag, boolean success, ITagManager.Result result) {
        AppLog.debug("PushTagUtils", "add tag success with tagName: " + tag);
    }
    
    public static void onDeleteTagSuccess(String tag, boolean success, ITagManager.Result result) {
        AppLog.debug("PushTagUtils", "delete tag success with tagName: " + tag);
    }


}
