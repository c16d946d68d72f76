/*
 * Holds a response made of the ret, msg and zong strings plus a list of DataBean records with
 * vehicle and auction fields, and lets the whole tree cross components through Android's Parcel.
 * Carloss writes its three strings and then the list. Each DataBean writes 51 numbers and strings
 * in one fixed order, and its Parcel constructor reads them back in that same order. The nested
 * time holders and the end-time object are held in memory and have accessors, but they are not
 * written into the parcel. Most remaining methods are plain getters and setters over the stored
 * fields.
 */
package com.evsatix.auction.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The parcel layout is ret, msg, zong, then the typed list. Any field added here must be added in
 * both the Parcel constructor and writeToParcel, at the same position.
 */
public class Carloss implements Parcelable {

    /**
     * These three strings are stored as given. A null one is written and read back as null by
     * Parcel's string methods, so a round trip does not turn null into empty text.
     */
    private String ret;
    private String msg;
    private String zong;
    /**
     * Held by reference: getData returns this same list and setData replaces it, so edits made
     * through a returned list are seen by the Carloss.
     */
    private List<DataBean> data;

    /**
     * Reads fields in exactly the order writeToParcel wrote them. createTypedArrayList rebuilds
     * each element with DataBean.CREATOR. A list written as null is stored as a length of -1 and
     * comes back as null rather than as an empty list.
     */
    protected Carloss(Parcel in) {
        ret = in.readString();
        msg = in.readString();
        zong = in.readString();
        data = in.createTypedArrayList(DataBean.CREATOR);
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild a Carloss from a parcel or to
     * size an array of them. Renaming it breaks unparceling.
     */
    public static final Creator<Carloss> CREATOR = new Creator<Carloss>() {
        @Override
        public Carloss createFromParcel(Parcel in) {
            return new Carloss(in);
        }

        @Override
        public Carloss[] newArray(int size) {
            return new Carloss[size];
        }
    };

    public String getZong() {
        return zong;
    }

    public void setZong(String zong) {
        this.zong = zong;
    }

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

    /**
     * Returns the stored list itself, not a copy. On an instance rebuilt from a parcel, this is
     * the fresh ArrayList that createTypedArrayList built.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Zero tells Android the parcel carries no file descriptors. That holds because only strings
     * and a list of DataBean records are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is unused. writeTypedList writes the list length and then each element
     * through its own writeToParcel. A null element is marked as null and is read back as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(ret);
        parcel.writeString(msg);
        parcel.writeString(zong);
        parcel.writeTypedList(data);
    }

    /**
     * One record in the data list. Its parcel form is 35 ints, one float, two longs and 13
     * strings, in the order writeToParcel writes them. creattime, firsttime, endtime and
     * updatetime have no slot, so they are null on a record rebuilt from a parcel.
     */
    public static class DataBean implements Parcelable{

        /**
         * The order in which fields are declared has no effect on parceling. Only the sequence of
         * reads and writes in the two parcel methods fixes the layout.
         */
        private int auctioncount;
        private int auctionid;
        private int auctionprice;
        private int baomoney;
        private String brandno;//品牌
        private int carloan;//贷款
        private String carno;//车牌号
        private int carsteel;
        private int carstusta;
        private int cashdeposit;
        private CreattimeBean creattime;
        private int currentprice;
        private int discount;
        /**
         * The only float in the record. It is parceled with writeFloat and readFloat between
         * discount and engine.
         */
        private float dismp;
        /**
         * Declared as Object, so whatever value is assigned is held unconverted. It is not written
         * to or read from the parcel.
         */
        private Object endtime;
        private int engine;
        private String engineno;
        private String enquiryno;
        private int enquirytype;//询价
        private FirsttimeBean firsttime;
        private int gearbox;
        private int gears;
        private int id;
        private int insurancecom;
        private int isdismount;
        private int managenmentcost;
        private int markup;
        /**
         * maxMoney and, further down, comprehensivefee are longs. They must use readLong and
         * writeLong; reading either with readInt would shift the position of every later field.
         */
        private long maxMoney;
        /**
         * memberId (an int) and memberid (a String) are separate fields that differ only in case
         * and type. Each has its own accessor pair and its own slot in the parcel, memberId first.
         */
        private int memberId;//会员id
        private String memberid;
        private String modelno;
        private int naturecar;
        private int originalprice;
        private int peccancy;
        private String picturepath;
        private String place;//上牌地
        private int procedure;
        private int quotocount;
        private String remark;
        private int reserveprice;
        private int secondaccident;
        private int status;//状态
        private int skylight;
        private int transfermon;
        private int transfername;
        private int unitId;
        private String vin;

        private long comprehensivefee;
        private String jqDate;//交强险
        private String njDate;//年检
        private String wxsx;
        /**
         * Unlike the two Parcelable time holders below, this type is not Parcelable and has no
         * parcel slot.
         */
        private UpdateTime updatetime;

        /**
         * Reads 51 values in writeToParcel's order. It starts with assistfee, commission and
         * attentioncount even though they are declared further down. A Parcel stores no field
         * names, only a sequence of values. If a writeInt is added after baomoney without a
         * matching read here, brandno reads that int's bytes as a string, and every later field
         * gets wrong data.
         */
        protected DataBean(Parcel in) {
            assistfee = in.readInt();
            commission = in.readInt();
            attentioncount = in.readInt();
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
            currentprice = in.readInt();
            discount = in.readInt();
            dismp = in.readFloat();
            engine = in.readInt();
            engineno = in.readString();
            enquiryno = in.readString();
            enquirytype = in.readInt();
            gearbox = in.readInt();
            gears = in.readInt();
            id = in.readInt();
            insurancecom = in.readInt();
            isdismount = in.readInt();
            managenmentcost = in.readInt();
            // The two longs sit between managenmentcost and markup, the same slots writeToParcel
            // gives them.
            maxMoney = in.readLong();
            comprehensivefee = in.readLong();
            markup = in.readInt();
            memberId = in.readInt();
            memberid = in.readString();
            modelno = in.readString();
            naturecar = in.readInt();
            originalprice = in.readInt();
            peccancy = in.readInt();
            picturepath = in.readString();
            place = in.readString();
            procedure = in.readInt();
            quotocount = in.readInt();
            remark = in.readString();
            reserveprice = in.readInt();
            secondaccident = in.readInt();
            status = in.readInt();
            skylight = in.readInt();
            transfermon = in.readInt();
            transfername = in.readInt();
            unitId = in.readInt();
            vin = in.readString();
            jqDate = in.readString();
            njDate = in.readString();
            wxsx = in.readString();
        }

        /**
         * Carloss uses this creator through createTypedArrayList. Android also uses it when a
         * DataBean is passed on its own.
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

        public int getCommission() {
            return commission;
        }

        public void setCommission(int commission) {
            this.commission = commission;
        }

        public int getAssistfee() {
            return assistfee;
        }

        public void setAssistfee(int assistfee) {
            this.assistfee = assistfee;
        }

        /**
         * commission and assistfee are declared here, after their accessors. Even so, assistfee is
         * the first value in the parcel and commission the second.
         */
        private  int commission;
        private  int assistfee;
        public int getAttentioncount() {
            return attentioncount;
        }

        public void setAttentioncount(int attentioncount) {
            this.attentioncount = attentioncount;
        }

        /**
         * attentioncount is the third value in the parcel, written right after commission.
         */
        private  int attentioncount;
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
         * The Parcel constructor never restores creattime, so on a record rebuilt from a parcel
         * this returns null until setCreattime is called.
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

        public float getDismp() {
            return dismp;
        }

        public void setDismp(float dismp) {
            this.dismp = dismp;
        }

        /**
         * Returns the stored Object as is. On a record rebuilt from a parcel it is null, because
         * endtime has no parcel slot.
         */
        public Object getEndtime() {
            return endtime;
        }

        public void setEndtime(Object endtime) {
            this.endtime = endtime;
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

        /**
         * Like creattime, firsttime is not read from the parcel, so it is null after a round trip.
         */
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

        /**
         * Returns a long, wider than the int price fields around it. Storing the result in an int
         * would cut off values beyond the int range.
         */
        public long getMaxMoney() {
            return maxMoney;
        }

        public void setMaxMoney(long maxMoney) {
            this.maxMoney = maxMoney;
        }

        public int getMarkup() {
            return markup;
        }

        public void setMarkup(int markup) {
            this.markup = markup;
        }

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        /**
         * Returns the String memberid, not the int returned by getMemberId.
         */
        public String getMemberid() {
            return memberid;
        }

        public void setMemberid(String memberid) {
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

        public int getReserveprice() {
            return reserveprice;
        }

        public void setReserveprice(int reserveprice) {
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

        public int getSkylight() {
            return skylight;
        }

        public void setSkylight(int skylight) {
            this.skylight = skylight;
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
         * updatetime has no parcel slot, so this returns null on a record rebuilt from a parcel.
         */
        public UpdateTime getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(UpdateTime updatetime) {
            this.updatetime = updatetime;
        }

        public long getComprehensivefee() {
            return comprehensivefee;
        }

        public void setComprehensivefee(long comprehensivefee) {
            this.comprehensivefee = comprehensivefee;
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

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public String getWxsx() {
            return wxsx;
        }

        public void setWxsx(String wxsx) {
            this.wxsx = wxsx;
        }

        /**
         * Zero means no file descriptors. Every written value is a number or a string.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the same 51 values the Parcel constructor reads, in the same order; the flags
         * argument is unused. To add a field, append a write here and a read at the matching point
         * in the constructor.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(assistfee);
            parcel.writeInt(commission);
            parcel.writeInt(attentioncount);
            parcel.writeInt(auctioncount);
            parcel.writeInt(auctionid);
            parcel.writeInt(auctionprice);
            parcel.writeInt(baomoney);
            parcel.writeString(brandno);
            parcel.writeInt(carloan);
            parcel.writeString(carno);
            parcel.writeInt(carsteel);
            parcel.writeInt(carstusta);
            parcel.writeInt(cashdeposit);
            parcel.writeInt(currentprice);
            parcel.writeInt(discount);
            parcel.writeFloat(dismp);
            parcel.writeInt(engine);
            parcel.writeString(engineno);
            parcel.writeString(enquiryno);
            parcel.writeInt(enquirytype);
            parcel.writeInt(gearbox);
            parcel.writeInt(gears);
            parcel.writeInt(id);
            parcel.writeInt(insurancecom);
            parcel.writeInt(isdismount);
            parcel.writeInt(managenmentcost);
            // maxMoney is written before comprehensivefee, both as longs, and the constructor
            // reads them back in that order.
            parcel.writeLong(maxMoney);
            parcel.writeLong(comprehensivefee);
            parcel.writeInt(markup);
            parcel.writeInt(memberId);
            parcel.writeString(memberid);
            parcel.writeString(modelno);
            parcel.writeInt(naturecar);
            parcel.writeInt(originalprice);
            parcel.writeInt(peccancy);
            parcel.writeString(picturepath);
            parcel.writeString(place);
            parcel.writeInt(procedure);
            parcel.writeInt(quotocount);
            parcel.writeString(remark);
            parcel.writeInt(reserveprice);
            parcel.writeInt(secondaccident);
            parcel.writeInt(status);
            parcel.writeInt(skylight);
            parcel.writeInt(transfermon);
            parcel.writeInt(transfername);
            parcel.writeInt(unitId);
            // The final four values are strings. Each null one is written as null and read back as
            // null.
            parcel.writeString(vin);
            parcel.writeString(jqDate);
            parcel.writeString(njDate);
            parcel.writeString(wxsx);
        }

        /**
         * A non-static inner class with public fields and no accessors, so creating one needs an
         * enclosing DataBean instance. It has no parcel support.
         */
        public class UpdateTime {
            public int date;
            public int day;
            public int hours;
            public int minutes;
            public int month;
            public long time;
            public int seconds;
        }

        /**
         * Wraps a single long. Its parcel form is just that long, written with writeLong and read
         * with readLong.
         */
        public static class CreattimeBean implements Parcelable {

            private long time;

            protected CreattimeBean(Parcel in) {
                time = in.readLong();
            }

            /**
             * Required by name for Parcelable. It rebuilds the wrapper from the one long in the
             * parcel.
             */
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
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeLong(time);
            }
        }

        /**
         * Same shape and parcel form as CreattimeBean, with a toString added.
         */
        public static class FirsttimeBean implements Parcelable {

            private long time;

            protected FirsttimeBean(Parcel in) {
                time = in.readLong();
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

            public long getTime() {
                return time;
            }

            public void setTime(long time) {
                this.time = time;
            }

            @Override
            public String toString() {
                return "FirsttimeBean{" +
                        ", time=" + time +
                        '}';
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes only time, matching the single readLong in the Parcel constructor.
             */
            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeLong(time);
            }
        }
    }

}
