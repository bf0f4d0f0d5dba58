/*
 * Represents one track in memory. It combines catalogue fields, favourite and white marks, UI
 * flags for playback and delete selection, and extra type fields. Equality and hashing depend only
 * on musicName, so two tracks with different ids but the same name are equal: they collapse into
 * one in a HashSet and match each other in List.contains. Instances are Parcelable; writeToParcel
 * and the Parcel constructor must keep the same field order, with each of the five booleans stored
 * as one byte.
 */
package com.galtatec.lib_common.DataModel.Music;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class Music
        implements Parcelable {

    public int id;
    public String musicName;
    public String musician;
    public int musicDuration;
    public int region;
    public String musicUrl;

    public int cateId;
    public String cateName;

    public boolean isWhite;
    public boolean isFav;

    public boolean isPlaying = false;

    public boolean isChecked = false;  // 选中删除 CheckBox

    public boolean isEditable = false;   // 编辑模式 是否可以删除

    public int parentType = 0;

    public int sleepMusicType = 0;


    public String testResult;

    /**
     * Takes UI state (playing, checked, editable) but no category data, so cateId stays 0,
     * cateName null and isWhite false.
     */
    public Music(int id, String musicName, String musician, int musicDuration, int region,
                 String musicUrl, boolean isFav, int parentType, int sleepMusicType,
                 String testResult, boolean isPlaying, boolean isChecked, boolean isEditable) {
        this.id = id;
        this.musicName = musicName;
        this.musician = musician;
        this.musicDuration = musicDuration;
        this.region = region;
        this.musicUrl = musicUrl;
        this.isFav = isFav;
        this.parentType = parentType;
        this.sleepMusicType = sleepMusicType;
        this.testResult = testResult;
        this.isPlaying = isPlaying;
        this.isChecked = isChecked;
        this.isEditable = isEditable;
    }

    /**
     * Leaves the UI flags false, parentType and sleepMusicType at 0, and testResult null.
     */
    public Music(int id, String musicName, String musician, int musicDuration, int region,
                 String musicUrl, int cateId, String cateName, boolean isWhite, boolean isFav) {
        this.id = id;
        this.musicName = musicName;
        this.musician = musician;
        this.musicDuration = musicDuration;
        this.region = region;
        this.musicUrl = musicUrl;
        this.cateId = cateId;
        this.cateName = cateName;
        this.isWhite = isWhite;
        this.isFav = isFav;
    }

    /**
     * Same as the ten-argument form, plus parentType, sleepMusicType and testResult; the UI flags
     * still stay false.
     */
    public Music(int id, String musicName, String musician, int musicDuration, int region,
                 String musicUrl, int cateId, String cateName, boolean isWhite, boolean isFav,
                 int parentType, int sleepMusicType, String testResult) {
        this.id = id;
        this.musicName = musicName;
        this.musician = musician;
        this.musicDuration = musicDuration;
        this.region = region;
        this.musicUrl = musicUrl;
        this.cateId = cateId;
        this.cateName = cateName;
        this.isWhite = isWhite;
        this.isFav = isFav;
        this.parentType = parentType;
        this.sleepMusicType = sleepMusicType;
        this.testResult = testResult;
    }

    /**
     * Compares musicName only, and it may be null. Objects.equals treats two null names as equal,
     * so two tracks with no name are equal whatever their ids.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Music music = (Music) o;
        return Objects.equals(musicName, music.musicName);
    }

    /**
     * Hashes musicName alone so that it matches equals; Objects.hashCode gives 0 for a null name.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(musicName);
    }

    /**
     * Reads 16 fields in the order writeToParcel writes them. Each boolean was stored as a byte,
     * so any nonzero byte reads back as true.
     */
    protected Music(Parcel in) {
        id = in.readInt();
        musicName = in.readString();
        musician = in.readString();
        musicDuration = in.readInt();
        region = in.readInt();
        musicUrl = in.readString();
        cateId = in.readInt();
        cateName = in.readString();
        isWhite = in.readByte() != 0;
        isFav = in.readByte() != 0;
        isPlaying = in.readByte() != 0;
        isChecked = in.readByte() != 0;
        isEditable = in.readByte() != 0;
        parentType = in.readInt();
        sleepMusicType = in.readInt();
        testResult = in.readString();
    }


    /**
     * Leaves out isChecked, isEditable, parentType, sleepMusicType and testResult, so log output
     * shows neither edit state nor test data.
     */
    @Override
    public String toString() {
        return "Music{" +
                "id=" + id +
                ", musicName='" + musicName + '\'' +
                ", musician='" + musician + '\'' +
                ", musicDuration=" + musicDuration +
                ", region=" + region +
                ", musicUrl='" + musicUrl + '\'' +
                ", cateId=" + cateId +
                ", cateName='" + cateName + '\'' +
                ", isWhite=" + isWhite +
                ", isFav=" + isFav +
                ", isPlaying=" + isPlaying +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(musicName);
        dest.writeString(musician);
        dest.writeInt(musicDuration);
        dest.writeInt(region);
        dest.writeString(musicUrl);
        dest.writeInt(cateId);
        dest.writeString(cateName);
        // Each flag goes out as a single byte, 1 for true and 0 for false; with isWhite false and
        // isFav true, the next two bytes are 0 then 1.
        dest.writeByte((byte) (isWhite ? 1 : 0));
        dest.writeByte((byte) (isFav ? 1 : 0));
        dest.writeByte((byte) (isPlaying ? 1 : 0));
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeByte((byte) (isEditable ? 1 : 0));
        dest.writeInt(parentType);
        dest.writeInt(sleepMusicType);
        dest.writeString(testResult);
    }

    /**
     * Android finds this static field by name to rebuild Music objects, for example when a track
     * is read back from an Intent extra.
     */
    public static final Creator<Music> CREATOR = new Creator<Music>() {
        @Override
        public Music createFromParcel(Parcel in) {
            return new Music(in);
        }

        @Override
        public Music[] newArray(int size) {
            return new Music[size];
        }
    };
}
