/*
 * Holds one record of string fields plus a list of image names, filled by one of two positional
 * constructors or by setters. The 23-argument constructor leaves configuration, carType, carPlace,
 * carName and years null. The 16-argument constructor fills those five but leaves vin, engines,
 * imagename, carnum and the other extras null. Callers should read only the fields their
 * constructor or setters filled.
 */
package com.evsatix.auction.community.bean;

import java.util.List;

public class MyPublishBean {
    private String cname;
    private String tele;
    private String wxNo;
    private String brandno;
    /**
     * This field and every flag or count below, such as keycount, isdismount and isroot, is kept
     * as text; nothing here parses or checks it.
     */
    private String saleprice;
    private String firsttime;
    private String dismp;
    private String place;
    private String gears;
    private String vin;
    private String engines;
    private String isdismount;
    private String isroot;
    private String secondaccident;
    private String carloan;
    private String procedures;
    private String naturecar;
    private String peccancy;
    private String keycount;
    private String modelno;
    /**
     * This is the only non-string field; the constructor and setter keep the list reference they
     * are given.
     */
    private List<String> imagename;
    private String remark;
    /**
     * Two accessor pairs read and write this field, getCarnum/setCarnum and getCarno/setCarno, and
     * toString prints it as carno.
     */
    private String carnum;

    /**
     * These five fields are filled only by the 16-argument constructor or by setters.
     */
    private String configuration;
    private String carType;
    private String carPlace;
    private String carName;
    /**
     * The field is named years, but its accessors are getYear and setYear and the constructor
     * parameter is year.
     */
    private String years;

    /**
     * Leaves every field null, so all values must come from setters.
     */
    public MyPublishBean() {
    }

    /**
     * Arguments follow this order, not the field order: vin comes right after firsttime, remark
     * and imagename come before modelno, and carnum is last. Swapping two adjacent strings still
     * compiles, so check positions when editing calls.
     */
    public MyPublishBean(String cname, String tele, String wxNo, String brandno, String saleprice, String firsttime, String vin, String dismp, String place, String engines, String isdismount, String isroot, String gears, String secondaccident, String carloan, String procedures, String naturecar, String peccancy, String keycount, String remark, List<String> imagename,String modelno,String carnum) {
        this.cname = cname;
        this.tele = tele;
        this.wxNo = wxNo;
        this.brandno = brandno;
        this.saleprice = saleprice;
        this.firsttime = firsttime;
        this.vin = vin;
        this.dismp = dismp;
        this.place = place;
        this.engines = engines;
        this.isdismount = isdismount;
        this.isroot = isroot;
        this.gears = gears;
        this.secondaccident = secondaccident;
        this.carloan = carloan;
        this.procedures = procedures;
        this.naturecar = naturecar;
        this.peccancy = peccancy;
        this.keycount = keycount;
        this.remark = remark;
        this.imagename = imagename;
        this.modelno = modelno;
        this.carnum = carnum;
    }

    /**
     * This constructor has no vin, engines, isdismount, isroot, secondaccident, carloan,
     * procedures, naturecar, peccancy, keycount, imagename or carnum, and those stay null. Here
     * dismp follows firsttime directly, unlike the other constructor.
     */
    public MyPublishBean(String cname, String tele, String wxNo, String brandno, String saleprice, String firsttime, String dismp, String place, String gears, String modelno, String configuration, String carType, String carPlace, String carName, String year, String remark) {
        this.cname = cname;
        this.tele = tele;
        this.wxNo = wxNo;
        this.brandno = brandno;
        this.saleprice = saleprice;
        this.firsttime = firsttime;
        this.dismp = dismp;
        this.place = place;
        this.gears = gears;
        this.modelno = modelno;
        this.configuration = configuration;
        this.carType = carType;
        this.carPlace = carPlace;
        this.carName = carName;
        this.years = year;
        this.remark = remark;

    }



    /**
     * Same field as getCarno.
     */
    public String getCarnum() {
        return carnum;
    }

    public void setCarnum(String carnum) {
        this.carnum = carnum;
    }

    public String getConfiguration() {
        return configuration;
    }

    public void setConfiguration(String configuration) {
        this.configuration = configuration;
    }

