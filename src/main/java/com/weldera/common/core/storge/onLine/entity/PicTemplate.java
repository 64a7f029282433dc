/*
 * Describes one picture template by id and URL, and can flag an entry as an add button; it is
 * Parcelable so it can be passed between components.
 */
package com.weldera.common.core.storge.onLine.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class PicTemplate implements Parcelable {
    public int id;
    public String picUrl;
    public boolean isAddBtn;


    public String getPicUrl() {
        return picUrl;
    }

    public void setAddBtn(boolean addBtn) {
        isAddBtn = addBtn;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public boolean isAddBtn() {
        return isAddBtn;
    }

    public boolean matchesUrl(String url) {
        // Returns false for a null or empty url, so an empty url never matches even when picUrl is
        // also empty. Otherwise it is a case-sensitive equals against picUrl, which is false when
        // picUrl is null.
        return !TextUtils.isEmpty(url) && url.equals(picUrl);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        // Only id and picUrl are written; isAddBtn is not, so a copy read back from a parcel
        // always has it false.
        dest.writeString(this.picUrl);
    }


    public PicTemplate() {
    }

    public PicTemplate(Parcel in) {
        this.id = in.readInt();
        this.picUrl = in.readString();
    }

    public static final Parcelable.Creator<PicTemplate> CREATOR = new Parcelable.Creator<PicTemplate>() {
        @Override
        public PicTemplate createFromParcel(Parcel source) {
            return new PicTemplate(source);
        }

        @Override
        public PicTemplate[] newArray(int size) {
            return new PicTemplate[size];
        }
    };
}
