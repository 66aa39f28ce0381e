package com.api.panchang;

/**
 * One row of a muhurat table: date, muhurat, nakshatra and tithi, all kept as text.
 */
public class Marrigeclass {
    /**
     * The date is kept as the stored text and is never parsed here; unset fields read null.
     */
    String date,muhurat,nakshatra,tithi;

    public String getDate() {
        return date;
    }
    public void setDate(String date) {
        this.date = date;
    }
    public String getMuhurat() {
        return muhurat;
    }
    public void setMuhurat(String muhurat) {
        this.muhurat = muhurat;
    }
    public String getNakshatra() {
        return nakshatra;
    }
    public void setNakshatra(String nakshatra) {
        this.nakshatra = nakshatra;
    }
    public String getTithi() {
        return tithi;
    }
    public void setTithi(String tithi) {
        this.tithi = tithi;
    }
}
