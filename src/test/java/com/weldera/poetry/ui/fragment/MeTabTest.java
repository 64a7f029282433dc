/*
 * Robolectric tests that drive the Me tab of MainActivity, and the screens it opens, against the
 * local API server that ServerTest starts. They cover the nickname and avatar edits, the sex and
 * age dialogs, feedback, the activation-code dialogs, settings and the customer-service chat. A
 * test logs in first when it needs a user, opens the tab with openMeTab (which stores the activity
 * in main), then clicks views and builds each started activity from the intent Robolectric
 * recorded for it. Server answers reach the screens on the main looper, so most checks come after
 * await, which idles that looper until a condition holds.
 */
package com.weldera.poetry.ui.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;
import com.weldera.poetry.R;
import com.weldera.poetry.ui.activity.MainActivity;
import com.weldera.poetry.ui.activity.my.EditNickNameActivity;
import com.weldera.poetry.ui.activity.my.EditUserInfoActivity;
import com.weldera.poetry.ui.activity.other.AboutTangPoemActivity;
import com.weldera.poetry.ui.activity.other.FeedbackActivity;
import com.weldera.poetry.ui.activity.other.SettingActivity;
import com.weldera.poetry.ui.dialog.activateCode.ActivateDialog;
import com.weldera.poetry.ui.dialog.activateCode.ActivationCodeDesDialog;
import com.weldera.poetry.ui.dialog.activateCode.GetActivationCodeDialog;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import app.config.ApiConfig;
import app.image.ImageLoader;
import app.ui.dialog.AgeTypeDialog;
import app.ui.dialog.SexSelectDialog;
import app.login.UserService;
import app.util.prefs.PreferenceUtils;
import testsupport.ServerTest;

/** Issue 8: the Me tab and the screens it opens, against the stand-in server. */
public class MeTabTest extends ServerTest {

    /**
     * Set only by openMeTab; open() and several tests read started intents from this activity, so
     * openMeTab must run before them.
     */
    private MainActivity main;

    private MeFragment openMeTab() {
        // setup() takes the activity through create, start and resume, so its tab fragments exist
        // before selectTab runs.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(3);
        // Idling runs whatever selectTab posted to the main looper, so the Me fragment's views are
        // ready before the test touches them.
        shadowOf(main.getMainLooper()).idle();
        // Index 3 is the same one passed to selectTab; any other index would fail this cast.
        return (MeFragment) main.fragments[3];
    }

    /** Lets ButterKnife's debounce (static) re-enable clicks before the next test drops the looper's queue. */
    @After
    public void reenableClicks() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks view in the Me tab and builds the activity it started. */
    private <T extends Activity> T open(View view, Class<T> type) {
        // Dropping intents left by earlier clicks makes the next read return the one this click
        // started, not an older one.
        shadowOf(main).clearNextStartedActivities();
        view.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        // If the click started nothing, started is null and this line throws NullPointerException
        // instead of a failed assertion.
        assertEquals(type.getName(), started.getComponent().getClassName());
        // The new activity is built from the recorded intent, so it receives the same extras the
        // app put in.
        return Robolectric.buildActivity(type, started).setup().get();
    }

