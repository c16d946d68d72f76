/*
 * Carries the auction home page response: a ret code, a message, and a DataBean holding a count
 * and a list of CarInfoBean car records, each of which wraps three time values in small beans.
 * Every class here implements Parcelable so the whole tree can cross an Android Parcel. Writing
 * goes down the tree: writeToParcel on the outer object writes its strings and then calls into
 * DataBean, which writes each CarInfoBean, which writes its time beans. Reading mirrors this
 * through each class's CREATOR and protected Parcel constructor. The read order in each
 * constructor must match its writeToParcel, because a Parcel stores values without names.
 */
package com.evsatix.auction.sellcar.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 拍卖会首页信息
 */

public class PaimaihuiHome implements Parcelable {

    /**
     * ret, data and msg are the only values this class moves through a parcel, and they travel in
     * the order ret, data, msg.
     */
    private String ret;
    private DataBean data;
    private String msg;
    private int overCarNum;

    /**
     * Reads back exactly what writeToParcel wrote, in the same order: string, nested parcelable,
     * string. readParcelable uses DataBean's class loader to resolve the class name stored in the
     * parcel, and it yields null when writeToParcel was given a null data.
     */
    protected PaimaihuiHome(Parcel in) {
        ret = in.readString();
        data = in.readParcelable(DataBean.class.getClassLoader());
        msg = in.readString();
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

    public int getOverCarNum() {
        return overCarNum;
    }

    public void setOverCarNum(int overCarNum) {
        this.overCarNum = overCarNum;
    }

    /**
     * Android looks up this static field named CREATOR to rebuild instances. createFromParcel
     * delegates to the protected constructor. newArray only allocates an array of nulls of the
     * requested size.
     */
    public static final Creator<PaimaihuiHome> CREATOR = new Creator<PaimaihuiHome>() {
        @Override
        public PaimaihuiHome createFromParcel(Parcel in) {
            return new PaimaihuiHome(in);
        }

        @Override
        public PaimaihuiHome[] newArray(int size) {
            return new PaimaihuiHome[size];
        }
    };

    /**
     * Returns 0 because none of the parcelled values are file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Passes flags through to the nested DataBean, so any flag set by the caller also applies to
     * the whole subtree.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ret);
        dest.writeParcelable(data, flags);
        dest.writeString(msg);
    }

    /**
     * Holds the integer zong and the list of car records. Its parcel layout is one int followed by
     * a typed list.
     */
    public static class DataBean implements Parcelable{

        private int zong;
        /**
         * Can be null. A null list survives a parcel round trip as null, not as an empty list.
         */
        private List<CarInfoBean> 车辆信息;
        public int getZong() {
            return zong;
        }

        public void setZong(int zong) {
            this.zong = zong;
        }

        public List<CarInfoBean> get车辆信息() {
            return 车辆信息;
        }

        public void set车辆信息(List<CarInfoBean> 车辆信息) {
            this.车辆信息 = 车辆信息;
        }

        /**
         * Must read zong first and then the list, matching writeToParcel. createTypedArrayList
         * reads the length written by writeTypedList, returns null if that length is -1 (a null
         * list), and otherwise builds an ArrayList by calling CarInfoBean.CREATOR once per
         * element.
         */
        protected DataBean(Parcel in) {
            zong = in.readInt();
            车辆信息 = in.createTypedArrayList(CarInfoBean.CREATOR);
        }

        /**
         * Used when a DataBean is the target of readParcelable in the outer class's constructor.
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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * writeTypedList writes the list length and then each element's fields, with no class name
         * per element. The reading side therefore has to supply CarInfoBean.CREATOR itself, as the
         * constructor does.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(zong);
            dest.writeTypedList(车辆信息);
        }

        /**
         * One car record made of ints, strings, two doubles and three time wrapper beans. Its
         * parcel layout is a fixed sequence that the constructor and writeToParcel keep in the
         * same order field by field.
         */
        public static class CarInfoBean implements Parcelable {
            private String wxsx;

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
             * Nested parcelable. It is written with its class name, so it can be null and still
             * round-trip as null.
             */
            private CreattimeBean creattime;

            private int currentprice;

            private int discount;

            /**
             * Parcelled as a double. The read and write sites must both use the double methods, or
             * every value after it shifts.
             */
            private double dismp;

            private Object endtime;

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
             * maxPrice sits between markup and memberId in the parcel sequence.
             */
            private int maxPrice;

            /**
             * memberId and memberid are two separate fields with their own getters and setters.
             * Both are parcelled as ints, memberId first. Swapping their reads would silently
             * exchange the values without any error.
             */
            private int memberId;

            private int memberid;

            private String modelno;

            private String msg;

            private int naturecar;

            private int originalprice;

            private int peccancy;

            private String pic;

            private String picturepath;

            private String place;

            private int procedure;

            private int quotocount;

            private String remark;

            /**
             * A double, like dismp. Both must be read with readDouble at the matching positions.
             */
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

            private List<?> imagename;

            /**
             * Declared after imagename, but in the parcel it comes second to last, just before
             * wxsx.
             */
            private int isDeal;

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

            public double getDismp() {
                return dismp;
            }

            public void setDismp(double dismp) {
                this.dismp = dismp;
            }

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

            public int getMaxPrice() {
                return maxPrice;
            }

            public void setMaxPrice(int maxPrice) {
                this.maxPrice = maxPrice;
            }

            public int getMemberId() {
                return memberId;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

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

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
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

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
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

            public List<?> getImagename() {
                return imagename;
            }

            public void setImagename(List<?> imagename) {
                this.imagename = imagename;
            }
            public int getIsDeal() {
                return isDeal;
            }

            public void setIsDeal(int isDeal) {
                this.isDeal = isDeal;
            }
            public String getWxsx() {
                return wxsx;
            }

            public void setWxsx(String wxsx) {
                this.wxsx = wxsx;
            }

            /**
             * Reads the fields in the exact sequence that writeToParcel writes them. A Parcel is a
             * flat untagged byte stream, so the position is the only link between a written value
             * and its field. Suppose two int reads were swapped, for example auctionid and
             * auctionprice. Writing 12 and 3000 would read back as auctionid 3000 and auctionprice
             * 12. If a read of the wrong type were inserted, every later field would decode from
             * the wrong offset.
             */
            protected CarInfoBean(Parcel in) {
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
                // Each time bean is read with its own class loader. It returns null when the bean
                // was null at write time.
                creattime = in.readParcelable(CreattimeBean.class.getClassLoader());
                currentprice = in.readInt();
                discount = in.readInt();
                dismp = in.readDouble();
                engine = in.readInt();
                engineno = in.readString();
                enquiryno = in.readString();
                enquirytype = in.readInt();
                // firsttime comes after enquirytype and before gearbox in both sequences.
                firsttime = in.readParcelable(FirsttimeBean.class.getClassLoader());
                gearbox = in.readInt();
                gears = in.readInt();
                id = in.readInt();
                insurancecom = in.readInt();
                isdismount = in.readInt();
                managenmentcost = in.readInt();
                markup = in.readInt();
                maxPrice = in.readInt();
                memberId = in.readInt();
                memberid = in.readInt();
                modelno = in.readString();
                msg = in.readString();
                naturecar = in.readInt();
                originalprice = in.readInt();
                peccancy = in.readInt();
                pic = in.readString();
                picturepath = in.readString();
                place = in.readString();
                procedure = in.readInt();
                quotocount = in.readInt();
                remark = in.readString();
                reserveprice = in.readDouble();
                secondaccident = in.readInt();
                status = in.readInt();
                transfermon = in.readInt();
                transfername = in.readInt();
                unitId = in.readInt();
                // updatetime comes after unitId in both sequences, followed by the three strings
                // vin, jqDate and njDate.
                updatetime = in.readParcelable(UpdatetimeBean.class.getClassLoader());
                vin = in.readString();
                jqDate = in.readString();
                njDate = in.readString();
                // isDeal and wxsx are read last because writeToParcel writes them last. Their
                // place in the parcel follows the write order, not the field declarations, where
                // wxsx comes first.
                isDeal=in.readInt();
                wxsx = in.readString();
            }

            /**
             * DataBean's createTypedArrayList calls this once per list element. That is why the
             * typed list can omit per-element class names.
             */
            public static final Creator<CarInfoBean> CREATOR = new Creator<CarInfoBean>() {
                @Override
                public CarInfoBean createFromParcel(Parcel in) {
                    return new CarInfoBean(in);
                }

                @Override
                public CarInfoBean[] newArray(int size) {
                    return new CarInfoBean[size];
                }
            };

            /**
             * Returns 0 because the record holds no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The write order here defines the parcel layout that the constructor reads back. Any
             * field added or moved must be changed at the same position in both places.
             */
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
                // writeParcelable stores the class name followed by the bean's own fields, or a
                // null name when creattime is null. That lets the reader rebuild either case.
                dest.writeParcelable(creattime, flags);
                dest.writeInt(currentprice);
                dest.writeInt(discount);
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
                dest.writeInt(maxPrice);
                dest.writeInt(memberId);
                dest.writeInt(memberid);
                dest.writeString(modelno);
                dest.writeString(msg);
                dest.writeInt(naturecar);
                dest.writeInt(originalprice);
                dest.writeInt(peccancy);
                dest.writeString(pic);
                dest.writeString(picturepath);
                dest.writeString(place);
                dest.writeInt(procedure);
                dest.writeInt(quotocount);
                dest.writeString(remark);
                // This double pairs with readDouble on reserveprice in the constructor, between
                // remark and secondaccident.
                dest.writeDouble(reserveprice);
                dest.writeInt(secondaccident);
                dest.writeInt(status);
                dest.writeInt(transfermon);
                dest.writeInt(transfername);
                dest.writeInt(unitId);
                dest.writeParcelable(updatetime, flags);
                dest.writeString(vin);
                dest.writeString(jqDate);
                dest.writeString(njDate);
                // These are the last two values in the layout, an int then a string. They must
                // stay in step with the final two reads in the constructor.
                dest.writeInt(isDeal);
                dest.writeString(wxsx);
            }

            /**
             * Wraps a single long time value. Its parcel form is just that one long, so reading
             * and writing are a single readLong and writeLong.
             */
            public static class CreattimeBean implements Parcelable{

                private long time;

                public long getTime() {
                    return time;
                }

                public void setTime(long time) {
                    this.time = time;
                }

                /**
                 * Reads the one long written by writeToParcel. A parcel holding a different type
                 * at this position would give a wrong time.
                 */
                protected CreattimeBean(Parcel in) {
                    time = in.readLong();
                }

                /**
                 * Used indirectly through readParcelable in the CarInfoBean constructor, which
                 * resolves this class from the stored name.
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
             * Same layout as CreattimeBean: one long time. It is kept as a separate type so the
             * firsttime field has its own bean class.
             */
            public static class FirsttimeBean implements Parcelable{

                private long time;

                public long getTime() {
                    return time;
                }

                public void setTime(long time) {
                    this.time = time;
                }

                /**
                 * Reads the single long that writeToParcel writes.
                 */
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
             * Same single-long layout as the other two time beans. It is used for the updatetime
             * field of CarInfoBean.
             */
            public static class UpdatetimeBean implements Parcelable{

                private long time;

                public long getTime() {
                    return time;
                }

                public void setTime(long time) {
                    this.time = time;
                }

                /**
                 * Reads the single long that writeToParcel writes.
                 */
                protected UpdatetimeBean(Parcel in) {
                    time = in.readLong();
                }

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

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeLong(time);
                }
            }
        }
    }
}
