package com.weldera.common.core.storge.onLine.entity;

import java.util.List;

/**
 * date stays a plain string and is not parsed. templateList may be null.
 */
public class DateTemplateBean {
    public String date;
    public List<PoemLettersBean> templateList;

    public String getDate() {
        return date;
    }

    public List<PoemLettersBean> getTemplateList() {
        return templateList;
    }
}
