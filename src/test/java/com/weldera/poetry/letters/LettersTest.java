/*
 * Exercises the letters feature against the test server: the letters tab's dated template groups,
 * the composer with its saving of drafts while typing, sending, the draft box, the sent and
 * received lists, and letter details. Screens are opened the way the app opens them, through
 * static launch helpers called on a bare host activity. started() then consumes the resulting
 * intent and builds the real activity from it. Drafts are read straight from the letters dao of
 * the application's dao session, and every wait goes through ServerTest's await.
 */
package com.weldera.poetry.letters;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldera.common.core.storge.onLine.entity.PoemBean;
import com.weldera.common.core.storge.onLine.entity.PoemLettersBean;
import com.weldera.poetry.R;
import com.weldera.poetry.entity.PoemLettersEntity;
import com.weldera.poetry.entity.PoemLettersEntityDao;
import com.weldera.poetry.ui.activity.MainActivity;
import com.weldera.poetry.ui.activity.letters.PoemLetterDetailsActivity;
import com.weldera.poetry.ui.activity.letters.SendPoemLettersActivity;
import com.weldera.poetry.ui.activity.my.DraftPoemLettersActivity;
import com.weldera.poetry.ui.activity.my.ReceivedPoemLettersActivity;
import com.weldera.poetry.ui.activity.my.SentPoemLettersActivity;
import com.weldera.poetry.ui.activity.poem.PoemDetailsActivity;
import com.weldera.poetry.ui.application.PoemApplication;
import com.weldera.poetry.ui.fragment.letters.PoemLettersFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

import app.config.ApiConfig;
import app.login.UserService;
import testsupport.ServerTest;

/** Issue 7: letters tab, compose and send, drafts, received / sent lists and letter details. */
public class LettersTest extends ServerTest {

    /**
     * Both fields are built once per test instance; host serves only as the context the launch
     * helpers start from.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Checks that the next started activity has the given type, then builds it from that same
     * intent so the caller's extras reach the new activity.
     */
    private <T extends Activity> T started(Class<T> type) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /**
     * The dao session appears only after the application has started, so this waits for it before
     * reaching the letters dao.
     */
    private PoemLettersEntityDao drafts() {
        await(() -> ((PoemApplication) app).getDaoSession() != null);
        return ((PoemApplication) app).getDaoSession().getPoemLettersEntityDao();
    }

    /**
     * Waits until exactly one draft exists and its content matches the given text, which shows
     * that the composer's own saving ran. If the single draft holds other text, the wait goes on.
     */
    private List<PoemLettersEntity> saved(PoemLettersEntityDao drafts, String content) {
        await(() -> drafts.loadAll().size() == 1 && content.equals(drafts.loadAll().get(0).getContent()));
        return drafts.loadAll();
    }

    /**
     * Opens an empty composer (id 0, no title, no content) and waits until its template poem list
     * has loaded, because send asks for a poem when none is there.
     */
    private SendPoemLettersActivity compose() {
        SendPoemLettersActivity.launch(host, 0L, null, null);
        SendPoemLettersActivity send = started(SendPoemLettersActivity.class);
        await(() -> send.adapter.getItemCount() > 0);
        return send;
    }

    @Test
    public void lettersTabShowsTemplatesThatOpenTheComposer() {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(2);
        PoemLettersFragment tab = (PoemLettersFragment) main.fragments[2];
        await(() -> tab.adapter.getItemCount() > 0);
        // A measure and a layout at 1080 by 1920 make the recycler view create its rows so they
        // can be read and clicked.
        tab.recycleView.measure(0, 0);
        tab.recycleView.layout(0, 0, 1080, 1920);
        // Each row of the outer list is one date group with its own nested recycler view of
        // templates.
        RecyclerView group = tab.recycleView.getChildAt(0).findViewById(R.id.recycleView);
        assertEquals(tab.adapter.items.get(0).getDate(), ((TextView) tab.recycleView.getChildAt(0).findViewById(R.id.tvDateTitle)).getText());
        PoemLettersBean template = tab.adapter.items.get(0).getTemplateList().get(0);
        // Clicking the group's first template opens the composer filled with that template's title
        // and content.
        group.getChildAt(0).performClick();
        SendPoemLettersActivity send = started(SendPoemLettersActivity.class);
        assertEquals(template.getTitle(), send.etTitle.getText().toString());
        assertEquals(template.getContent(), send.etContent.getText().toString());

        // The create button opens a blank composer.
        tab.btnCreate.performClick();
        assertEquals("", started(SendPoemLettersActivity.class).etTitle.getText().toString());

        // A rebound date group keeps one spacing decoration.
        tab.adapter.notifyDataSetChanged();
        tab.recycleView.measure(0, 0);
        tab.recycleView.layout(0, 0, 1080, 1920);
        assertEquals(1, ((RecyclerView) tab.recycleView.getChildAt(0).findViewById(R.id.recycleView)).getItemDecorationCount());
    }

    @Test
    public void sentLetterIsListedAndItsDraftGone() {
        login();
        PoemLettersEntityDao drafts = drafts();
        SendPoemLettersActivity send = compose();
        send.etTitle.setText("Spring");
        send.etContent.setText("Rain at night");
        assertEquals("19" + text(R.string.tv_letter), send.tvLettersNum.getText().toString());
        // The draft is stored while typing; the composer has no explicit save step.
        saved(drafts, "Rain at night");
        send.recycleView.measure(0, 0);
        // A layout 400 high is enough to create the first two poem rows. Clicking the second
        // selects it and clears the first.
        send.recycleView.layout(0, 0, 1080, 400);
        send.recycleView.getChildAt(1).performClick();
        assertTrue(send.adapter.getItem(1).isSelected() && !send.adapter.getItem(0).isSelected());
        // Sending finishes the composer, toasts success and deletes the stored draft.
        send.tvSend.performClick();
        await(send::isFinishing);
        assertEquals(text(R.string.tip_operation_success), ShadowToast.getTextOfLatestToast());
        await(() -> drafts.loadAll().isEmpty());

        SentPoemLettersActivity.startSentLetters(host);
        SentPoemLettersActivity sent = started(SentPoemLettersActivity.class);
        await(() -> sent.adapter.getCount() > 0);
        // The sent list gives the letter's own title through getPoemLettersTitle and the chosen
        // poem's title through getTitle.
        assertEquals("Spring", sent.adapter.getItem(0).getPoemLettersTitle());
        assertEquals(send.adapter.getItem(1).getTitle(), sent.adapter.getItem(0).getTitle());
    }