    /**
     * Null unless the 16-argument constructor set it.
     */
    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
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
     * Reads the years field.
     */
    public String getYear() {
        return years;
    }

    public void setYear(String year) {
        this.years = year;
    }

    public String getWxNo() {
        return wxNo;
    }

    public void setWxNo(String wxNo) {
        this.wxNo = wxNo;
    }

    /**
     * Null for objects built by the 16-argument or no-argument constructor unless set later, so
     * check before iterating.
     */
    public List<String> getImagename() {
        return imagename;
    }

    public void setImagename(List<String> imagename) {
        this.imagename = imagename;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getTele() {
        return tele;
    }

    public void setTele(String tele) {
        this.tele = tele;
    }

    public String getBrandno() {
        return brandno;
    }

    public void setBrandno(String brandno) {
        this.brandno = brandno;
    }

    /**
     * Alias of getCarnum.
     */
    public String getCarno() {
        return carnum;
    }

    /**
     * Writes carnum, the same field as setCarnum.
     */
    public void setCarno(String carno) {
        this.carnum = carno;
    }

    public String getSaleprice() {
        return saleprice;
    }

    public void setSaleprice(String saleprice) {
        this.saleprice = saleprice;
    }

    public String getFirsttime() {
        return firsttime;
    }

    public void setFirsttime(String firsttime) {
        this.firsttime = firsttime;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getDismp() {
        return dismp;
    }

    public void setDismp(String dismp) {
        this.dismp = dismp;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getEngines() {
        return engines;
    }

    public void setEngines(String engines) {
        this.engines = engines;
    }

    public String getIsdismount() {
        return isdismount;
    }

    public void setIsdismount(String isdismount) {
        this.isdismount = isdismount;
    }

    public String getIsroot() {
        return isroot;
    }

    public void setIsroot(String isroot) {
        this.isroot = isroot;
    }

    public String getGears() {
        return gears;
    }

    public void setGears(String gears) {
        this.gears = gears;
    }

    public String getSecondaccident() {
        return secondaccident;
    }

    public void setSecondaccident(String secondaccident) {
        this.secondaccident = secondaccident;
    }

    public String getCarloan() {
        return carloan;
    }

    public void setCarloan(String carloan) {
        this.carloan = carloan;
    }

    public String getProcedures() {
        return procedures;
    }

    public void setProcedures(String procedures) {
        this.procedures = procedures;
    }

    public String getNaturecar() {
        return naturecar;
    }

    public void setNaturecar(String naturecar) {
        this.naturecar = naturecar;
    }

    public String getPeccancy() {
        return peccancy;
    }

    public void setPeccancy(String peccancy) {
        this.peccancy = peccancy;
    }

    public String getKeycount() {
        return keycount;
    }

    public void setKeycount(String keycount) {
        this.keycount = keycount;
    }

    public String getModelno() {
        return modelno;
    }

    public void setModelno(String modelno) {
        this.modelno = modelno;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Prints every field the 23-argument constructor sets except wxNo, with carnum shown as carno;
     * the five fields only the 16-argument constructor sets do not appear. Null fields print as
     * null, and imagename uses the list's own toString.
     */
    @Override
    public String toString() {
        return "MyPublishBean{" +
                "cname='" + cname + '\'' +
                ", tele='" + tele + '\'' +
                ", brandno='" + brandno + '\'' +
                ", carno='" + carnum + '\'' +
                ", saleprice='" + saleprice + '\'' +
                ", firsttime='" + firsttime + '\'' +
                ", vin='" + vin + '\'' +
                ", dismp='" + dismp + '\'' +
                ", place='" + place + '\'' +
                ", engines='" + engines + '\'' +
                ", isdismount='" + isdismount + '\'' +
                ", isroot='" + isroot + '\'' +
                ", gears='" + gears + '\'' +
                ", secondaccident='" + secondaccident + '\'' +
                ", carloan='" + carloan + '\'' +
                ", procedures='" + procedures + '\'' +
                ", naturecar='" + naturecar + '\'' +
                ", peccancy='" + peccancy + '\'' +
                ", keycount='" + keycount + '\'' +
                ", modelno='" + modelno + '\'' +
                ", imagename=" + imagename +
                ", remark='" + remark + '\'' +
                '}';
    }
}