    @Test
    public void newNicknameShowsInTheMeTab() {
        UserService users = login();
        // No wlan0 here: the device's user is the one of its ANDROID_ID.
        assertEquals(server.userId("ANDROID_ID", DEVICE_ID), Integer.parseInt(users.getUserId()));
        MeFragment me = openMeTab();
        EditUserInfoActivity info = open(me.tvUserName, EditUserInfoActivity.class);
        // The nickname row starts the edit screen from info, not from main, so its intent is read
        // from info's shadow.
        info.tvNickName.performClick();
        EditNickNameActivity edit = Robolectric.buildActivity(EditNickNameActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        edit.etNickName.setText("Li Bai");
        edit.titleBar.tvRight.performClick();
        // The save is answered asynchronously and the screen finishes only after that, so the
        // checks below wait for it.
        await(edit::isFinishing);
        assertEquals(text(R.string.tip_operation_success), ShadowToast.getTextOfLatestToast());
        // The Me tab and the info screen both show the new name without being rebuilt, and the
        // user service keeps it too.
        assertEquals("Li Bai", me.tvUserName.getText().toString());
        assertEquals("Li Bai", info.tvNickName.getText().toString());
        assertEquals("Li Bai", users.getNickname());
    }

    /**
     * Native graphics mode makes Bitmap compress and decode real PNG bytes, which the width and
     * height checks below depend on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedAvatarIsCroppedUploadedAndLoadedFromItsSavedUrl() throws Exception {
        UserService users = login();
        EditUserInfoActivity info = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        ImageLoader.getInstance(info);
        pickAndCropAvatar(info);
        // The saved URL is kept on the bus thread; the screen hears of it on the UI thread after.
        await(() -> users.getAvatar().startsWith(server.baseUrl() + "/avatar/")
                && text(R.string.tip_operation_success).equals(ShadowToast.getTextOfLatestToast()));
        // The key is the saved URL minus the base URL and its slash; for example "base/avatar/abc"
        // gives "avatar/abc", which indexes the bytes the server received.
        String key = users.getAvatar().substring(server.baseUrl().length() + 1);
        byte[] uploaded = server.uploads.get(key);
        Bitmap avatar = BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length);
        // The picked 300x200 image comes back 200 pixels on each side.
        assertEquals(200, avatar.getWidth()); // cropped square
        assertEquals(200, avatar.getHeight());
        assertEquals(View.GONE, info.progressBar.getVisibility());
        assertEquals(text(R.string.tip_operation_success), ShadowToast.getTextOfLatestToast());
        await(() -> server.requests.contains("/" + key)); // the avatar is fetched from its saved URL
    }

    /** Picks a 300x200 image for the avatar and crops it. */
    private static void pickAndCropAvatar(EditUserInfoActivity info) throws Exception {
        // Clicking the header starts a content picker for a result; the test answers that request
        // itself instead of running a picker.
        info.ilvHeader.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // A real PNG file on disk gives the crop screen an image it can read through a file URI.
        File image = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Handing the file back as RESULT_OK makes info start the crop screen for a result, which
        // the next line reads.
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        Intent cropIntent = shadowOf(info).getNextStartedActivityForResult().intent;
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, cropIntent).setup().get();
        // Whatever result code and data the crop screen set during setup are passed back to info;
        // the avatar tests rely on that to start the upload.
        shadowOf(info).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void failedUploadOrTokenRequestHidesTheSpinnerAndKeepsTheAvatar() throws Exception {
        UserService users = login();
        // Kept so the end of the test can show that both failed rounds left the stored avatar
        // unchanged.
        String avatar = users.getAvatar();
        EditUserInfoActivity info = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        ApiConfig.mediaUrl = "http://127.0.0.1:1"; // the upload host refuses
        pickAndCropAvatar(info);
        await(() -> text(R.string.tip_operation_error).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, info.progressBar.getVisibility());
        // Clearing the toast keeps the second await from passing on the first round's error
        // message.
        ShadowToast.reset();
        ApiConfig.serviceUrl = ApiConfig.backupUrl = "http://127.0.0.1:1"; // the token request fails
        // Both hosts now refuse, so this round checks the same outcome when the earlier request
        // fails.
        pickAndCropAvatar(info);
        await(() -> text(R.string.tip_operation_error).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, info.progressBar.getVisibility());
        assertEquals(avatar, users.getAvatar());
    }

    @Test
    public void sexAndAgeChosenInTheirDialogsAreSavedAndShown() {
        UserService users = login();
        EditUserInfoActivity info = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        info.tvSex.performClick();
        // The click shows a dialog fragment; idling commits it so it can be found by its tag.
        shadowOf(info.getMainLooper()).idle();
        SexSelectDialog sex = (SexSelectDialog) info.getSupportFragmentManager().findFragmentByTag("ChangeSexDialog");
        sex.girlOption.performClick();
        // The dialog leaves the fragment manager after the choice is saved, so waiting for that
        // makes the saved values visible to the checks below.
        await(() -> !sex.isAdded());
        info.tvAge.performClick();
        shadowOf(info.getMainLooper()).idle();
        AgeTypeDialog age = (AgeTypeDialog) info.getSupportFragmentManager().findFragmentByTag("ChangeAgeTypeDialog");
        age.age90Option.performClick();
        await(() -> !age.isAdded());
        assertEquals(text(R.string.tv_female), info.tvSex.getText().toString());
        assertEquals("90 后", info.tvAge.getText().toString());
        // The user service stores the female choice as "0".
        assertEquals("0", users.getSex());
    }

    @Test
    public void feedbackIsSentAndEmptyFeedbackRefused() {
        login();
        FeedbackActivity feedback = open(openMeTab().llSuggestion, FeedbackActivity.class);
        // With the content field empty, the send is refused with a toast before any request.
        feedback.findViewById(R.id.tvSend).performClick();
        assertEquals(text(R.string.tv_content_can_not_be_empty), ShadowToast.getTextOfLatestToast());
        feedback.etContent.setText("More Tang poems, please");
        // "More Tang poems, please" has 23 characters, so the counter reads 23 followed by the
        // letter unit string.
        assertEquals("23" + text(R.string.tv_letter), feedback.tvLettersNum.getText().toString());
        // This builds 501 'x' characters, one over the 500 limit; the field refuses them, keeps
        // the previous text and shows the limit toast.
        feedback.etContent.setText(new String(new char[501]).replace('\0', 'x'));
        assertEquals(text(R.string.tv_limit_500_content), ShadowToast.getTextOfLatestToast());
        assertEquals("More Tang poems, please", feedback.etContent.getText().toString());
        // Idling lets ButterKnife re-enable clicks after the first send, otherwise the second
        // click would be ignored.
        shadowOf(feedback.getMainLooper()).idle();
        feedback.findViewById(R.id.tvSend).performClick();
        await(feedback::isFinishing);
        assertEquals(text(R.string.tip_operation_success), ShadowToast.getTextOfLatestToast());
        // The server keeps received feedback in arrival order; only the last entry's ending is
        // checked, not what comes before the colon.
        assertTrue(server.feedback.get(server.feedback.size() - 1).endsWith(": More Tang poems, please"));
    }

    @Test
    public void sixteenCharacterCodeIsSentAndRefused() {
        login();
        openMeTab();
        main.findViewById(R.id.llActivationCode).performClick();
        shadowOf(main.getMainLooper()).idle();
        ActivationCodeDesDialog des = (ActivationCodeDesDialog) main.getSupportFragmentManager()
                .findFragmentByTag("ActivationCodeDesDialog");
        des.btnActivateCode.performClick();
        shadowOf(main.getMainLooper()).idle();
        ActivateDialog dialog = (ActivateDialog) main.getSupportFragmentManager().findFragmentByTag("ActivateDialog");
        // "ABCD-EFGH-IJKL-M" is 16 characters counting the dashes; typing it is enough to send it,
        // with no button click, and the server refuses it.
        dialog.etActivationCode.setText("ABCD-EFGH-IJKL-M");
        await(() -> dialog.progressBar.getVisibility() == View.GONE
                && dialog.tvActivationCodeError.getVisibility() == View.VISIBLE);
        assertEquals(text(R.string.tv_activate_code_failed), ShadowToast.getTextOfLatestToast());
        // The default of true means this passes only if false was actually stored under
        // has_activated.
        assertFalse(PreferenceUtils.getBoolean("has_activated", true));
    }

    @Test
    public void getCodeDialogOffersAlipayAndSaysWhenItIsMissing() {
        // No login is needed here; the description dialog is shown directly on main.
        openMeTab();
        ActivationCodeDesDialog des = new ActivationCodeDesDialog();
        des.show(main.getSupportFragmentManager(), "ActivationCodeDesDialog");
        shadowOf(main.getMainLooper()).idle();
        des.getView().findViewById(R.id.btnActivationCode).performClick();
        shadowOf(main.getMainLooper()).idle();
        GetActivationCodeDialog get = (GetActivationCodeDialog) main.getSupportFragmentManager()
                .findFragmentByTag("GetActivationCodeDialog");
        get.getView().findViewById(R.id.btnBuy).performClick();
        // The buy button shows the no-Alipay tip in the test environment instead of starting a
        // purchase.
        assertEquals(text(R.string.tip_no_alipay), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsClearTheCacheFlipTheSwitchAndShowTheVersion() throws Exception {
        login();
        // 50000 bytes in each cache folder make the size shown before clearing differ from zero.
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk").toPath(), new byte[50000]);
        // Cleared (and counted) only while external storage is mounted.
        Files.write(new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "junk").toPath(), new byte[50000]);
        SettingActivity setting = open(openMeTab().llSetting, SettingActivity.class);
        String before = setting.tvCacheSize.getText().toString();
        setting.tvClearCache.performClick();
        assertNotEquals(before, setting.tvCacheSize.getText().toString());
        // After clearing, the shown size equals what Formatter gives for 0 bytes in this context's
        // locale.
        assertEquals(Formatter.formatFileSize(setting, 0), setting.tvCacheSize.getText().toString());
        // list() returns null when the folder is gone; that case counts as zero entries.
        assertEquals(0, setting.getCacheDir().list() == null ? 0 : setting.getCacheDir().list().length);
        shadowOf(setting.getMainLooper()).idle();
        setting.findViewById(R.id.tvActivationCode).performClick();
        // One click on the activation-code row leaves its status text reading tip_close.
        assertEquals(text(R.string.tip_close), setting.tvActivationCodeStatus.getText().toString());
        shadowOf(setting.getMainLooper()).idle();
        setting.tvAbout.performClick();
        AboutTangPoemActivity about = Robolectric.buildActivity(AboutTangPoemActivity.class,
                shadowOf(setting).getNextStartedActivity()).setup().get();
        assertEquals("版本：1.0.0", about.tvVersion.getText().toString());
    }

    @Test
    public void customerServiceOpensTheChatScreenForThisUser() {
        UserService users = login();
        MeFragment me = openMeTab();
        me.llContactWaiter.performClick();
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(MQConversationActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is started with the logged-in user's id, as the same string getUserId returns,
        // under customizedId.
        assertEquals(users.getUserId(), chat.getStringExtra("customizedId"));
    }
}
