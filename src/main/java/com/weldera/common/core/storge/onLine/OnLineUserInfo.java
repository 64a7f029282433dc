/*
 * Carries one user's profile and letter counters as a Parcelable, so it can be passed between
 * Android components. writeToParcel and the Parcel constructor must handle the same fields in the
 * same order and with the same types. getDisplayName supplies a readable label when no nickname is
 * set.
 */
package com.weldera.common.core.storge.onLine;

import app.util.text.StringHelper;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class OnLineUserInfo extends OnLineBaseBean implements Parcelable {
    public int id;
    public String nickName;
    public String avatar;
    public String sex;
    public String ageType;
    public String credential;
    public int sendPoemLettersNum;
    public int receivedPoemLettersNum;

    public String getAgeType() {
        return ageType;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getId() {
        return id;
    }

    public String getDisplayName() {
        // A null or empty nickName falls back to the prefix "用户" plus the id, so id 42 yields
        // "用户42". Any non-empty nickname, even one of only spaces, is returned unchanged.
        return TextUtils.isEmpty(nickName) ? StringHelper.newBuilder("用户").append(getId()).toString() : nickName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getReceivedPoemLettersNum() {
        return receivedPoemLettersNum;
    }

    public int getSendPoemLettersNum() {
        return sendPoemLettersNum;
    }

    public String getSex() {
        return sex;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.nickName);
        dest.writeString(this.avatar);
        // ageType is written before sex, the reverse of declaration order. The Parcel constructor
        // reads them in this same order, so both sides must change together or the two strings
        // swap.
        dest.writeString(this.ageType);
        dest.writeString(this.sex);
        dest.writeString(this.credential);
        dest.writeInt(this.sendPoemLettersNum);
        dest.writeInt(this.receivedPoemLettersNum);
    }

    public OnLineUserInfo() {
    }

    public OnLineUserInfo(Parcel in) {
        this.id = in.readInt();
        this.nickName = in.readString();
        this.avatar = in.readString();
        this.ageType = in.readString();
        this.sex = in.readString();
        this.credential = in.readString();
        this.sendPoemLettersNum = in.readInt();
        this.receivedPoemLettersNum = in.readInt();
    }

    public static final Creator<OnLineUserInfo> CREATOR = new Creator<OnLineUserInfo>() {
        @Override
        public OnLineUserInfo createFromParcel(Parcel source) {
            return new OnLineUserInfo(source);
        }

        @Override
        public OnLineUserInfo[] newArray(int size) {
            return new OnLineUserInfo[size];
        }
    };
}
