/*
 * Parcelable sticker pack whose identifier, name, tray file, publisher, store link and sticker
 * list the provider reads. The constructor sets only the first four, so publisher and link stay
 * null until assigned, and stickers is filled through setStickers.
 */
package com.renvozo.stickerpentol.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StickerPack implements Parcelable {
    public String identifier;
    public String name;
    public String basePath;
    public String trayImageFile;
    public String publisher;
    public String androidPlayStoreLink;
    public List<Sticker> stickers;

    public StickerPack(String identifier, String name, String basePath, String trayImageFile) {
        this.identifier = identifier;
        this.name = name;
        this.basePath = basePath;
        this.trayImageFile = trayImageFile;
    }

    /**
     * Mirrors writeToParcel field for field, rebuilding the sticker list through Sticker.CREATOR,
     * so the two orders must change together.
     */
    protected StickerPack(Parcel in) {
        identifier = in.readString();
        name = in.readString();
        basePath = in.readString();
        trayImageFile = in.readString();
        publisher = in.readString();
        androidPlayStoreLink = in.readString();
        stickers = in.createTypedArrayList(Sticker.CREATOR);
    }

    public void setStickers(List<Sticker> stickers) {
        this.stickers = stickers;
    }

    public static final Creator<StickerPack> CREATOR = new Creator<StickerPack>() {
        @Override
        public StickerPack createFromParcel(Parcel in) {
            return new StickerPack(in);
        }

        @Override
        public StickerPack[] newArray(int size) {
            return new StickerPack[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(identifier);
        dest.writeString(name);
        dest.writeString(basePath);
        dest.writeString(trayImageFile);
        dest.writeString(publisher);
        dest.writeString(androidPlayStoreLink);
        // A null list is written so that createTypedArrayList reads it back as null.
        dest.writeTypedList(stickers);
    }
}
