/*
 * Builds the app's four-button bottom bar from the widget_bottom_tab layout. Each TabButton gets a
 * fixed index from 0 to 3, a title string and a pair of selected and unselected icons. The tabs
 * array holds the buttons in index order, so selectTab can clear every button and then mark the
 * one at the given index. setClickListener hands one listener to all four buttons. Each button
 * reports its own index on click, which is the same number selectTab expects.
 */
package com.weldera.poetry.ui.widget.tab;

import app.common.poetry.ui.widget.tab.OnTabClickListener;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.weldera.poetry.R;

/**
 * 底部导航栏
 */
public class PoemBottomTab extends LinearLayout {

    public TabButton poemTab;
    public TabButton musicTab;
    public TabButton friendsTab;
    public TabButton myTab;
    /**
     * Holds the same four buttons as the fields above, ordered by the index each was given, so
     * tabs[i] is the button that reports i on click.
     */
    public TabButton[] tabs;

    public PoemBottomTab(Context context) {
        this(context, null);
    }

    public PoemBottomTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PoemBottomTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating into this view must come before the findViewById calls below, because those
        // look up the four buttons inside the inflated layout.
        inflate(getContext(), R.layout.widget_bottom_tab, this);

        poemTab = findViewById(R.id.tab_poem);
        musicTab = findViewById(R.id.tab_music);
        friendsTab = findViewById(R.id.tab_friends);
        myTab = findViewById(R.id.tab_my);

        poemTab.setIndex(0);
        poemTab.setTitle(getContext().getString(R.string.tab_poem));
        poemTab.setSelectedImage(R.mipmap.ic_tab_poem_selected);
        poemTab.setUnselectedImage(R.mipmap.ic_tab_poem_unselected);

        musicTab.setIndex(1);
        musicTab.setTitle(getContext().getString(R.string.tab_music));
        musicTab.setSelectedImage(R.mipmap.ic_tab_poem_music_selected);
        musicTab.setUnselectedImage(R.mipmap.ic_tab_poem_music_unselected);

        friendsTab.setIndex(2);
        friendsTab.setTitle(getContext().getString(R.string.tab_letters));
        friendsTab.setSelectedImage(R.mipmap.ic_tab_poem_friends_selected);
        friendsTab.setUnselectedImage(R.mipmap.ic_tab_poem_friends_unselected);

        myTab.setIndex(3);
        myTab.setTitle(getContext().getString(R.string.tab_my));
        myTab.setSelectedImage(R.mipmap.ic_tab_me_selected);
        myTab.setUnselectedImage(R.mipmap.ic_tab_me_unselected);

        tabs = new TabButton[4];
        tabs[0] = poemTab;
        tabs[1] = musicTab;
        tabs[2] = friendsTab;
        tabs[3] = myTab;
    }

    /**
     * Clears all four buttons before selecting one, so only one tab shows the selected colour and
     * icon. An index outside 0 to 3 throws ArrayIndexOutOfBoundsException after the four have
     * already been cleared.
     */
    public void selectTab(int index) {
        tabs[0].setSelectedButton(false);
        tabs[1].setSelectedButton(false);
        tabs[2].setSelectedButton(false);
        tabs[3].setSelectedButton(false);

        tabs[index].setSelectedButton(true);
    }

    /**
     * One listener is shared by every tab; it tells them apart by the index argument, from 0 for
     * the poem tab to 3 for the my tab.
     */
    public void setClickListener(OnTabClickListener listener) {
        poemTab.setTabClickListener(listener);
        musicTab.setTabClickListener(listener);
        friendsTab.setTabClickListener(listener);
        myTab.setTabClickListener(listener);
    }

}
