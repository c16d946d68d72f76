/*
 * Carries a detail response with the fields ret, msg and data, and flattens it into an Android
 * Parcel so it can be passed between components. The data part holds one car listing's detail
 * record and a list of picture records; each has a timestamp wrapper that holds one long. Writing
 * and reading follow a fixed field order: each writeToParcel must emit exactly what the matching
 * Parcel constructor consumes, in the same sequence. DataBean is not Parcelable itself, so the
 * outer class writes a presence byte and then its two parts inline.
 */
package com.evsatix.auction.community.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PublishDetailBean implements Parcelable{

    /**
     * Written and read as a plain string; null passes through the Parcel unchanged.
     */
    private String ret;
    /**
     * May be null; writeToParcel records that with a flag byte, so readers of a rebuilt copy must
     * null-check getData().
     */
    private DataBean data;
    private String msg;

    /**
     * This is the class's only constructor. It reads ret, msg and then data, the same order
     * writeToParcel writes them.
     */
    protected PublishDetailBean(Parcel in) {
        ret = in.readString();
        msg = in.readString();
        // This flag byte is the one written by writeToParcel. A zero leaves data null, and nothing
        // further about data is read. Any other value means a detail record and a picture list
        // follow.
        if (in.readByte() != 0) {
            // DataBean has no Parcel constructor, so an empty instance is made here and its two
            // parts are read one after the other.
            data = new DataBean();
            // readParcelable first reads a class name and then looks up that class's CREATOR with
            // the given loader. A null written on the other side comes back as null here.
            data.setDetail(in.<DataBean.DetailBean>readParcelable(DataBean.DetailBean.class.getClassLoader()));
            // Reads a count and then, for each element, a presence marker followed by
            // PicBean.CREATOR's output. A count of -1, which writeTypedList writes for a null
            // list, yields null instead of an empty list.
            data.setPic(in.createTypedArrayList(DataBean.PicBean.CREATOR));
        }
    }


    public String getRet() {
        return ret;
    }

    public void setRet(String ret) {
        this.ret = ret;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


    /**
     * Groups the detail record with its pictures. It has no Parcel code of its own, so its layout
     * in a Parcel is set entirely by the outer class: detail first, then pic.
     */
    public static class DataBean {


        private DetailBean detail;
        private List<PicBean> pic;

        public DetailBean getDetail() {
            return detail;
        }

        public void setDetail(DetailBean detail) {
            this.detail = detail;
        }

        public List<PicBean> getPic() {
            return pic;
        }

        public void setPic(List<PicBean> pic) {
            this.pic = pic;
        }

        /**
         * Holds one listing's detail fields. Its only constructor takes a Parcel, so in the shown
         * code instances come either from CREATOR or from code that can fill the fields without a
         * constructor.
         */
        public static class DetailBean implements Parcelable {

            private int carid;
            private int carloan;
            private int clickcount;
            /**
             * This field reuses the picture record's timestamp type rather than FirsttimeBean.
             * Both hold a single long, but they travel as different classes in a Parcel.
             */
            private PicBean.CreatetimeBean createdate;
            private String dismp;
            private String engines;
            private FirsttimeBean firsttime;
            private int gears;
            private int id;
            private int isdismount;
            private int isroot;
            private int keycount;
            private String modelno;
            private int naturecar;
            private int peccancy;
            private String place;
            private int procedures;
            private int pv;
            private String release;
            private int releasestatus;
            private String remark;
            private String saleprice;
            private int secondaccident;
            private int status;
            private String tele;
            private String vin;
            /**
             * The element type is left open; readArrayList and writeList work element by element,
             * so each element must be a type that Parcel.writeValue can handle.
             */
            private List<?> imagename;
            private String carnum;
            private String brandno;
            private String cname;
            private String carPlace;
            private String carName;
            private String years;
            private String configuration;
            private String carType;
            private String gearsStr;

            /**
             * Fields are read in a fixed order that differs from their declaration order. Each
             * read must line up with the matching write in writeToParcel. For example, reading
             * carid before brandno would read the first string's length and characters as ints,
             * and every later field would shift.
             */
            protected DetailBean(Parcel in) {
                brandno = in.readString();
                carid = in.readInt();
                carloan = in.readInt();
                clickcount = in.readInt();
                cname = in.readString();
                carnum = in.readString();
                // Reads a class name first, so the stream must contain a CreatetimeBean written by
                // writeParcelable, or a null marker, at this point.
                createdate = in.readParcelable(PicBean.CreatetimeBean.class.getClassLoader());
                dismp = in.readString();
                engines = in.readString();
                firsttime = in.readParcelable(FirsttimeBean.class.getClassLoader());
                gears = in.readInt();
                id = in.readInt();
                isdismount = in.readInt();
                isroot = in.readInt();
                keycount = in.readInt();
                modelno = in.readString();
                naturecar = in.readInt();
                peccancy = in.readInt();
                place = in.readString();
                procedures = in.readInt();
                pv = in.readInt();
                release = in.readString();
                releasestatus = in.readInt();
                remark = in.readString();
                saleprice = in.readString();
                secondaccident = in.readInt();
                status = in.readInt();
                tele = in.readString();
                // The class loader passed here is used to resolve any Parcelable elements in the
                // list. The result is a new ArrayList, or null if a null list was written.
                imagename = in.readArrayList(DetailBean.class.getClassLoader());
                vin = in.readString();
                configuration = in.readString();
                carType = in.readString();
                carPlace = in.readString();
                carName = in.readString();
                years = in.readString();
                gearsStr = in.readString();
            }

            public String getGearsStr() {
                return gearsStr;
            }

            public void setGearsStr(String gearsStr) {
                this.gearsStr = gearsStr;
            }

            public String getConfiguration() {
                return configuration;
            }

            public void setConfiguration(String configuration) {
                this.configuration = configuration;
            }

            public String getCarType() {
                return carType;
            }

            public void setCarType(String carType) {
                this.carType = carType;
            }

            public String getCarPlace() {
                return carPlace;
            }

            public void setCarPlace(String carPlace) {
                this.carPlace = carPlace;
            }

            public String getCarName() {
                return carName;
            }

            public void setCarName(String carName) {
                this.carName = carName;
            }

            /**
             * These accessors are named year but read and write the years field, the same field
             * that is parceled near the end of the sequence.
             */
            public String getYear() {
                return years;
            }

            public void setYear(String year) {
                this.years = year;
            }

            public String getCarnum() {
                return carnum;
            }

            public void setCarnum(String carnum) {
                this.carnum = carnum;
            }

            public String getBrandno() {
                return brandno;
            }

            public void setBrandno(String brandno) {
                this.brandno = brandno;
            }

            public int getCarid() {
                return carid;
            }

            public void setCarid(int carid) {
                this.carid = carid;
            }

            public int getCarloan() {
                return carloan;
            }

            public void setCarloan(int carloan) {
                this.carloan = carloan;
            }

            public int getClickcount() {
                return clickcount;
            }

            public void setClickcount(int clickcount) {
                this.clickcount = clickcount;
            }

            public String getCname() {
                return cname;
            }

            public void setCname(String cname) {
                this.cname = cname;
            }

            public PicBean.CreatetimeBean getCreatedate() {
                return createdate;
            }

            public void setCreatedate(PicBean.CreatetimeBean createdate) {
                this.createdate = createdate;
            }

            public String getDismp() {
                return dismp;
            }

            public void setDismp(String dismp) {
                this.dismp = dismp;
            }

            public String getEngines() {
                return engines;
            }

            public void setEngines(String engines) {
                this.engines = engines;
            }

            public FirsttimeBean getFirsttime() {
                return firsttime;
            }

            public void setFirsttime(FirsttimeBean firsttime) {
                this.firsttime = firsttime;
            }

            public int getGears() {
                return gears;
            }

            public void setGears(int gears) {
                this.gears = gears;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIsdismount() {
                return isdismount;
            }

            public void setIsdismount(int isdismount) {
                this.isdismount = isdismount;
            }

            public int getIsroot() {
                return isroot;
            }

            public void setIsroot(int isroot) {
                this.isroot = isroot;
            }

            public int getKeycount() {
                return keycount;
            }

            public void setKeycount(int keycount) {
                this.keycount = keycount;
            }

            public String getModelno() {
                return modelno;
            }

            public void setModelno(String modelno) {
                this.modelno = modelno;
            }

            public int getNaturecar() {
                return naturecar;
            }

            public void setNaturecar(int naturecar) {
                this.naturecar = naturecar;
            }

            public int getPeccancy() {
                return peccancy;
            }

            public void setPeccancy(int peccancy) {
                this.peccancy = peccancy;
            }

            public String getPlace() {
                return place;
            }

            public void setPlace(String place) {
                this.place = place;
            }

            public int getProcedures() {
                return procedures;
            }

            public void setProcedures(int procedures) {
                this.procedures = procedures;
            }

            public int getPv() {
                return pv;
            }

            public void setPv(int pv) {
                this.pv = pv;
            }

            public String getRelease() {
                return release;
            }

            public void setRelease(String release) {
                this.release = release;
            }

            public int getReleasestatus() {
                return releasestatus;
            }

            public void setReleasestatus(int releasestatus) {
                this.releasestatus = releasestatus;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getSaleprice() {
                return saleprice;
            }

            public void setSaleprice(String saleprice) {
                this.saleprice = saleprice;
            }

            public int getSecondaccident() {
                return secondaccident;
            }

            public void setSecondaccident(int secondaccident) {
                this.secondaccident = secondaccident;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getTele() {
                return tele;
            }

            public void setTele(String tele) {
                this.tele = tele;
            }

            public String getVin() {
                return vin;
            }

            public void setVin(String vin) {
                this.vin = vin;
            }

            public List<?> getImagename() {
                return imagename;
            }

            public void setImagename(List<?> imagename) {
                this.imagename = imagename;
            }

            /**
             * The sequence here is the contract for the constructor above: 36 values, with brandno
             * first and gearsStr last. Adding a field means inserting a write here and a read at
             * the same position in the constructor, or older and newer layouts will misalign.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(brandno);
                dest.writeInt(carid);
                dest.writeInt(carloan);
                dest.writeInt(clickcount);
                dest.writeString(cname);
                dest.writeString(carnum);
                // writeParcelable writes the concrete class name followed by the object's own
                // fields. A null createdate writes only a null marker, which readParcelable turns
                // back into null.
                dest.writeParcelable(createdate, flags);
                dest.writeString(dismp);
                dest.writeString(engines);
                dest.writeParcelable(firsttime, flags);
                dest.writeInt(gears);
                dest.writeInt(id);
                dest.writeInt(isdismount);
                dest.writeInt(isroot);
                dest.writeInt(keycount);
                dest.writeString(modelno);
                dest.writeInt(naturecar);
                dest.writeInt(peccancy);
                dest.writeString(place);
                dest.writeInt(procedures);
                dest.writeInt(pv);
                dest.writeString(release);
                dest.writeInt(releasestatus);
                dest.writeString(remark);
                dest.writeString(saleprice);
                dest.writeInt(secondaccident);
                dest.writeInt(status);
                dest.writeString(tele);
                // writeList writes the size, or -1 for null, followed by each element tagged with
                // its value type. readArrayList relies on these tags.
                dest.writeList(imagename);
                dest.writeString(vin);
                dest.writeString(configuration);
                dest.writeString(carType);
                dest.writeString(carPlace);
                dest.writeString(carName);
                dest.writeString(years);
                dest.writeString(gearsStr);
            }

            /**
             * 0 means the flattened contents carry no file descriptors. Nested values are only
             * strings, ints, the image list and long-based beans.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Android looks up this static field by name when a DetailBean is read through
             * readParcelable, as the outer class does. The field must stay public static final and
             * named CREATOR.
             */
            public static final Creator<DetailBean> CREATOR = new Creator<DetailBean>() {
                @Override
                public DetailBean createFromParcel(Parcel in) {
                    return new DetailBean(in);
                }

                @Override
                public DetailBean[] newArray(int size) {
                    return new DetailBean[size];
                }
            };


            /**
             * Wraps one long timestamp. Its Parcel form is that single long, preceded by the class
             * name when it is written through writeParcelable.
             */
            public static class FirsttimeBean implements Parcelable {

                private long time;

                /**
                 * Only one value is read, so writeToParcel must write exactly one long. Writing an
                 * int, for example, would make this read consume four bytes belonging to the next
                 * field.
                 */
                protected FirsttimeBean(Parcel in) {
                    time = in.readLong();
                }

                public long getTime() {
                    return time;
                }

                public void setTime(long time) {
                    this.time = time;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeLong(time);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                public static final Creator<FirsttimeBean> CREATOR = new Creator<FirsttimeBean>() {
                    @Override
                    public FirsttimeBean createFromParcel(Parcel in) {
                        return new FirsttimeBean(in);
                    }

                    @Override
                    public FirsttimeBean[] newArray(int size) {
                        return new FirsttimeBean[size];
                    }
                };
            }
        }

        /**
         * Describes one picture record tied to a car by carid. Lists of these are written by
         * writeTypedList and read back through this class's CREATOR.
         */
        public static class PicBean implements Parcelable {

            private int carid;
            private CreatetimeBean createtime;
            private String filename;
            private String filesuffix;
            private int id;
            private String path;
            private int status;
            private Object updatetime;

            /**
             * Reads seven values in the same order writeToParcel writes them: carid, createtime,
             * filename, filesuffix, id, path and status.
             */
            protected PicBean(Parcel in) {
                carid = in.readInt();
                // The nested timestamp is read by class name with CreatetimeBean's loader,
                // matching writeParcelable on the write side.
                createtime = in.readParcelable(CreatetimeBean.class.getClassLoader());
                filename = in.readString();
                filesuffix = in.readString();
                id = in.readInt();
                path = in.readString();
                status = in.readInt();
            }

            public int getCarid() {
                return carid;
            }

            public void setCarid(int carid) {
                this.carid = carid;
            }

            public CreatetimeBean getCreatetime() {
                return createtime;
            }

            public void setCreatetime(CreatetimeBean createtime) {
                this.createtime = createtime;
            }

            public String getFilename() {
                return filename;
            }

            public void setFilename(String filename) {
                this.filename = filename;
            }

            public String getFilesuffix() {
                return filesuffix;
            }

            public void setFilesuffix(String filesuffix) {
                this.filesuffix = filesuffix;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public Object getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(Object updatetime) {
                this.updatetime = updatetime;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(carid);
                // The timestamp is written with its class name, unlike the surrounding primitive
                // values, so the reader uses readParcelable here rather than readLong.
                dest.writeParcelable(createtime, flags);
                dest.writeString(filename);
                dest.writeString(filesuffix);
                dest.writeInt(id);
                dest.writeString(path);
                dest.writeInt(status);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The outer class passes this to createTypedArrayList, which calls createFromParcel
             * once for each non-null element it reads.
             */
            public static final Creator<PicBean> CREATOR = new Creator<PicBean>() {
                @Override
                public PicBean createFromParcel(Parcel in) {
                    return new PicBean(in);
                }

                @Override
                public PicBean[] newArray(int size) {
                    return new PicBean[size];
                }
            };


            /**
             * Also used as the type of DetailBean's createdate, so changing its Parcel layout
             * changes both the picture records and the detail record.
             */
            public static class CreatetimeBean implements Parcelable{

                private long time;

                /**
                 * Its Parcel form is one long. writeToParcel and this constructor must stay in
                 * step the same way they do in FirsttimeBean.
                 */
                protected CreatetimeBean(Parcel in) {
                    time = in.readLong();
                }


                public long getTime() {
                    return time;
                }

                public void setTime(long time) {
                    this.time = time;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeLong(time);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                public static final Creator<CreatetimeBean> CREATOR = new Creator<CreatetimeBean>() {
                    @Override
                    public CreatetimeBean createFromParcel(Parcel in) {
                        return new CreatetimeBean(in);
                    }

                    @Override
                    public CreatetimeBean[] newArray(int size) {
                        return new CreatetimeBean[size];
                    }
                };
            }
        }
    }


    /**
     * The order is ret, msg, a presence byte, and then, only if data is present, the detail record
     * and the picture list. For example, data with a null detail and two pictures produces the two
     * strings, byte 1, a null Parcelable marker, the count 2, and then two tagged PicBean entries.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ret);
        dest.writeString(msg);
        // A single byte stands in for DataBean, which has no Parcel form of its own. The
        // constructor checks it with readByte before reading anything else about data.
        dest.writeByte((byte) (data != null ? 1 : 0));
        if (data != null) {
            // Written through writeParcelable rather than by calling writeToParcel directly, so
            // the class name goes first. The constructor's readParcelable depends on that.
            dest.writeParcelable(data.getDetail(), flags);
            // writeTypedList writes the size and then, for each element, a presence marker and its
            // fields. A null list is written as size -1 and comes back as null.
            dest.writeTypedList(data.getPic());
        }
    }

    @Override
    public int describeContents() {
        // Zero because none of the nested values written here is a file descriptor.
        return 0;
    }

    /**
     * Entry point Android uses to rebuild this class from a Parcel, for example from an Intent
     * extra. It delegates to the constructor, so the constructor's read order defines what a valid
     * stream looks like.
     */
    public static final Creator<PublishDetailBean> CREATOR = new Creator<PublishDetailBean>() {
        @Override
        public PublishDetailBean createFromParcel(Parcel in) {
            return new PublishDetailBean(in);
        }

        @Override
        public PublishDetailBean[] newArray(int size) {
            return new PublishDetailBean[size];
        }
    };
}
