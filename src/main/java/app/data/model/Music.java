/*
 * Music is a track record that can be stored through LitePal and passed between Android components
 * as a Parcelable. A Parcel is turned back into a Music by CREATOR, which calls the Parcel
 * constructor; writeToParcel is the reverse step. The constructor and writeToParcel must read and
 * write the same fields in the same order with the same types, because a Parcel has no field
 * names. The no-arg constructor supplies the defaults for a track that is built in code.
 */
package app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.crud.LitePalSupport;

public final class Music extends LitePalSupport implements Parcelable {
    public String type;
    public long id;
    public String mid;
    public String title;
    public String artist;
    public String album;
    public String artistId;
    public String albumId;
    public int trackNumber;
    public long duration;
    public boolean isLove;
    public boolean isOnline;
    public String uri;
    public String lyric;
    public String lyricPath;
    public String coverUri;
    public String coverBig;
    public String coverSmall;
    public String fileName;
    public long fileSize;
    public String year;
    public long date;
    public boolean isCp;
    public boolean isDl;
    public String collectId;
    public int quality;
    public boolean isHq;
    public boolean isSq;
    public boolean qualityList;
    public String userId;
    /**
     * Android finds this public static field by reflection when it rebuilds a Music from a Parcel,
     * so its name and modifiers must stay as they are.
     */
    public static final MusicCreator CREATOR = new MusicCreator();


    /**
     * Calls this() first, so the no-arg defaults are set and then overwritten by the Parcel
     * values. Each read must match the write at the same position in writeToParcel. For example,
     * the eighth write is the int trackNumber and the eighth read is readInt; if either side
     * moves, every later field is read wrongly.
     */
    public Music(final Parcel parcel) {
        this();
        type = parcel.readString();
        id = parcel.readLong();
        mid = parcel.readString();
        title = parcel.readString();
        artist = parcel.readString();
        album = parcel.readString();
        artistId = parcel.readString();
        albumId = parcel.readString();
        trackNumber = parcel.readInt();
        duration = parcel.readLong();
        // Booleans travel as one byte. writeToParcel writes 1 for true and 0 for false, and any
        // nonzero byte reads back as true.
        isLove = parcel.readByte() != 0;
        isOnline = parcel.readByte() != 0;
        uri = parcel.readString();
        lyric = parcel.readString();
        lyricPath = parcel.readString();
        coverUri = parcel.readString();
        coverBig = parcel.readString();
        coverSmall = parcel.readString();
        fileName = parcel.readString();
        fileSize = parcel.readLong();
        year = parcel.readString();
        date = parcel.readLong();
        isCp = parcel.readByte() != 0;
        isDl = parcel.readByte() != 0;
        collectId = parcel.readString();
        quality = parcel.readInt();
        isHq = parcel.readByte() != 0;
        isSq = parcel.readByte() != 0;
        qualityList = parcel.readByte() != 0;
        userId = parcel.readString();
    }

    /**
     * The flags are ignored. Every field is written as a plain value, in the exact order the
     * Parcel constructor reads them back.
     */
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeString(type);
        parcel.writeLong(id);
        parcel.writeString(mid);
        parcel.writeString(title);
        parcel.writeString(artist);
        parcel.writeString(album);
        parcel.writeString(artistId);
        parcel.writeString(albumId);
        parcel.writeInt(trackNumber);
        parcel.writeLong(duration);
        parcel.writeByte((byte)(isLove ? 1 : 0));
        parcel.writeByte((byte)(isOnline ? 1 : 0));
        parcel.writeString(uri);
        parcel.writeString(lyric);
        parcel.writeString(lyricPath);
        parcel.writeString(coverUri);
        parcel.writeString(coverBig);
        parcel.writeString(coverSmall);
        parcel.writeString(fileName);
        parcel.writeLong(fileSize);
        parcel.writeString(year);
        parcel.writeLong(date);
        parcel.writeByte((byte)(isCp ? 1 : 0));
        parcel.writeByte((byte)(isDl ? 1 : 0));
        parcel.writeString(collectId);
        parcel.writeInt(quality);
        parcel.writeByte((byte)(isHq ? 1 : 0));
        parcel.writeByte((byte)(isSq ? 1 : 0));
        parcel.writeByte((byte)(qualityList ? 1 : 0));
        parcel.writeString(userId);
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Defaults for a track built in code: online is true, dl is true and quality is 128000. Every
     * other field keeps the Java default, such as null, 0 or false.
     */
    public Music() {
        isOnline = true;
        isDl = true;
        quality = 128000;
    }

    public final String getCoverBig() {
        return coverBig;
    }

    /**
     * The field order here differs from the Parcel order: userId comes right after title. isHq and
     * isSq are printed unlabelled after qualityList, so output such as "qualityList=false true
     * false" means isHq is true and isSq is false.
     */
    @Override
    public String toString() {
        return new StringBuilder("Music(type=").append(type).append(", id=").append(id).append(", mid=").append(mid).append(", title=").append(title).append(", userId=").append(userId).append(", ").append("artist=").append(artist).append(", album=").append(album).append(", artistId=").append(artistId).append(", ").append("albumId=").append(albumId).append(", trackNumber=").append(trackNumber).append(',').append(" duration=").append(duration).append(", isLove=").append(isLove).append(", isOnline=").append(isOnline).append(", ").append("uri=").append(uri).append(", lyric=").append(lyric).append(", lyricPath=").append(lyricPath).append(", coverUri=").append(coverUri).append(", coverBig=").append(coverBig).append(", coverSmall=").append(coverSmall).append(',').append(" fileName=").append(fileName).append(", fileSize=").append(fileSize).append(", year=").append(year).append(", date=").append(date).append(", isCp=").append(isCp).append(", isDl=").append(isDl).append(", ").append("collectId=").append(collectId).append(", quality=").append(quality).append(',').append("qualityList=").append(qualityList).append(' ').append(isHq).append(' ').append(isSq).append(')').toString();
    }

    /**
     * createFromParcel hands off to the Parcel constructor. newArray returns a real Music[] so
     * that arrays of this type can be unparcelled.
     */
    public static final class MusicCreator implements Parcelable.Creator {
        @Override
        public Music createFromParcel(Parcel parcel) {
            return new Music(parcel);
        }
        @Override
        public Object[] newArray(final int size) {
            return new Music[size];
        }
    }
}
