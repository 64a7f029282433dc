/*
 * Shows a track cover in an ImageView that Glide loads, with a default placeholder. showCover
 * always stores the URL, so a call made before the view exists is applied when onCreateView runs.
 */
package com.weldera.poemMusicPlayer.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * First page of the player: the track's cover.
 */
public class CoverFragment extends Fragment {
    public ImageView coverView;
    public String coverUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        coverView = new ImageView(getContext());
        coverView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        showCover(coverUrl);
        return coverView;
    }

    public void showCover(String url) {
        coverUrl = url;
        if (coverView != null) {
            Glide.with(this).load(url).placeholder(app.R.drawable.default_cover).into(coverView);
        }
    }
}
