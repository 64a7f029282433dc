/*
 * Reuses the received-letters screen to show letters the user has sent, changing only the launch
 * title and the fetch call. Setting adapter.useTimestamp also makes a tap post the send-letters
 * event instead of the received one.
 */
package com.weldera.poetry.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.weldera.poetry.R;

public class SentPoemLettersActivity extends ReceivedPoemLettersActivity {

    /**
     * Opens this class with the sent title.
     */
    public static void startSentLetters(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SentPoemLettersActivity.class);
        Bundle arguments = new Bundle();
        String title = context.getString(R.string.tip_sent_poem_letters);
        arguments.putString("title", title);
        intent.putExtras(arguments);
        context.startActivity(intent);
    }

    @Override
    public void loadLetters() {
        // switch the adapter into sent-letters mode before loading
        adapter.useTimestamp = true;
        // Redraws any items already present in the new mode before the network result arrives.
        adapter.notifyDataSetChanged();
        String userId = loginService.getUserId();
        // The result goes through the inherited lettersListener, which replaces the adapter's
        // items.
        poemLettersService.fetchSentLetters(userId, lettersListener);
    }
}
