/*
 * Holds one poem letter entry: the poem itself, the letter's own title, content and dates, and the
 * sender's profile fields. It uses Java Serializable rather than Parcelable, so every field,
 * including the sender fields, goes through default Java serialization with no custom code.
 */
package com.weldera.common.core.storge.onLine.entity;

import java.io.Serializable;

public class PoemLettersBean implements Serializable {
    public int id;
    public String title;
    /**
     * createTime and poemLettersCreateTime are ints, not longs, unlike the long createTime in
     * PoemBean.
     */
    public int createTime;
    public String content;
    public String author;
    public String poemLettersTitle;
    public String poemLettersContent;
    public String poemLettersReceivedDate;
    public int poemLettersCreateTime;
    public int fromUserId;
    public String fromUserNickName;
    public String fromUserAvatar;
    public String fromUserSex;

    public String getAuthor() {
        return author;
    }

    public String getContent() {
        return content;
    }

    public String getFromUserAvatar() {
        return fromUserAvatar;
    }

    public String getFromUserNickName() {
        return fromUserNickName;
    }

    public String getFromUserSex() {
        return fromUserSex;
    }

    public String getPoemLettersContent() {
        return poemLettersContent;
    }

    public int getPoemLettersCreateTime() {
        return poemLettersCreateTime;
    }

    public String getPoemLettersReceivedDate() {
        return poemLettersReceivedDate;
    }

    public String getPoemLettersTitle() {
        return poemLettersTitle;
    }

    public String getTitle() {
        return title;
    }
}
