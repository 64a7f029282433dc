/*
 * View contract for the player screen, driven by PlayerPresenterImpl. It receives progress, song
 * details, the cover URL and the blurred cover together with its force flag.
 */
package app.cover;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.data.model.Music;

public interface PlayerView extends BaseView {
    /**更新进度**/
    public void updateProgress(long position, long duration);

    /**更新歌曲**/
    public void showSong(Music song);

    /**显示模糊图片**/
    public void showBlurredCover(Drawable drawable, Boolean force) ;

    /**显示图片**/
    public void showCoverUrl(String coverUrl, Bitmap bitmap) ;
}
