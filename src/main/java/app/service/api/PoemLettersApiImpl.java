/*
 * Runs each poem-letters request on ThreadPoolManager. A task builds RequestParams from the
 * caller's fields, attaches the caller's callback and a fixed tag, and passes them to PoemService.
 * Responses arrive as ApiResponse events on the EventBus. The subscriber keeps those whose message
 * equals one of the five tags and hands them to GridRefreshHelper. The instance stays subscribed
 * from construction until onChanged.
 */
package app.service.api;

import app.callback.ResultCallback;
import app.helper.GridRefreshHelper;
import app.net.data.ApiResponse;
import app.net.data.RequestParams;
import app.service.PoemService;
import app.thread.ThreadPoolManager;

import com.weldera.common.core.storge.onLine.OnLinePoemLetters;
import com.weldera.common.core.storge.onLine.OnLinePoemLettersTemplate;
import com.weldera.common.core.storge.onLine.OnLinePoems;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class PoemLettersApiImpl implements PoemLettersApi {

    public PoemLettersApiImpl() {
        // Each instance registers on the EventBus when built and unregisters in onChanged, so the two
        // calls pair up per instance.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onChanged() {
        // After this call the instance no longer receives response events, even for its own
        // requests that are still in flight.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void sendLetter(String userId, String lettersTitle, String lettersContent, String poemId, ResultCallback<ApiResponse> dataHandler) {
        // The call returns at once, and the request and its callback run later on a pool thread,
        // so the caller gets no result before this method returns.
        ThreadPoolManager.getInstance().execute(() -> {
            RequestParams params = new RequestParams();
            params.addParam("userId", userId);
            params.addParam("title", lettersTitle);
            params.addParam("content", lettersContent);
            params.addParam("poemId", poemId);
            params.dataHandler = dataHandler;
            // The same five tag strings appear as cases in onThreadEvent, so a renamed tag must be
            // changed in both places.
            params.tag = "action_send_poem_letters";
            PoemService.getInstance().sendPoemLetters(params, ApiResponse.class);
        });
    }

    @Override
    public void fetchSendingTemplates(String userId, ResultCallback<OnLinePoemLettersTemplate> dataHandler) {
        ThreadPoolManager.getInstance().execute(() -> {
            RequestParams params = new RequestParams();
            // The four fetch calls send only userId as a parameter.
            params.addParam("userId", userId);
            params.dataHandler = dataHandler;
            params.tag = "action_get_sending_templates";
            PoemService.getInstance().getSysSendingTemplates(params, OnLinePoemLettersTemplate.class);
        });
    }

    @Override
    public void fetchReceivedLetters(String userId, ResultCallback<OnLinePoemLetters> dataHandler) {
        ThreadPoolManager.getInstance().execute(() -> {
            RequestParams params = new RequestParams();
            params.addParam("userId", userId);
            params.dataHandler = dataHandler;
            params.tag = "action_get_received_poem_letters";
            PoemService.getInstance().getReceivedPoemLetters(params, OnLinePoemLetters.class);
        });
    }

    @Override
    public void fetchSentLetters(String userId, ResultCallback<OnLinePoemLetters> dataHandler) {
        ThreadPoolManager.getInstance().execute(() -> {
            RequestParams params = new RequestParams();
            params.addParam("userId", userId);
            params.dataHandler = dataHandler;
            params.tag = "action_get_sent_poem_letters";
            PoemService.getInstance().getSentPoemLetters(params, OnLinePoemLetters.class);
        });
    }

    @Override
    public void fetchTemplatePoems(String userId, ResultCallback<OnLinePoems> dataHandler) {
        ThreadPoolManager.getInstance().execute(() -> {
            RequestParams params = new RequestParams();
            params.addParam("userId", userId);
            params.dataHandler = dataHandler;
            params.tag = "action_get_template_poems";
            PoemService.getInstance().getTemplatePoems(params, OnLinePoems.class);
        });
    }

    /**
     * Receives ApiResponse events of any payload type. Only the five tags this class sets are passed to
     * GridRefreshHelper; others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public <T> void onThreadEvent(app.net.model.ApiResponse<T> event) {
        // POSTING mode runs this on whichever thread posted the event, so
        // GridRefreshHelper.refresh runs on that thread too.
        String tag = event.message;
        boolean needDealEvent = false;
        // A null message makes this string switch throw NullPointerException. An unknown tag, such
        // as one set elsewhere, leaves needDealEvent false.
        switch (tag) {
            case "action_get_sending_templates":
            case "action_get_template_poems":
            case "action_send_poem_letters":
            case "action_get_received_poem_letters":
            case "action_get_sent_poem_letters":
                needDealEvent = true;
                break;
            default:
                needDealEvent = false;
                break;
        }

        if (needDealEvent) {
            GridRefreshHelper.refresh(event);
        }
    }
}
