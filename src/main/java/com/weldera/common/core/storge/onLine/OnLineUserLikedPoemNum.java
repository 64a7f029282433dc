package com.weldera.common.core.storge.onLine;

/**
 * likedPoemNum defaults to 0 when never set.
 */
public class OnLineUserLikedPoemNum extends OnLineBaseBean {
    public String userId;
    public int likedPoemNum;

    public int getLikedPoemNum() {
        return likedPoemNum;
    }
}
