/*
 * Parcelable holder for one player's number, id, checked flag and status, with public fields and
 * plain accessors. writeToParcel and CREATOR must handle fields in the same order (number, id,
 * checked byte, status), or unparcelled objects get shifted values.
 */
package com.sytavik.m7s.ejvrc.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PlayerBean implements Parcelable {
    public boolean isChecked = false;
    /**
     * Starts as an empty string, though setId or parceling can still store null.
     */
    public String mId = "";
    public int mNumber;
    public int status;

    public PlayerBean() {
    }

    public static final Creator<PlayerBean> CREATOR = new Creator<PlayerBean>() {
        @Override
        public PlayerBean createFromParcel(Parcel in) {
            PlayerBean bean = new PlayerBean();
            bean.setNumber(in.readInt());
            bean.setId(in.readString());
            // The flag travels as one byte, 1 for true and 0 for false; any nonzero byte reads
            // back as true.
            bean.setChecked(in.readByte() != 0);
            bean.setStatus(in.readInt());
            return bean;
        }

        @Override
        public PlayerBean[] newArray(int size) {
            return new PlayerBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mNumber);
        dest.writeString(mId);
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeInt(status);
    }

    public String getId() {
        return mId;
    }

    public int getNumber() {
        return mNumber;
    }

    public int getStatus() {
        return status;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public void setNumber(int number) {
        this.mNumber = number;
    }

    public void setStatus(int status) {
        this.status = status;
    }


}
