/*
 * Holds a poem together with its music track details, lyric text and lyric path, plus a like
 * status. It implements both Serializable and Parcelable, so it can go through Java serialization
 * or an Android Parcel. The Parcel path depends on writeToParcel and the Parcel constructor
 * handling every field in one shared order.
 */
package com.weldera.common.core.storge.onLine.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class PoemMusicBean implements Serializable, Parcelable {
    public int id;
    public String title;
    public String author;
    public String content;
    /**
     * createTime is an int here, while PoemBean keeps a long; it is copied with writeInt and
     * readInt, so it stays within int range.
     */
    public int createTime;
    public int likeCount;
    public String editStatus;
    public int hasPoemMusic;
    public String showTitle;
    public String poemMusicPath;
    public String poemMusicCover;
    public String poemMusicSinger;
    public String poemMusicTitle;
    public String poemMusicAuthor;
    public String poemMusicDynasty;
    public String lyric;
    public String lyricPath;
    /**
     * likeStatus is stored as a raw int; isLiked reads any value above zero as liked, and
     * setLikeStatus changes only this field.
     */
    public int likeStatus;

    public PoemMusicBean() {
    }

    public int getId() {
        return id;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    public String getLyric() {
        return lyric;
    }

    public String getLyricPath() {
        return lyricPath;
    }

    public String getPoemMusicAuthor() {
        return poemMusicAuthor;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public String getPoemMusicCover() {
        return poemMusicCover;
    }

    public String getPoemMusicDynasty() {
        return poemMusicDynasty;
    }

    public String getPoemMusicPath() {
        return poemMusicPath;
    }

    public String getPoemMusicSinger() {
        return poemMusicSinger;
    }

    public String getPoemMusicTitle() {
        return poemMusicTitle;
    }

    public String getShowTitle() {
        return showTitle;
    }

    public boolean isLiked() {
        // Only positive values count, so 1 gives true while 0 or -1 give false.
        return likeStatus > 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes every field; the constructor below must read them back in this order with
        // matching types, ints with readInt and strings with readString.
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.author);
        dest.writeString(this.content);
        dest.writeInt(this.createTime);
        dest.writeInt(this.likeCount);
        dest.writeString(this.editStatus);
        dest.writeInt(this.hasPoemMusic);
        dest.writeString(this.showTitle);
        dest.writeString(this.poemMusicPath);
        dest.writeString(this.poemMusicCover);
        dest.writeString(this.poemMusicSinger);
        dest.writeString(this.poemMusicTitle);
        dest.writeString(this.poemMusicAuthor);
        dest.writeString(this.poemMusicDynasty);
        dest.writeString(this.lyric);
        dest.writeString(this.lyricPath);
        dest.writeInt(this.likeStatus);
    }

    public PoemMusicBean(Parcel in) {
        // Mirrors writeToParcel field for field. A field inserted on one side only shifts all
        // later reads, leaving the wrong values in the fields that follow.
        this.id = in.readInt();
        this.title = in.readString();
        this.author = in.readString();
        this.content = in.readString();
        this.createTime = in.readInt();
        this.likeCount = in.readInt();
        this.editStatus = in.readString();
        this.hasPoemMusic = in.readInt();
        this.showTitle = in.readString();
        this.poemMusicPath = in.readString();
        this.poemMusicCover = in.readString();
        this.poemMusicSinger = in.readString();
        this.poemMusicTitle = in.readString();
        this.poemMusicAuthor = in.readString();
        this.poemMusicDynasty = in.readString();
        // Same order as writeToParcel
        this.lyric = in.readString();
        this.lyricPath = in.readString();
        this.likeStatus = in.readInt();
    }

    public static final Creator<PoemMusicBean> CREATOR = new Creator<PoemMusicBean>() {
        @Override
        public PoemMusicBean createFromParcel(Parcel source) {
            return new PoemMusicBean(source);
        }

        @Override
        public PoemMusicBean[] newArray(int size) {
            return new PoemMusicBean[size];
        }
    };
}
