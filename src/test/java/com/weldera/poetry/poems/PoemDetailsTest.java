/*
 * Opens the poem details screen for a hand-built poem and checks the arrangement dialog, the
 * background picture dialog and the save dialog. open() builds the activity with the poem under
 * the poem_bean extra and lets the main looper settle. Each dialog is found in the support
 * fragment manager by its class-name tag, after its button is clicked and the looper has settled
 * again. Picture choices are read back from the activity's PoemStyleService.
 */
package com.weldera.poetry.poems;

import static com.weldera.poetry.poems.PoemFeedTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weldera.common.core.storge.onLine.entity.PoemBean;
import com.weldera.poetry.R;
import com.weldera.poetry.ui.activity.poem.PoemDetailsActivity;
import com.weldera.poetry.ui.dialog.poemDetails.SavePicDialog;
import com.weldera.poetry.ui.dialog.poemDetails.SelectArrangementDialog;
import com.weldera.poetry.ui.dialog.poemDetails.SelectPicDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.poem.PoemStyleService;
import app.ui2.AppUtils;
import app.util.prefs.PreferenceUtils;
import testsupport.ServerTest;

/** Issue 4, B4: poem details — arrangements, background pictures, saving. */
public class PoemDetailsTest extends ServerTest {

    /**
     * Only id, title, author and content are set, and callers differ only in the id.
     */
    static PoemDetailsActivity open(String id) {
        PoemBean poem = new PoemBean();
        poem.id = id;
        poem.title = "静夜思";
        poem.author = "李白";
        poem.content = "床前明月光，疑是地上霜。举头望明月，低头思故乡。";
        PoemDetailsActivity activity = Robolectric.buildActivity(PoemDetailsActivity.class,
                new Intent().putExtra("poem_bean", poem)).setup().get();
        // settle runs the main-thread work due within 500 ms, so views and any dialog shown are in
        // place before the caller reads them.
        settle();
        return activity;
    }

    @Test
    public void arrangementThreeIsAppliedAndRemembered() {
        PoemDetailsActivity details = open("1");
        assertEquals("静夜思", details.tvPoemTitle.getText().toString());
        assertEquals(View.VISIBLE, details.viewBackground.getVisibility());

        details.ivArrangement.performClick();
        settle();
        SelectArrangementDialog dialog = (SelectArrangementDialog) details.getSupportFragmentManager()
                .findFragmentByTag("SelectArrangementDialog");
        // Arrangement three hides the background and picture views, fixes the text area's height
        // at 140 dp and gives its own option a background.
        dialog.llTypeThree.performClick();
        settle();
        assertEquals(View.GONE, details.viewBackground.getVisibility());
        assertEquals(View.GONE, details.ilvPic.getVisibility());
        assertEquals(AppUtils.dp2px(140), details.scrollView.getLayoutParams().height);
        assertNotNull(dialog.llTypeThree.getBackground());
        // The stored choice is awaited rather than read at once. A newly opened details screen
        // then starts in arrangement three.
        await(() -> PreferenceUtils.getInt("arrangement_type", 1) == 3);

        PoemDetailsActivity again = open("1");
        assertEquals(View.GONE, again.viewBackground.getVisibility());
    }

    @Test
    public void templatePickAddPickAndSaveSmallPicture() {
        login();
        PoemDetailsActivity details = open("2");
        // The style service holds the chosen background url and local picture uri that the checks
        // below read.
        PoemStyleService style = details.styleService;
        details.ivPicList.performClick();
        settle();
        SelectPicDialog dialog = (SelectPicDialog) details.getSupportFragmentManager().findFragmentByTag("SelectPicDialog");
        // Once loaded, the dialog lists four items. Position 0 is the add entry that opens the
        // system picker, and position 2 is a template picture.
        await(() -> dialog.adapter.getItemCount() == 4);
        settle();
        RecyclerView grid = dialog.recyclerView;
        String url = dialog.adapter.getItem(2).getPicUrl();
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(url, style.getBackgroundPicUrl());
        settle();

        // "add": the system picker is asked for an image, the picked file becomes the background.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent pick = shadowOf(details).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A picked file sets the background url to the marker "ADD" and stores the picked uri as
        // given.
        shadowOf(details).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/a.png")));
        assertEquals("ADD", style.getBackgroundPicUrl());
        assertEquals("file:///sdcard/a.png", style.getLocalPicUri());
        // A download whose document id has a text prefix, and a gallery's plain content link.
        ResolveInfo downloads = new ResolveInfo();
        // Registering a provider for the downloads documents authority lets DocumentsContract
        // recognise the first uri below as a document uri. In both cases the stored uri equals the
        // picked one.
        downloads.providerInfo = new ProviderInfo();
        downloads.providerInfo.authority = "com.android.providers.downloads.documents";
        shadowOf(details.getPackageManager()).addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), downloads);
        for (Uri picked : new Uri[]{DocumentsContract.buildDocumentUri(downloads.providerInfo.authority, "raw:/sdcard/Download/b.png"),
                Uri.parse("content://com.example.gallery/pictures/7")}) {
            settle();
            grid.findViewHolderForAdapterPosition(0).itemView.performClick();
            shadowOf(details).receiveResult(shadowOf(details).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picked));
            assertEquals(picked.toString(), style.getLocalPicUri());
        }

        // Saving the small picture writes one new png into the directory from AppUtils.getPicDir()
        // and toasts that it went to the gallery.
        details.ivSave.performClick();
        settle();
        SavePicDialog save = (SavePicDialog) details.getSupportFragmentManager().findFragmentByTag("SavePicDialog");
        File[] before = new File(AppUtils.getPicDir()).listFiles();
        save.getView().findViewById(R.id.btnSaveSmallPic).performClick();
        settle();
        File[] after = new File(AppUtils.getPicDir()).listFiles();
        assertEquals(before.length + 1, after.length);
        assertTrue(after[after.length - 1].getName().endsWith(".png"));
        assertEquals(details.getString(R.string.tip_has_saved_pic_to_your_gallery), ShadowToast.getTextOfLatestToast());
    }
}
