/*
 * Pairs a userId with a list of PoemLettersBean entries; getList returns the field reference,
 * which is null if never set.
 */
package com.weldera.common.core.storge.onLine;

import com.weldera.common.core.storge.onLine.entity.PoemLettersBean;

import java.util.List;

public class OnLinePoemLetters extends OnLineBaseBean {
    public String userId;
    public List<PoemLettersBean> list;

    public List<PoemLettersBean> getList() {
        return list;
    }
}
