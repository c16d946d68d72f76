/*
 * Carries a list of auction vehicle records, plus a String and an int, between Android components
 * by flattening them into a Parcel and rebuilding them from it. The outer bean writes its String,
 * then the list of DataBean entries, then the int. Each DataBean writes its int, double and String
 * fields one after another and nests three small holders that each wrap one long. Every class
 * reads its fields back in exactly the order its writeToParcel emits them, so the two methods of
 * each class must be changed together. The only constructors shown take a Parcel, and the setters
 * can change any field afterwards.
 */
package com.evsatix.auction.login.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CarjingpaiBean implements Parcelable {
    /**
     * The Android framework looks up this static CREATOR field by name to rebuild a CarjingpaiBean
     * from a Parcel. newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<CarjingpaiBean> CREATOR = new Creator<CarjingpaiBean>() {
        @Override
        public CarjingpaiBean createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which consumes bytes from the parcel's current
            // read position.
            return new CarjingpaiBean(in);
        }

        @Override
        public CarjingpaiBean[] newArray(int size) {
            return new CarjingpaiBean[size];
        }
    };

    private String ret;
    private int zong;
    /**
     * Stays null when a null list was written, because writeTypedList records a null marker and
     * createTypedArrayList returns null for it.
     */
    private List<DataBean> data;

    /**
     * Reads in the same order writeToParcel writes: String, typed list, int. Swapping two reads
     * would misread the bytes, for example taking the list's length prefix as the String.
     */
    protected CarjingpaiBean(Parcel in) {
        ret = in.readString();
        // Each element is rebuilt through DataBean.CREATOR, so the DataBean Parcel constructor
        // runs once per entry.
        data = in.createTypedArrayList(DataBean.CREATOR);
        zong = in.readInt();
    }

    /**
     * zong is a primitive, so an unset value reads back as 0 rather than null.
     */
    public int getZong() {
        return zong;
    }

    public void setZong(int zong) {
        this.zong = zong;
    }

    public String getRet() {
        return ret;
    }

    public void setRet(String ret) {
        this.ret = ret;
    }

    /**
     * Returns the stored list itself, not a copy. Edits by the caller show up in this bean and in
     * any later writeToParcel.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the given reference unchanged. A null list is accepted and is parcelled as a null
     * marker.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * None of the fields here or in the nested beans holds a file descriptor, so no content flags
     * are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ret);
        dest.writeTypedList(data);
        dest.writeInt(zong);
    }

    /**
     * One auction vehicle record. The outer bean parcels these one element at a time inside its
     * list.
     */
    public static class DataBean implements Parcelable {
        /**
         * The outer bean's createTypedArrayList uses this CREATOR to build each list entry.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * The int fields default to 0 and the String fields to null. Both defaults pass through
         * writeInt/readInt and writeString/readString unchanged.
         */
        private int assistfee;
        private int attention;
        private int auctioncount;
        private int auctionid;
        private int auctionprice;
        private int baomoney;
        private String brandno;
        private int carloan;
        private String carno;
        private int carsteel;
        private int carstusta;
        private int cashdeposit;
        /**
         * creattime, firsttime and updatetime are nested Parcelable holders and may be null.
         * writeParcelable and readParcelable carry a null marker, so null survives the round trip.
         */
        private CreattimeBean creattime;
        private int currentprice;
        private int discount;
        /**
         * dismp and reserveprice are the only double fields. Each takes eight bytes through
         * writeDouble/readDouble, and changing either type means changing both methods.
         */
        private double dismp;
        private int engine;
        private String engineno;
        private String enquiryno;
        private int enquirytype;
        private FirsttimeBean firsttime;
        private int gearbox;
        private int gears;
        private int id;
        private int insurancecom;
        private int isdismount;
        private int managenmentcost;
        private int markup;
        /**
         * memberId and memberid are two independent fields with their own getters, setters and
         * parcel slots. Setting one leaves the other as it was.
         */
        private int memberId;
        private int memberid;
        private String modelno;
        private int naturecar;
        private int originalprice;
        private int peccancy;
        private String picturepath;
        private String place;
        private int procedure;
        private int quotocount;
        private String remark;
        private double reserveprice;
        private int secondaccident;
        private int status;
        private int transfermon;
        private int transfername;
        private int unitId;
        private UpdatetimeBean updatetime;
        private String vin;
        private String jqDate;
        private String njDate;

        /**
         * Reads all 49 fields in the exact order writeToParcel writes them. A read that is out of
         * place shifts every later value, so a String might be read where an int was written.
         */
        protected DataBean(Parcel in) {
            assistfee = in.readInt();
            attention = in.readInt();
            auctioncount = in.readInt();
            auctionid = in.readInt();
            auctionprice = in.readInt();
            baomoney = in.readInt();
            brandno = in.readString();
            carloan = in.readInt();
            carno = in.readString();
            carsteel = in.readInt();
            carstusta = in.readInt();
            cashdeposit = in.readInt();
            // readParcelable first reads the class name that writeParcelable stored and resolves
            // it with this class loader. It then calls that class's CREATOR, and a null marker
            // yields null.
            creattime = in.readParcelable(CreattimeBean.class.getClassLoader());
            currentprice = in.readInt();
            discount = in.readInt();
            // Double read. Its position must match the writeDouble(dismp) slot, or the following
            // ints are taken from its eight bytes.
            dismp = in.readDouble();
            engine = in.readInt();
            engineno = in.readString();
            enquiryno = in.readString();
            enquirytype = in.readInt();
            // Same nested read as creattime, resolved through FirsttimeBean's class loader.
            firsttime = in.readParcelable(FirsttimeBean.class.getClassLoader());
            gearbox = in.readInt();
            gears = in.readInt();
            id = in.readInt();
            insurancecom = in.readInt();
            isdismount = in.readInt();
            managenmentcost = in.readInt();
            markup = in.readInt();
            memberId = in.readInt();
            memberid = in.readInt();
            modelno = in.readString();
            naturecar = in.readInt();
            originalprice = in.readInt();
            peccancy = in.readInt();
            picturepath = in.readString();
            place = in.readString();
            procedure = in.readInt();
            quotocount = in.readInt();
            remark = in.readString();
            // Second double slot, matching writeDouble(reserveprice).
            reserveprice = in.readDouble();
            secondaccident = in.readInt();
            status = in.readInt();
            transfermon = in.readInt();
            transfername = in.readInt();
            unitId = in.readInt();
            // Last nested holder. The three String reads that follow must stay after it, as in
            // writeToParcel.
            updatetime = in.readParcelable(UpdatetimeBean.class.getClassLoader());
            vin = in.readString();
            jqDate = in.readString();
            njDate = in.readString();
        }

        /**
         * The accessors below read and write the fields directly with no validation. For example,
         * setCurrentprice(-5) stores -5 unchanged.
         */
        public int getAssistfee() {
            return assistfee;
        }

        public void setAssistfee(int assistfee) {
            this.assistfee = assistfee;
        }

        public int getAttention() {
            return attention;
        }

        public void setAttention(int attention) {
            this.attention = attention;
        }

        public int getAuctioncount() {
            return auctioncount;
        }

        public void setAuctioncount(int auctioncount) {
            this.auctioncount = auctioncount;
        }

        public int getAuctionid() {
            return auctionid;
        }

        public void setAuctionid(int auctionid) {
            this.auctionid = auctionid;
        }

        public int getAuctionprice() {
            return auctionprice;
        }

        public void setAuctionprice(int auctionprice) {
            this.auctionprice = auctionprice;
        }

        public int getBaomoney() {
            return baomoney;
        }

        public void setBaomoney(int baomoney) {
            this.baomoney = baomoney;
        }

        public String getBrandno() {
            return brandno;
        }

        public void setBrandno(String brandno) {
            this.brandno = brandno;
        }

        public int getCarloan() {
            return carloan;
        }

        public void setCarloan(int carloan) {
            this.carloan = carloan;
        }

        public String getCarno() {
            return carno;
        }

        public void setCarno(String carno) {
            this.carno = carno;
        }

        public int getCarsteel() {
            return carsteel;
        }

        public void setCarsteel(int carsteel) {
            this.carsteel = carsteel;
        }

        public int getCarstusta() {
            return carstusta;
        }

        public void setCarstusta(int carstusta) {
            this.carstusta = carstusta;
        }

        public int getCashdeposit() {
            return cashdeposit;
        }

        public void setCashdeposit(int cashdeposit) {
            this.cashdeposit = cashdeposit;
        }

        /**
         * Returns the holder object itself. Calling setTime on it changes this record as well.
         */
        public CreattimeBean getCreattime() {
            return creattime;
        }

        public void setCreattime(CreattimeBean creattime) {
            this.creattime = creattime;
        }

        public int getCurrentprice() {
            return currentprice;
        }

        public void setCurrentprice(int currentprice) {
            this.currentprice = currentprice;
        }

        public int getDiscount() {
            return discount;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        /**
         * dismp keeps its fractional part, unlike currentprice or auctionprice, which are int.
         */
        public double getDismp() {
            return dismp;
        }

        public void setDismp(double dismp) {
            this.dismp = dismp;
        }

        public int getEngine() {
            return engine;
        }

        public void setEngine(int engine) {
            this.engine = engine;
        }

        public String getEngineno() {
            return engineno;
        }

        public void setEngineno(String engineno) {
            this.engineno = engineno;
        }

        public String getEnquiryno() {
            return enquiryno;
        }

        public void setEnquiryno(String enquiryno) {
            this.enquiryno = enquiryno;
        }

        public int getEnquirytype() {
            return enquirytype;
        }

        public void setEnquirytype(int enquirytype) {
            this.enquirytype = enquirytype;
        }

        public FirsttimeBean getFirsttime() {
            return firsttime;
        }

        public void setFirsttime(FirsttimeBean firsttime) {
            this.firsttime = firsttime;
        }

        public int getGearbox() {
            return gearbox;
        }

        public void setGearbox(int gearbox) {
            this.gearbox = gearbox;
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

        public int getInsurancecom() {
            return insurancecom;
        }

        public void setInsurancecom(int insurancecom) {
            this.insurancecom = insurancecom;
        }

        public int getIsdismount() {
            return isdismount;
        }

        public void setIsdismount(int isdismount) {
            this.isdismount = isdismount;
        }

        public int getManagenmentcost() {
            return managenmentcost;
        }

        public void setManagenmentcost(int managenmentcost) {
            this.managenmentcost = managenmentcost;
        }

        public int getMarkup() {
            return markup;
        }

        public void setMarkup(int markup) {
            this.markup = markup;
        }

        /**
         * Returns memberId with a capital I. getMemberid below returns the separate memberid
         * field.
         */
        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        /**
         * Independent of getMemberId; both values are parcelled separately.
         */
        public int getMemberid() {
            return memberid;
        }

        public void setMemberid(int memberid) {
            this.memberid = memberid;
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

        public int getOriginalprice() {
            return originalprice;
        }

        public void setOriginalprice(int originalprice) {
            this.originalprice = originalprice;
        }

        public int getPeccancy() {
            return peccancy;
        }

        public void setPeccancy(int peccancy) {
            this.peccancy = peccancy;
        }

        public String getPicturepath() {
            return picturepath;
        }

        public void setPicturepath(String picturepath) {
            this.picturepath = picturepath;
        }

        public String getPlace() {
            return place;
        }

        public void setPlace(String place) {
            this.place = place;
        }

        public int getProcedure() {
            return procedure;
        }

        public void setProcedure(int procedure) {
            this.procedure = procedure;
        }

        public int getQuotocount() {
            return quotocount;
        }

        public void setQuotocount(int quotocount) {
            this.quotocount = quotocount;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * A double, so fractional values such as 1500.5 are kept as written.
         */
        public double getReserveprice() {
            return reserveprice;
        }

        public void setReserveprice(double reserveprice) {
            this.reserveprice = reserveprice;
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

        public int getTransfermon() {
            return transfermon;
        }

        public void setTransfermon(int transfermon) {
            this.transfermon = transfermon;
        }

        public int getTransfername() {
            return transfername;
        }

        public void setTransfername(int transfername) {
            this.transfername = transfername;
        }

        public int getUnitId() {
            return unitId;
        }

        public void setUnitId(int unitId) {
            this.unitId = unitId;
        }

        /**
         * May return null when no holder was set or a null was parcelled.
         */
        public UpdatetimeBean getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(UpdatetimeBean updatetime) {
            this.updatetime = updatetime;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public String getJqDate() {
            return jqDate;
        }

        public void setJqDate(String jqDate) {
            this.jqDate = jqDate;
        }

        public String getNjDate() {
            return njDate;
        }

        public void setNjDate(String njDate) {
            this.njDate = njDate;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(assistfee);
            dest.writeInt(attention);
            dest.writeInt(auctioncount);
            dest.writeInt(auctionid);
            dest.writeInt(auctionprice);
            dest.writeInt(baomoney);
            dest.writeString(brandno);
            dest.writeInt(carloan);
            dest.writeString(carno);
            dest.writeInt(carsteel);
            dest.writeInt(carstusta);
            dest.writeInt(cashdeposit);
            // writeParcelable stores the holder's class name before its data, and only a marker
            // when creattime is null. The matching readParcelable depends on that name.
            dest.writeParcelable(creattime, flags);
            dest.writeInt(currentprice);
            dest.writeInt(discount);
            // Eight bytes, read back by readDouble at the same position in the constructor.
            dest.writeDouble(dismp);
            dest.writeInt(engine);
            dest.writeString(engineno);
            dest.writeString(enquiryno);
            dest.writeInt(enquirytype);
            dest.writeParcelable(firsttime, flags);
            dest.writeInt(gearbox);
            dest.writeInt(gears);
            dest.writeInt(id);
            dest.writeInt(insurancecom);
            dest.writeInt(isdismount);
            dest.writeInt(managenmentcost);
            dest.writeInt(markup);
            // memberId is written before memberid, and the constructor reads them in that order.
            // Swapping one side would exchange the two values silently, since both are ints.
            dest.writeInt(memberId);
            dest.writeInt(memberid);
            dest.writeString(modelno);
            dest.writeInt(naturecar);
            dest.writeInt(originalprice);
            dest.writeInt(peccancy);
            dest.writeString(picturepath);
            dest.writeString(place);
            dest.writeInt(procedure);
            dest.writeInt(quotocount);
            dest.writeString(remark);
            dest.writeDouble(reserveprice);
            dest.writeInt(secondaccident);
            dest.writeInt(status);
            dest.writeInt(transfermon);
            dest.writeInt(transfername);
            dest.writeInt(unitId);
            // Written after the other int fields and before the three trailing Strings, mirroring
            // the constructor.
            dest.writeParcelable(updatetime, flags);
            dest.writeString(vin);
            dest.writeString(jqDate);
            // Final slot. Any new field appended here needs a matching read appended at the end of
            // the Parcel constructor.
            dest.writeString(njDate);
        }

        /**
         * Wraps one long, which is parcelled as eight bytes by writeLong and read back by
         * readLong.
         */
        public static class CreattimeBean implements Parcelable {
            public static final Creator<CreattimeBean> CREATOR = new Creator<CreattimeBean>() {
                @Override
                public CreattimeBean createFromParcel(Parcel in) {
                    return new CreattimeBean(in);
                }

                @Override
                public CreattimeBean[] newArray(int size) {
                    return new CreattimeBean[size];
                }
            };

            /**
             * The primitive defaults to 0 when unset.
             */
            private long time;

            /**
             * Reads the single long that writeToParcel wrote. This runs after readParcelable has
             * already consumed the class name.
             */
            protected CreattimeBean(Parcel in) {
                time = in.readLong();
            }

            public long getTime() {
                return time;
            }

            public void setTime(long time) {
                this.time = time;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(time);
            }
        }

        /**
         * Same layout as CreattimeBean, a single long. It is a separate class, so the class name
         * stored in its slot must name this type for readParcelable to pick this CREATOR.
         */
        public static class FirsttimeBean implements Parcelable {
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

            private long time;

            /**
             * Mirrors writeToParcel: exactly one readLong.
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
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(time);
            }
        }

        /**
         * Same single-long layout as the other two holders, used for the updatetime slot.
         */
        public static class UpdatetimeBean implements Parcelable {
            public static final Creator<UpdatetimeBean> CREATOR = new Creator<UpdatetimeBean>() {
                @Override
                public UpdatetimeBean createFromParcel(Parcel in) {
                    return new UpdatetimeBean(in);
                }

                @Override
                public UpdatetimeBean[] newArray(int size) {
                    return new UpdatetimeBean[size];
                }
            };

            private long time;

            /**
             * Consumes exactly the eight bytes that writeLong produced.
             */
            protected UpdatetimeBean(Parcel in) {
                time = in.readLong();
            }

            public long getTime() {
                return time;
            }

            public void setTime(long time) {
                this.time = time;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The only data written for this holder. A second field here would need a second
                // read in the constructor above.
                dest.writeLong(time);
            }
        }
    }
}