    @Test
    public void leftLetterIsKeptAsDraftAndReopens() {
        login();
        PoemLettersEntityDao drafts = drafts();
        SendPoemLettersActivity send = compose();
        send.etTitle.setText("Autumn");
        send.etContent.setText("Falling leaves");
        // The draft's creation time is kept so the reopened composer can be checked to hold the
        // same draft.
        long key = saved(drafts, "Falling leaves").get(0).getCreateTime();
        // Going back finishes the composer and leaves the draft stored.
        send.ivBack.performClick();
        assertTrue(send.isFinishing());

        DraftPoemLettersActivity.start(host);
        DraftPoemLettersActivity box = started(DraftPoemLettersActivity.class);
        await(() -> {
            // Each poll also moves the main looper on by 100 ms, so work posted while the box
            // loads can run before the count is checked again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return box.adapter.getCount() == 1;
        });
        box.gridView.performItemClick(null, 0, 0);
        SendPoemLettersActivity again = started(SendPoemLettersActivity.class);
        assertEquals("Autumn", again.etTitle.getText().toString());
        assertEquals("Falling leaves", again.etContent.getText().toString());
        assertEquals(key, again.draft.getCreateTime());

        // Clearing both fields deletes the draft.
        again.etTitle.setText("");
        again.etContent.setText("");
        await(() -> drafts.loadAll().isEmpty());
    }

    @Test
    public void emptyTitleIsRefusedAndTitleStopsAt20() {
        // Only the wait for the dao session is needed here; this test does not log in.
        drafts();
        SendPoemLettersActivity send = compose();
        send.etContent.setText("words");
        send.tvSend.performClick();
        assertEquals(text(R.string.tv_title_can_not_be_empty), ShadowToast.getTextOfLatestToast());

        // Twenty characters fill the title. Appending a twenty-first is refused with a toast, and
        // both the text and titleLength stay at 20.
        send.etTitle.setText("12345678901234567890");
        ((EditText) send.etTitle).append("1");
        assertEquals(text(R.string.tv_limit_20_title), ShadowToast.getTextOfLatestToast());
        assertEquals("12345678901234567890", send.etTitle.getText().toString());
        assertEquals(20, send.titleLength);
    }

    @Test
    public void sendBeforeTemplatePoemsLoadAsksForAPoem() {
        // Both service urls point to a closed local port, so the template poems never load and
        // send finds no poem to attach.
        ApiConfig.serviceUrl = ApiConfig.backupUrl = "http://127.0.0.1:9/"; // the template poems do not come
        SendPoemLettersActivity.launch(host, 0L, "Spring", "Rain at night");
        SendPoemLettersActivity send = started(SendPoemLettersActivity.class);
        send.tvSend.performClick();
        assertEquals(text(R.string.tv_choose_poem), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void receivedLetterOpensDetailsWithSenderAndPoem() {
        UserService me = login();
        // Registers a second user on the test server to act as the sender.
        int other = server.userId("ANDROID_ID", "pen-pal");
        server.deliverLetter(other, Integer.parseInt(me.getUserId()), "Moon", "Thinking of you", 3);
        ReceivedPoemLettersActivity.startReceivedLetters(host);
        ReceivedPoemLettersActivity box = started(ReceivedPoemLettersActivity.class);
        await(() -> box.adapter.getCount() > 0);
        PoemLettersBean letter = box.adapter.getItem(0);
        assertEquals("Moon", letter.getPoemLettersTitle());
        // A newer letter arrives. The refresh listener is then read from the layout's private
        // mListener field and called directly, since no swipe is performed. After the refresh the
        // newest letter comes first, so "Moon" moves to position 1.
        server.deliverLetter(other, Integer.parseInt(me.getUserId()), "Sun", "Warm days", 4);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(box.refreshLayout, "mListener")).onRefresh();
        await(() -> "Sun".equals(box.adapter.getItem(0).getPoemLettersTitle()));
        letter = box.adapter.getItem(1);

        box.gridView.performItemClick(null, 1, 1);
        PoemLetterDetailsActivity details = started(PoemLetterDetailsActivity.class);
        assertEquals("Moon", details.tvTitle.getText().toString());
        assertEquals("Thinking of you", details.tvContent.getText().toString());
        // The sender line is the tv_from string, two spaces, then the sender's nickname.
        assertEquals(text(R.string.tv_from) + "  " + letter.getFromUserNickName(), details.tvFromUser.getText().toString());
        assertEquals(letter.getTitle(), details.poemItemCard.tvPoemTitle.getText().toString());

        // The poem card starts PoemDetailsActivity and passes the letter's poem under the
        // poem_bean extra.
        details.poemItemCard.performClick();
        Intent poem = shadowOf(app).getNextStartedActivity();
        assertEquals(PoemDetailsActivity.class.getName(), poem.getComponent().getClassName());
        assertEquals(letter.getTitle(), ((PoemBean) poem.getParcelableExtra("poem_bean")).getTitle());
    }
}
