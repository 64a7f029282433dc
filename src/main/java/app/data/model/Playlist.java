/*
 * Playlist is a LitePal-storable playlist that can also travel as a Parcelable. Only its eleven
 * scalar fields are written to and read back from a Parcel. musicList is not written, so a
 * Playlist rebuilt from a Parcel always has an empty ArrayList, whatever tracks the sender held.
 */
package app.data.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

@SuppressLint({"ParcelCreator"})
public final class Playlist extends LitePalSupport implements Parcelable {
    public long id;
    public String code;
    public String name;
    public long total;
    public long createTime;
    public long updateDate;
    public long date;
    public String des;
    public String order;
    public String coverUrl;
    public String type;
    public List<Music> musicList;
    public static final PlaylistCreator CREATOR = new PlaylistCreator();


    // type is first set to "local" but is read last from the Parcel, so the Parcel value always
    // replaces it. The reads match writeToParcel in order and type: long, string, string, then
    // four longs, then four strings.
    public Playlist(final Parcel parcel) {
        super();
        this.type = "local";
        this.musicList = new ArrayList();
        id = parcel.readLong();
        code = parcel.readString();
        name = parcel.readString();
        total = parcel.readLong();
        createTime = parcel.readLong();
        updateDate = parcel.readLong();
        date = parcel.readLong();
        des = parcel.readString();
        order = parcel.readString();
        coverUrl = parcel.readString();
        type = parcel.readString();
    }

    // musicList is left out of the Parcel, so a receiver must reload the tracks some other way.
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeLong(id);
        parcel.writeString(code);
        parcel.writeString(name);
        parcel.writeLong(total);
        parcel.writeLong(createTime);
        parcel.writeLong(updateDate);
        parcel.writeLong(date);
        parcel.writeString(des);
        parcel.writeString(order);
        parcel.writeString(coverUrl);
        parcel.writeString(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // code and createTime are not printed. musicList is printed through each Music's toString, so
    // a long playlist gives very long output.
    @Override
    public String toString() {
        return new StringBuilder("Playlist(id=").append(id).append(", name=").append(name).append(", total=").append(total).append(", updateDate=").append(updateDate).append(", date=").append(date).append(", des=").append(des).append(", order=").append(order).append(", coverUrl=").append(coverUrl).append(", type=").append(type).append(", musicList=").append(musicList).append(')').toString();
    }

    // CREATOR builds each Playlist through the Parcel constructor and returns typed Playlist
    // arrays.
    public static final class PlaylistCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new Playlist(parcel);
        }
        @Override
        public Object[] newArray(final int size) {
            return new Playlist[size];
        }
    }
}
