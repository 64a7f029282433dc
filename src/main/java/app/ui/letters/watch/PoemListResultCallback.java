package app.ui.letters.watch;

import app.callback.ResultCallback;

import com.weldera.common.core.storge.onLine.OnLinePoems;
import com.weldera.poetry.ui.activity.letters.SendPoemLettersActivity;

public class PoemListResultCallback implements ResultCallback<OnLinePoems> {

    public final SendPoemLettersActivity activity;

    public PoemListResultCallback(SendPoemLettersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean isSuccess, OnLinePoems onLinePoems, String[] errorArgs) {
        // On failure, null data or an empty list, the adapter and selectedIndex stay as they were.
        if (isSuccess && (onLinePoems != null)) {
            if (onLinePoems.getPoemList().size() > 0) {
                // 设置第一首古诗默认被选中
                activity.selectedIndex = 0;
                // Flag and index are set before setPoems, so the adapter gets the list with its
                // first item already marked.
                onLinePoems.getPoemList().get(0).setSelected(true);
                activity.adapter.setPoems(onLinePoems.getPoemList());
            }
        }
    }

    @Override
    public void onFinish() {

    }

}
