package com.api.panchang;

/**
 * One row of a choghadiya table: the period's name for each weekday, Sunday to Saturday, as
 * getRecord fills columns 0 to 6.
 */
public class Choghadiyaclass {
    /**
     * Every field stays null until its setter runs, so a weekday that getRecord leaves unfilled
     * reads back as null, not as an empty string.
     */
    String sun,mon,tue,wed,thu,fri,sat;

    public String getSun() {
        return sun;
    }
    public void setSun(String sun) {
        this.sun = sun;
    }
    public String getMon() {
        return mon;
    }
    public void setMon(String mon) {
        this.mon = mon;
    }
    public String getTue() {
        return tue;
    }
    public void setTue(String tue) {
        this.tue = tue;
    }
    public String getWed() {
        return wed;
    }
    public void setWed(String wed) {
        this.wed = wed;
    }
    public String getThu() {
        return thu;
    }
    public void setThu(String thu) {
        this.thu = thu;
    }
    public String getFri() {
        return fri;
    }
    public void setFri(String fri) {
        this.fri = fri;
    }
    public String getSat() {
        return sat;
    }
    public void setSat(String sat) {
        this.sat = sat;
    }
}
