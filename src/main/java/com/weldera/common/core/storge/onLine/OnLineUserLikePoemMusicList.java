package com.weldera.common.core.storge.onLine;

/**
 * Adds userId to the inherited paged music list fields.
 */
public class OnLineUserLikePoemMusicList extends OnLinePoemMusicList{
    public String userId;
}
