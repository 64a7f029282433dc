/*
 * Robolectric tests of the music player. MusicPlayerService is created and bound, so
 * MusicServiceHelper drives the same instance the tests read. PlayerActivity is opened on a
 * playlist, and the tests follow playback, the floating LyricWindow, media-session metadata,
 * play-mode order, LRC parsing, lyric download and pushed music. Tracks point at media on the
 * ServerTest server, and shared static state is reset around every test.
 */
package com.weldera.poemMusicPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.DrawableIds;
import app.R;
import app.data.model.Music;
import app.net.HttpManager;
import app.net.data.RequestParams;
import app.net.impl.RequestExecutor;
import app.net.model.ApiResponse;
import app.notification.LyricWindow;
import app.notification.MusicServiceHelper;
import app.player.artwork.CoverLoader;
import app.player.lyric.Lyric;
import app.player.queue.PlayQueueManager;
import app.push.MusicPlayLauncher;
import app.service.LyricService;
import app.ui.PlayModeIconUpdater;
import app.ui2.AppUtils;

import com.weldera.poemMusicPlayer.player.MusicPlayerService;
import com.weldera.poemMusicPlayer.player.lyric.LyricView;
import com.weldera.poemMusicPlayer.ui.PlayerActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import testsupport.ServerTest;

