package com.quaratra.squirrelCloudPicking.goodsdetil.view;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * One goods picture for the full-screen image preview. Only the picture address is kept: the
 * thumbnails' screen positions are not recorded, so getBounds() is null, and it is never a video,
 * so getVideoUrl() is null. It crosses to the preview screen as a Parcelable, which carries the
 * address only.
 */
public class UserViewInfo implements IThumbViewInfo {

    private String url;

    public UserViewInfo(String url) {
        this.url = url;
    }

    protected UserViewInfo(Parcel in) {
        url = in.readString();
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Rect getBounds() {
        return null;
    }

    @Override
    public String getVideoUrl() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }

    public static final Parcelable.Creator<UserViewInfo> CREATOR = new Parcelable.Creator<UserViewInfo>() {
        @Override
        public UserViewInfo createFromParcel(Parcel source) {
            return new UserViewInfo(source);
        }

        @Override
        public UserViewInfo[] newArray(int size) {
            return new UserViewInfo[size];
        }
    };
}
