/*
 * Declares the poem-letters operations for a user: sending a letter and fetching templates,
 * received letters, sent letters and template poems. Each operation answers through a
 * ResultCallback instead of a return value, and the interface is also Refreshable.
 */
package app.service.api;

import app.base.service.Refreshable;
import app.callback.ResultCallback;
import app.net.data.ApiResponse;

import com.weldera.common.core.storge.onLine.OnLinePoemLetters;
import com.weldera.common.core.storge.onLine.OnLinePoemLettersTemplate;
import com.weldera.common.core.storge.onLine.OnLinePoems;

public interface PoemLettersApi extends Refreshable {

    /**
     * poemId is sent as the "poemId" parameter.
     */
    void sendLetter(String userId, String lettersTitle, String lettersContent,
                    String poemId, ResultCallback<ApiResponse> dataHandler);

    void fetchSendingTemplates(String userId, ResultCallback<OnLinePoemLettersTemplate> dataHandler);

    /**
     * Received and sent letters share the OnLinePoemLetters result type.
     */
    void fetchReceivedLetters(String userId, ResultCallback<OnLinePoemLetters> dataHandler);

    void fetchSentLetters(String userId, ResultCallback<OnLinePoemLetters> dataHandler);

    void fetchTemplatePoems(String userId, ResultCallback<OnLinePoems> dataHandler);
}
