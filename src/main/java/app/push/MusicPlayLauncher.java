/*
 * Plays the track described by a push message. When the music service is running, it pauses any
 * current playback and builds a one-item playlist from the message's extras. It then hands that
 * list to MusicServiceHelper and opens PlayerActivity in a new task.
 */
package app.push;

import app.data.model.Music;
import app.notification.MusicServiceHelper;
import app.ui2.AppUtils;

import com.umeng.message.entity.UMessage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.weldera.poemMusicPlayer.ui.PlayerActivity;
import com.weldera.poetry.ui.application.PoemApplication;

import java.util.ArrayList;
import java.util.List;

public class MusicPlayLauncher {

    public static void launchPlayer(Context context, UMessage uMessage) {

        // With no running music service the method returns at once, so nothing is played or
        // opened.
        if (!AppUtils.isMusicServiceRunning(context)) {
            return;
        }
        // A playing track is paused before the playlist is replaced.
        if (MusicServiceHelper.isPlaying()) {
            MusicServiceHelper.playPause();
        }
        int playPosition = 0;
        String id = uMessage.extra.get("id");
        if (!TextUtils.isEmpty(id)) {
            playPosition = Integer.valueOf(id);
        }

        List<Music> lists = new ArrayList<>();
        Music music = new Music();
        if (uMessage.extra != null) {
            music.id = uMessage.extra.get("id") != null ? Integer.valueOf(uMessage.extra.get("id")) : 0;
            music.artist = uMessage.extra.get("poemMusicSinger");
            music.coverBig = uMessage.extra.get("poemMusicCover");
            music.coverSmall = uMessage.extra.get("poemMusicCover");
            music.coverUri = uMessage.extra.get("poemMusicCover");
            music.isOnline = true;
            // The title is joined as title-dynasty·author, and a missing extra shows as the text
            // "null". For example, a poemMusicTitle of "Spring" with no dynasty or author gives
            // "Spring-null·null".
            music.title = uMessage.extra.get("poemMusicTitle") + "-" + uMessage.extra.get("poemMusicDynasty") + "·" + uMessage.extra.get("poemMusicAuthor");
            music.uri = uMessage.extra.get("poemMusicPath");
            music.type = "TangPoem";
            music.lyricPath = uMessage.extra.get("lyricPath");
            music.isHq = true;
            music.userId = PoemApplication.getLoginUserId();
            lists.add(music);
        }
        // Playback starts at index 0 of the one-item list.
        MusicServiceHelper.setPlaylist(0, lists, "1");
        Intent intent = new Intent(context, PlayerActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is needed because context need not be an Activity, as when this
        // is called from the notification click handler.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
