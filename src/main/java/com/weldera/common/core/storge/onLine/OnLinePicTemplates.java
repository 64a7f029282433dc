/*
 * Pairs a userId with a list of PicTemplate items; getList hands back the field itself, possibly
 * null.
 */
package com.weldera.common.core.storge.onLine;

import com.weldera.common.core.storge.onLine.entity.PicTemplate;

import java.util.List;

public class OnLinePicTemplates extends OnLineBaseBean {
    public String userId;
    public List<PicTemplate> list;

    public List<PicTemplate> getList() {
        return list;
    }
}
