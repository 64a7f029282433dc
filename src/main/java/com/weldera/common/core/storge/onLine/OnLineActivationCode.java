/*
 * Server reply with a result string; isSuccess is true only for exactly "success", and a null
 * result gives false.
 */
package com.weldera.common.core.storge.onLine;

public class OnLineActivationCode extends OnLineBaseBean {
    public String result;

    public boolean isSuccess() {
        return result != null && result.equals("success");
    }
}
