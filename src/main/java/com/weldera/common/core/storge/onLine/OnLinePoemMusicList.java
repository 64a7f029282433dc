/*
 * One page of PoemMusicBean results; the paging values page, pageCount and indexOffset are kept as
 * strings, not numbers.
 */
package com.weldera.common.core.storge.onLine;

import com.weldera.common.core.storge.onLine.entity.PoemMusicBean;

import java.util.List;

public class OnLinePoemMusicList {
    public String page;
    public String pageCount;
    public String indexOffset;
    public List<PoemMusicBean> poemMusicList;

    public List<PoemMusicBean> getPoemMusicList() {
        return poemMusicList;
    }
}
