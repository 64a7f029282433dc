// Stand-in for the Meiqia chat SDK's inquiry-form bean (not served by any registry): the stand-in has no form,
// so the menus are not "open" and no info is collected.
package com.meiqia.core.bean;

import org.json.JSONObject;

public class MQInquireForm {
    /** Form menus; MeFragment reads optString("status"). */
    public JSONObject menus = new JSONObject();

    /** Whether the collect-info inputs are open. */
    public boolean isInputsOpen() {
        return false;
    }
}
