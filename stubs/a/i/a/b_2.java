// Stand-in for Meiqia MQManager (not served by any registry): keeps the init arguments and the scheduled agent;
// there is no chat server, so no agent is ever online and the init callback is never called.
package a.i.a;

import android.content.Context;

import app.mq.client.listener.MqInitCallback;

public class b_2 {
    public static final b_2 instance = new b_2();
    public static String appKey;
    public static MqInitCallback initCallback;
    public final MQInquireForm inquireForm = new MQInquireForm();
    public final MQEnterpriseConfig enterpriseConfig = new MQEnterpriseConfig();
    public String agentId, groupId;
    public e_2 scheduleRule;

    /** init(context, appKey, callback) */
    public static void a(Context context, String key, MqInitCallback callback) {
        appKey = key;
        initCallback = callback;
    }

    /** getInstance */
    public static b_2 a(Context context) {
        return instance;
    }

    /** getCurrentAgent */
    public Object b() {
        return null;
    }

    /** getInquireForm */
    public MQInquireForm f() {
        return inquireForm;
    }

    /** getEnterpriseConfig */
    public MQEnterpriseConfig d() {
        return enterpriseConfig;
    }

    /** setScheduledAgentOrGroupWithId */
    public void a(String agentId, String groupId, e_2 rule) {
        this.agentId = agentId;
        this.groupId = groupId;
        this.scheduleRule = rule;
    }
}
