/*
 * Sends an analytics event to MobclickAgent. A lazily created shared dispatcher takes an
 * EventEntry and drops it when the entry or its key is missing. It logs and drops the entry when
 * its params map is null, and otherwise reports the key together with a copy of the params.
 */
package app.event;

import com.umeng.analytics.AnalyticsLogMessages;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.debug.UMLog;

import android.text.TextUtils;

import app.base.BaseApplication;
import app.event.entry.EventEntry;

import java.util.HashMap;
import java.util.Map;

public class EventDispatcher {
    public static EventDispatcher instance;

    public EventDispatcher() {
    }

    public static EventDispatcher getInstance() {
        if (null == instance) {
            synchronized (EventDispatcher.class) {
                if (null == instance) {
                    instance = new EventDispatcher();
                }
            }
        }
        return instance;
    }

    public void dispatch(final EventEntry entry) {
        if (null == entry || TextUtils.isEmpty(entry.key)) {
            return;
        }
        BaseApplication app = BaseApplication.instance;

        Map<String, String> params = entry.params;
        if (null == params) {
            UMLog.mutlInfo(AnalyticsLogMessages.eventParamsNull, 0, "\\|");
            return;
        }

        // The map handed to onEvent is a copy, not the entry's own params map.
        MobclickAgent.onEvent(app, entry.key, new HashMap<>(params));
    }
}
