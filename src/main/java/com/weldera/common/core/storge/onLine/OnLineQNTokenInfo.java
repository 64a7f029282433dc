/*
 * Holds a key and a token string pair, with plain getters and no checks.
 */
package com.weldera.common.core.storge.onLine;

public class OnLineQNTokenInfo extends OnLineBaseBean {
    public String key;
    public String token;

    public String getKey() {
        return key;
    }

    public String getToken() {
        return token;
    }
}