/** Issue 6: music service, player screen, lyrics (C6-C8) and the pushed-music route. */
public class MusicPlayerTest extends ServerTest {
    Application app;
    MusicPlayerService service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Play mode lives in preferences and some tests change it, so every test starts from loop
        // mode.
        AppUtils.putPrefInt("play_mode", PlayQueueManager.PLAY_MODE_LOOP);
        service = Robolectric.setupService(MusicPlayerService.class);
        // Random mode's previous step reads this history, so picks from an earlier test must not
        // leak in.
        PlayQueueManager.playedHistory.clear();
        // Pushed far into the past so the first play-mode click is honoured; the play-mode test
        // resets it again before its second click.
        PlayModeIconUpdater.lastToggleTime = -10_000;
        // Any bindService for MusicPlayerService now gets this service's binder, so the helper and
        // the activity reach the instance under test.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicPlayerService.class), service.onBind(null));
    }

    @After
    public void tearDown() {
        // These are static, so without clearing them, the listeners and the service reference
        // would carry into the next test.
        MusicPlayerService.playbackListeners.clear();
        MusicServiceHelper.service = null;
        service.onDestroy();
    }

    List<Music> tracks(int... ids) {
        List<Music> list = new ArrayList<>();
        for (int id : ids) {
            Music music = new Music();
            music.id = id;
            music.title = "Track " + id;
            music.uri = server.baseUrl() + "/media/audio/" + id + ".wav";
            music.lyricPath = server.baseUrl() + "/media/lyric/" + id + ".lrc";
            music.coverUri = server.baseUrl() + "/media/pic/cover1.png";
            // ShadowMediaPlayer needs media info for each source: a 60000 ms duration and no
            // preparation delay. That duration is why the duration label reads "01:00" and why 61
            // idle seconds end a track.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(music.uri), new ShadowMediaPlayer.MediaInfo(60000, 0));
            list.add(music);
        }
        return list;
    }

    PlayerActivity openPlayer(List<Music> list) {
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class).setup().get();
        idle();
        // The activity is set up and idled before the playlist arrives, then idled again so
        // playback starts and the screen shows the first track.
        MusicServiceHelper.setPlaylist(0, list, "Explore");
        idle();
        return player;
    }

    @Test
    public void playlistPlaysNextPreviousPauseAndSeek() {
        // Overlay permission is granted so the floating lyric window can show.
        ShadowSettings.setCanDrawOverlays(true);
        PlayerActivity player = openPlayer(tracks(101, 102, 103));
        assertTrue(MusicServiceHelper.isPlaying());
        assertTrue(LyricWindow.isShowing()); // floating lyric window
        assertEquals("Track 101", MusicServiceHelper.getCurrentSong().title);
        player.findViewById(R.id.ivNext).performClick();
        idle();
        assertEquals("Track 102", MusicServiceHelper.getCurrentSong().title);
        assertEquals("Track 102", ((TextView) player.findViewById(R.id.tvTitle)).getText().toString());
        player.findViewById(R.id.ivPrev).performClick();
        player.findViewById(R.id.ivPrev).performClick();
        idle();
        // From Track 102, two previous steps go to 101 and then wrap round to 103 in loop mode.
        assertEquals("Track 103", MusicServiceHelper.getCurrentSong().title);
        player.findViewById(R.id.ivPlayPause).performClick();
        idle();
        assertFalse(MusicServiceHelper.isPlaying());
        MusicServiceHelper.seekTo(42_000);
        idle();
        assertEquals(42_000, service.getCurrentPosition());
        assertEquals("00:42", ((TextView) player.findViewById(R.id.tvProgress)).getText().toString());
        service.mediaSession.callback.onPlay(); // media-session (headset, lock screen) controls
        assertTrue(MusicServiceHelper.isPlaying());
        MusicServiceHelper.pause();
        service.mediaSession.callback.onStop(); // a stop while paused leaves it paused
        assertFalse(MusicServiceHelper.isPlaying());
        MusicServiceHelper.setPlaying(true); // a paused track resumes
        assertTrue(MusicServiceHelper.isPlaying());
        service.mediaSession.callback.onSkipToNext();
        idle();
        // Skipping on from Track 103, the last of three, wraps to the first.
        assertEquals("Track 101", MusicServiceHelper.getCurrentSong().title);
    }

    @Test
    public void lyricWindowTakesStateWhileHiddenAndShowsAfterAFailedAdd() {
        LyricWindow window = service.lyricWindow;
        window.updatePlayState(false, true); // hidden: nothing to update
        WindowManager real = LyricWindow.getWindowManager();
        // A proxy WindowManager makes addView throw BadTokenException, as happens without overlay
        // permission, and passes every other call to the real manager.
        LyricWindow.windowManager = (WindowManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WindowManager.class}, (proxy, method, args) -> {
                    if (method.getName().equals("addView")) throw new WindowManager.BadTokenException("no overlay permission");
                    return method.invoke(real, args);
                });
        // showWindow must survive the failed add.
        window.showWindow();
        LyricWindow.windowManager = real; // permission granted
        window.showWindow();
        // A parent proves the second showWindow attached the overlay, so the failed attempt did
        // not leave the window counted as shown.
        assertNotNull(LyricWindow.overlay.getParent());
    }

    @Test
    public void lateCoverOfTheTrackBeforeLeavesTheNewTrackOnTheSession() {
        List<Music> list = tracks(101, 102);
        list.get(0).coverUri = server.baseUrl() + "/media/pic/late-cover.png";
        // Track 102 has no cover, so nothing loads for it that could publish after the late cover.
        list.get(1).coverUri = null;
        MediaMetadataCompat[] published = new MediaMetadataCompat[1];
        // The session is swapped for one that keeps only the last metadata published.
        service.mediaSession.mediaSession = new MediaSessionCompat(app, "test") {
            @Override
            public void setMetadata(MediaMetadataCompat metadata) {
                published[0] = metadata;
            }
        };
        service.setPlaylist(list, 0, "Explore");
        service.next(); // before the first cover arrives
        boolean[] loaded = new boolean[1];
        CoverLoader.INSTANCE.load(app, list.get(0), bitmap -> { // the same cover, so it comes after the first
            loaded[0] = true;
            return null;
        });
        await(() -> loaded[0]);
        idle();
        // The last metadata must still name Track 102; the late cover of Track 101 must not
        // republish the old track.
        assertEquals("Track 102", published[0].getString(MediaMetadataCompat.METADATA_KEY_TITLE));
    }

    @Test
    public void playModeButtonChangesOrderAndIcon() {
        PlayerActivity player = openPlayer(tracks(101, 102, 103));
        ImageView mode = player.findViewById(R.id.ivPlayMode);
        // Loop mode, set in setUp, shows the repeat icon; clicks cycle it to repeat one and then
        // to shuffle.
        assertEquals(DrawableIds.ic_repeat, shadowOf(mode.getDrawable()).getCreatedFromResId());
        mode.performClick();
        assertEquals(DrawableIds.ic_repeat_one, shadowOf(mode.getDrawable()).getCreatedFromResId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61)); // track ends: repeat one replays it
        // The 60 s track has ended, and repeat one kept index 0 and started it again.
        assertEquals(0, service.getPlayIndex());
        assertTrue(MusicServiceHelper.isPlaying());
        PlayModeIconUpdater.lastToggleTime = -10_000;
        mode.performClick();
        assertEquals(DrawableIds.ic_shuffle, shadowOf(mode.getDrawable()).getCreatedFromResId());
        // The new mode is stored in preferences under "play_mode".
        assertEquals(PlayQueueManager.PLAY_MODE_RANDOM, AppUtils.getPrefInt("play_mode", 0));
    }

    @Test
    public void playerShowsCoverTitleTimeAndLyricLineDownloadedOnce() {
        List<Music> list = tracks(101);
        PlayerActivity player = openPlayer(list);
        // The lyric downloads in the background, so the test waits until it is set on the track.
        await(() -> list.get(0).lyric != null);
        MusicServiceHelper.seekTo(4_000);
        // Half a second of looper time lets the progress and the lyric line catch up with the
        // seek.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("Track 101", ((TextView) player.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("01:00", ((TextView) player.findViewById(R.id.tvDuration)).getText().toString());
        LyricView lyricView = (LyricView) player.lyricFragment.lyricTvDelegate.getValue();
        // At 4 s the current lyric line is the one timed at 3000 ms.
        assertEquals(3000, lyricView.lyric.lines.get(lyricView.currentLine).time);
        list.get(0).lyric = null;
        LyricService.getInstance().loadLyric(list.get(0).lyricPath); // now from the cache file, no network
        // This is checked right after the call with no wait, so the lyric was read at once.
        assertNotNull(list.get(0).lyric);
        // The cover view must end up with a drawable other than default_cover, which shows the
        // track's own cover was loaded.
        await(() -> player.coverFragment.coverView.getDrawable() != null
                && shadowOf(player.coverFragment.coverView.getDrawable()).getCreatedFromResId() != R.drawable.default_cover);
    }

    @Test
    public void lyricDownloadAnsweredWithAnErrorPageFails() {
        AtomicReference<ApiResponse<?>> got = new AtomicReference<>();
        RequestExecutor<String> executor = new RequestExecutor<>(new RequestParams<>());
        // The executor's bus is replaced to catch the ApiResponse it posts, instead of delivering
        // it to subscribers.
        executor.bus = new EventBus() {
            @Override
            public void post(Object event) {
                got.set((ApiResponse<?>) event);
            }
        };
        HttpManager.getInstance().download(server.baseUrl() + "/media/lyric/999.lrc", String.class, executor);
        await(() -> got.get() != null);
        // The server answers this lyric path with an error page, and the download must report
        // failure rather than take the page as lyric text.
        assertFalse(got.get().isSuccess());
    }

    @Test
    public void tappingLyricLineSeeksThere() {
        List<Music> list = tracks(101);
        PlayerActivity player = openPlayer(list);
        await(() -> list.get(0).lyric != null);
        // Page 1 of the pager shows the lyric, so the view is laid out with a height before it is
        // tapped.
        player.viewPager.setCurrentItem(1);
        idle();
        LyricView lyricView = (LyricView) player.lyricFragment.lyricTvDelegate.getValue();
        float y = lyricView.getHeight() / 2f + 2 * lyricView.lineHeight();
        long now = SystemClock.uptimeMillis();
        lyricView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        lyricView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, y, 0));
        idle();
        assertEquals(lyricView.lyric.lines.get(2).time, service.getCurrentPosition(), 500);
    }

    @Test
    public void likeButtonLikesTrackOnServer() {
        List<Music> list = tracks(101);
        String userId = login().getUserId();
        // The like is sent for this track's userId, so it must be a real logged-in user for the
        // server to record it.
        list.get(0).userId = userId;
        PlayerActivity player = openPlayer(list);
        player.findViewById(R.id.ivLike).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(list.get(0).isLove);
        assertEquals(R.drawable.ic_favorite, shadowOf(((ImageView) player.findViewById(R.id.ivLike)).getDrawable()).getCreatedFromResId());
        // The like must also reach the server, so its liked list is polled until it holds track
        // 101.
        await(() -> get("/getUserLikedPoemMusicList?page=0&userId=" + userId).contains("\"id\":101"));
    }

    static String get(String path) {
        try (java.io.InputStream in = new java.net.URL(server.apiUrl() + path).openStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        } catch (java.io.IOException e) {
            // A failed request reads as empty text, so an await that polls it simply tries again.
            return "";
        }
    }

    @Test
    public void playQueueOrders() {
        PlayQueueManager queue = PlayQueueManager.instance;
        // In loop mode from setUp, next after the last of three wraps to 0, and previous from 0
        // wraps to 2.
        assertEquals(0, queue.nextIndex(false, 3, 2));
        assertEquals(2, queue.previousIndex(3, 0));
        AppUtils.putPrefInt("play_mode", PlayQueueManager.PLAY_MODE_REPEAT);
        // In repeat mode a true first argument keeps index 1, while false still advances to 2.
        assertEquals(1, queue.nextIndex(true, 3, 1));
        assertEquals(2, queue.nextIndex(false, 3, 1));
        AppUtils.putPrefInt("play_mode", PlayQueueManager.PLAY_MODE_RANDOM);
        int first = queue.nextIndex(false, 5, 0);
        queue.nextIndex(false, 5, first);
        // Previous in random mode comes from the played history, not from the index passed, so it
        // returns the first random pick.
        assertEquals(first, queue.previousIndex(5, 3));
    }

    @Test
    public void parsesLrcSortedWithTagsAndLongTimes() {
        // Tags fill the title and the offset, a line with two time tags gives two entries, and
        // entries are sorted by time.
        Lyric lyric = AppUtils.parseLyric("[ti:Spring]\n[offset:500]\n[10:05.00]late\n[00:12.50][00:01.00]twice\n");
        assertEquals("Spring", lyric.title);
        assertEquals(500, lyric.offset);
        assertEquals(3, lyric.lines.size());
        // The 500 ms offset is kept on its own and not added to line times: [00:01.00] stays 1000.
        assertEquals(1000, lyric.lines.get(0).time);
        assertEquals(12500, lyric.lines.get(1).time);
        assertEquals("late", lyric.lines.get(2).text);
        // Two-digit minutes: 10 * 60000 + 5 * 1000 = 605000 ms.
        assertEquals(605000, lyric.lines.get(2).time);
    }

    @Test
    public void pushedMusicPlaysAsOneTrackList() {
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(app, MusicPlayerService.class);
        // The activity manager reports the player service as running, so code that checks the
        // running services finds it.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(info));
        // A PlayerActivity is set up first so the music service is bound before the push arrives.
        Robolectric.buildActivity(PlayerActivity.class).setup();
        idle();
        com.umeng.message.entity.UMessage message = new com.umeng.message.entity.UMessage();
        message.extra = new HashMap<>();
        message.extra.put("id", "7");
        message.extra.put("poemMusicTitle", "Spring");
        // tracks(7) also registers media info for this path, so the pushed track can prepare.
        message.extra.put("poemMusicPath", tracks(7).get(0).uri);
        MusicPlayLauncher.launchPlayer(app, message);
        idle();
        assertTrue(MusicServiceHelper.isPlaying());
        assertEquals(7, MusicServiceHelper.getCurrentSong().id);
        assertEquals(PlayerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
