package com.evsatix.auction.bean.other;

import java.io.Serializable;

public class CarDetailBean implements Serializable {
    private String njDate;
    private String jqDate;
    private int gears;
    private String wxsx;
    private String remark;
    private String place;
    private String carno;
    private int secondaccident;
    private int naturecar;
    private int procedure;
    private String time;
    private int carloan;
    private String dismp;
    private int isdismount;
    private int transfername;
    private String engineno;
    private String vin;
    private int peccancy;
    private int engine;
    private int carsteel;
    private int gearbox;

    public String getNjDate() {
        return njDate;
    }

    public String getJqDate() {
        return jqDate;
    }

    public int getGears() {
        return gears;
    }

    public String getWxsx() {
        return wxsx;
    }

    public String getRemark() {
        return remark;
    }

    public String getPlace() {
        return place;
    }

    public String getCarno() {
        return carno;
    }

    public int getSecondaccident() {
        return secondaccident;
    }

    public int getNaturecar() {
        return naturecar;
    }

    public int getProcedure() {
        return procedure;
    }

    public String getTime() {
        return time;
    }

    public int getCarloan() {
        return carloan;
    }

    public String getDismp() {
        return dismp;
    }

    public int getIsdismount() {
        return isdismount;
    }

    public int getTransfername() {
        return transfername;
    }

    public String getEngineno() {
        return engineno;
    }

    public String getVin() {
        return vin;
    }

    public int getPeccancy() {
        return peccancy;
    }

    public int getEngine() {
        return engine;
    }

    public int getCarsteel() {
        return carsteel;
    }

    public int getGearbox() {
        return gearbox;
    }
}
