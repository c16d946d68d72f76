/*
 * Holds a ret and msg string pair plus a list of strings named date. It carries them across
 * components through Android's Parcel in the order ret, msg, date, and that order must be the same
 * in the Parcel constructor and writeToParcel.
 */
package com.evsatix.auction.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PhotoCommitBean implements Parcelable {

    private String ret;
    private String msg;
    private List<String> date;

    /**
     * Stores the given list by reference, so later changes the caller makes to it show through
     * getDate.
     */
    public PhotoCommitBean(String ret, String msg, List<String> date) {
        this.ret = ret;
        this.msg = msg;
        this.date = date;
    }

    /**
     * Leaves all three fields null until the setters run.
     */
    public PhotoCommitBean() {
    }

    /**
     * createStringArrayList returns null when a null list was written, so a null date stays null
     * after a round trip instead of becoming empty.
     */
    protected PhotoCommitBean(Parcel in) {
        ret = in.readString();
        msg = in.readString();
        date = in.createStringArrayList();
    }

    public static final Creator<PhotoCommitBean> CREATOR = new Creator<PhotoCommitBean>() {
        @Override
        public PhotoCommitBean createFromParcel(Parcel in) {
            return new PhotoCommitBean(in);
        }

        @Override
        public PhotoCommitBean[] newArray(int size) {
            return new PhotoCommitBean[size];
        }
    };

    public String getRet() {
        return ret;
    }

    public void setRet(String ret) {
        this.ret = ret;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<String> getDate() {
        return date;
    }

    public void setDate(List<String> date) {
        this.date = date;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order matches the reads in the Parcel constructor; the flags argument is ignored.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(ret);
        parcel.writeString(msg);
        parcel.writeStringList(date);
    }

    /**
     * For ret "a", msg "b" and date ["c"], this gives PhotoCommitBean{ret='a', msg='b', date=[c]}.
     * A null list prints as null.
     */
    @Override
    public String toString() {
        return "PhotoCommitBean{" +
                "ret='" + ret + '\'' +
                ", msg='" + msg + '\'' +
                ", date=" + date +
                '}';
    }
}
