/*
 * One page of PoemBean results; as in the music list, the paging values are strings, and
 * getPoemList returns the field reference.
 */
package com.weldera.common.core.storge.onLine;

import com.weldera.common.core.storge.onLine.entity.PoemBean;

import java.util.List;

public class OnLinePoems extends OnLineBaseBean {
    public String page;
    public String pageCount;
    public String indexOffset;
    public List<PoemBean> poemList;

    public List<PoemBean> getPoemList() {
        return poemList;
    }
}
