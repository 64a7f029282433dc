/*
 * Holds a userId and a list of per-date DateTemplateBean groups; unlike its neighbours, it does
 * not extend OnLineBaseBean.
 */
package com.weldera.common.core.storge.onLine;

import com.weldera.common.core.storge.onLine.entity.DateTemplateBean;

import java.util.List;

public class OnLinePoemLettersTemplate {
    public List<DateTemplateBean> templateList;
    public String userId;

    public List<DateTemplateBean> getTemplateList() {
        return templateList;
    }
}
