// Stand-in for Umeng push TagManager (real SDK calls its servers): keeps the tags locally.
package com.umeng.message.tag;

import com.umeng.message.common.inter.ITagManager;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public class TagManager {
    public interface TCallBack {
        void onMessage(boolean isSuccess, ITagManager.Result result);
    }

    public final Set<String> tags = new LinkedHashSet<>();

    /**
     * This calls back at once and always reports success, while Umeng's TagManager sends the tags
     * to its server before calling back.
     */
    public void addTags(TCallBack callBack, String... names) {
        tags.addAll(Arrays.asList(names));
        callBack.onMessage(true, new ITagManager.Result());
    }

    public void deleteTags(TCallBack callBack, String... names) {
        tags.removeAll(Arrays.asList(names));
        callBack.onMessage(true, new ITagManager.Result());
    }
}
