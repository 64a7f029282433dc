/*
 * When its animation finishes, flips the song's liked state and sends the new status to the server
 * through PoemService.
 */
package app.ui;

import android.animation.Animator;
import android.widget.ImageView;

import app.net.data.ApiResponse;
import app.net.data.RequestParams;
import app.data.model.Music;
import app.service.PoemService;

public final class LikeToggleListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    public final Music song;

    public LikeToggleListener(ImageView imageView, Music song) {
        this.song = song;
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {

        // With a null song the animation ends without any change or request.
        if(song!=null){
            song.isLove=!song.isLove;
            // The flipped value is sent as "1" for liked and "0" for not liked, together with the
            // song's userId and id, tagged so the response can be matched to this request.
            String status=song.isLove?"1":"0";
            RequestParams requestParams = new RequestParams<>();
            requestParams.addParam("userId", song.userId);
            requestParams.addParam("poemMusicId", String.valueOf(song.id));
            requestParams.addParam("likeStatus", status);
            requestParams.tag = "UPDATE_USER_LIKED_POEM_STATUS";
            PoemService.getInstance().updatePoemMusicLikeStatus(requestParams, ApiResponse.class);
        }


    }
}
