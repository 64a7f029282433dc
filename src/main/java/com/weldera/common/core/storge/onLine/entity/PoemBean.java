/*
 * Holds a poem with its music details, a UI selection flag, and letter fields such as the letter's
 * title, content, received date and sender details. It is Parcelable: writeToParcel flattens every
 * field, and the Parcel constructor rebuilds them. The constructor must read each value in exactly
 * the same order and with the same types as it was written.
 */
package com.weldera.common.core.storge.onLine.entity;

import app.util.text.StringHelper;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class PoemBean implements Parcelable {
    public String id;
    public String title;
    public String author;
    public String content;
    /**
     * createTime is a long, and toString treats it as milliseconds since the epoch through
     * java.util.Date.
     */
    public long createTime;
    public String editStatus;
    public int likeCount;
    /**
     * hasPoemMusic is an int here, not a boolean; this class only stores and parcels it.
     */
    public int hasPoemMusic;
    public String poemMusicPath;
    public String poemMusicCover;
    public String poemMusicSinger;
    /**
     * mIsSelected is a selection flag read and written through isSelected and setSelected, and it
     * is carried through parcels as a single byte.
     */
    public boolean mIsSelected;

    public String poemId;
    public String poemLetterTitle;
    public String poemLetterContent;
    public String poemLetterReceivedDate;
    public int fromUserId;
    public String fromUserNickName;
    public String fromUserAvatar;

    public PoemBean() {
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setSelected(boolean selected) {
        mIsSelected = selected;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPoemId() {
        return poemId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPoemMusicPath() {
        return poemMusicPath;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    @Override
    public String toString() {
        // Builds a debug string from id, title, author, content and createTime only, leaving out
        // the music and letter fields. A createTime of 0 prints the epoch instant in the local
        // time zone.
        return StringHelper.newBuilder("id: ").append(id)
                .append(" title: ").append(title)
                .append(" author: ").append(author)
                .append(" content: ").append(content)
                .append(" create_time: ").append(new Date(createTime))
                .toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.author);
        dest.writeString(this.content);
        dest.writeLong(this.createTime);
        dest.writeString(this.editStatus);
        dest.writeInt(this.likeCount);
        dest.writeInt(this.hasPoemMusic);
        dest.writeString(this.poemMusicPath);
        dest.writeString(this.poemMusicCover);
        dest.writeString(this.poemMusicSinger);
        // Stores the flag as a byte, 1 for true and 0 for false; the constructor maps any non-zero
        // byte back to true.
        dest.writeByte(this.mIsSelected ? (byte) 1 : (byte) 0);
        dest.writeString(this.poemId);
        dest.writeString(this.poemLetterTitle);
        dest.writeString(this.poemLetterContent);
        dest.writeString(this.poemLetterReceivedDate);
        dest.writeInt(this.fromUserId);
        dest.writeString(this.fromUserNickName);
        dest.writeString(this.fromUserAvatar);
    }

    public PoemBean(Parcel in) {
        // Reads in the exact order and types used by writeToParcel. Adding a field means adding it
        // at the same position on both sides; otherwise every later value is read from the wrong
        // slot.
        this.id = in.readString();
        this.title = in.readString();
        this.author = in.readString();
        this.content = in.readString();
        this.createTime = in.readLong();
        this.editStatus = in.readString();
        this.likeCount = in.readInt();
        this.hasPoemMusic = in.readInt();
        this.poemMusicPath = in.readString();
        this.poemMusicCover = in.readString();
        this.poemMusicSinger = in.readString();
        this.mIsSelected = in.readByte() != 0;
        this.poemId = in.readString();
        this.poemLetterTitle = in.readString();
        this.poemLetterContent = in.readString();
        this.poemLetterReceivedDate = in.readString();
        this.fromUserId = in.readInt();
        this.fromUserNickName = in.readString();
        this.fromUserAvatar = in.readString();
    }

    public static final Parcelable.Creator<PoemBean> CREATOR = new Parcelable.Creator<PoemBean>() {
        @Override
        public PoemBean createFromParcel(Parcel source) {
            return new PoemBean(source);
        }

        @Override
        public PoemBean[] newArray(int size) {
            return new PoemBean[size];
        }
    };
}
