/*
 * Plain data holder for a single poem, with public fields and no logic.
 */
package com.weldera.common.core.storge.onLine;

public class OnLineDailySuggestedPoem extends OnLineBaseBean {
    public int id;
    public String title;
    public int createTime;
    public String content;
    public String author;
}
