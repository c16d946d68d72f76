/*
 * Holds one car's details for the detail screen. The long constructor takes the coded fields
 * (gears, accident, loan and similar flags) as Object, so either a number or its text works, and
 * turns each into an int through code, with -1 when it cannot be read. The other fields are stored
 * as given and read back through getters.
 */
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
    private long time;
    private int carloan;
    private double dismp;
    private int isdismount;
    private int transfername;
    private String engineno;
    private String vin;
    private int peccancy;
    private int engine;
    private int carsteel;
    private int gearbox;
    private String brandno;
    private String modelno;
    private Object markup;
    private int auctionprice;

    /**
     * Leaves every field at its default, so coded fields read 0 here rather than -1.
     */
    public CarDetailBean() {
    }

    /**
     * The car's details from any of the detail screen's sources; the codes come as numbers from some
     * sources and as their text from others, so those arguments are read as either.
     */
    public CarDetailBean(Object gears, String brandno, double dismp, String modelno, String place, String carno,
                         Object markup, int auctionprice, Object secondaccident, Object naturecar, Object procedure,
                         long time, Object carloan, Object isdismount, Object transfername, String engineno,
                         Object peccancy, String remark, Object engine, Object carsteel, Object gearbox, String vin,
                         String jqDate, String njDate, String wxsx) {
        // gears, like every Object argument except markup, goes through code; markup is kept as
        // the object passed.
        this.gears = code(gears);
        this.brandno = brandno;
        this.dismp = dismp;
        this.modelno = modelno;
        this.place = place;
        this.carno = carno;
        this.markup = markup;
        // auctionprice is a plain int argument, so the price must already be numeric, unlike the
        // coded fields.
        this.auctionprice = auctionprice;
        this.secondaccident = code(secondaccident);
        this.naturecar = code(naturecar);
        this.procedure = code(procedure);
        this.time = time;
        this.carloan = code(carloan);
        this.isdismount = code(isdismount);
        this.transfername = code(transfername);
        this.engineno = engineno;
        this.peccancy = code(peccancy);
        this.remark = remark;
        this.engine = code(engine);
        this.carsteel = code(carsteel);
        this.gearbox = code(gearbox);
        this.vin = vin;
        this.jqDate = jqDate;
        this.njDate = njDate;
        this.wxsx = wxsx;
    }

    /** A code given as a number or as its text; -1 (no label) when it is neither. */
    private static int code(Object value) {
        // A Number is cut to int by intValue: a Double of 2.7 gives 2, and a Long beyond the int
        // range wraps to its low 32 bits.
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            // Text is trimmed before parsing, so " 3 " gives 3. A null value becomes the text
            // "null" and "2.0" does not parse, so both give -1.
            return Integer.parseInt(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public String getNjDate() {
        return njDate;
    }

    public String getJqDate() {
        return jqDate;
    }

    /**
     * -1 when the value given to the constructor was neither a number nor numeric text.
     */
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

    public long getTime() {
        return time;
    }

    public int getCarloan() {
        return carloan;
    }

    public double getDismp() {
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
