// Stand-in for Meiqia MQManager (not served by any registry): keeps the init arguments and the scheduled agent;
// there is no chat server, so no agent is ever online and the init callback is never called.
package com.meiqia.core;

import android.content.Context;

import com.meiqia.core.bean.MQEnterpriseConfig;
import com.meiqia.core.bean.MQInquireForm;

import app.mq.client.listener.MqInitCallback;

public class MQManager {
    public static final MQManager instance = new MQManager();
    public static String appKey;
    public static MqInitCallback initCallback;
    public final MQInquireForm inquireForm = new MQInquireForm();
    public final MQEnterpriseConfig enterpriseConfig = new MQEnterpriseConfig();
    public String agentId, groupId;
    public MQScheduleRule scheduleRule;

    public static void init(Context context, String key, MqInitCallback callback) {
        appKey = key;
        initCallback = callback;
    }

    public static MQManager getInstance(Context context) {
        return instance;
    }

    public Object getCurrentAgent() {
        return null;
    }

    public MQInquireForm getMQInquireForm() {
        return inquireForm;
    }

    public MQEnterpriseConfig getEnterpriseConfig() {
        return enterpriseConfig;
    }

    public void setScheduledAgentOrGroupWithId(String agentId, String groupId, MQScheduleRule rule) {
        this.agentId = agentId;
        this.groupId = groupId;
        this.scheduleRule = rule;
    }
}
