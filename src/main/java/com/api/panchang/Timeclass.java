/*
 * Carries one timetoday row from getRecord to the sun and moon screen as package-private fields,
 * each with a getter and setter. The tests insert its thirteen columns in the order month, date,
 * mas, tithi, nakshatra, sunrise, sunset, moonrise, moonset, karna, yog, sunrashi, moonrashi.
 */
package com.api.panchang;

/**
 * One row of the timetoday table. getRecord reads date as an int and every other column as text.
 */
public class Timeclass {
    /**
     * Times such as sunrise are kept as text, for example 06:01, so nothing is parsed here; a
     * column never set stays null.
     */
    String month,mas,tithi,nakshatra,sunrise,sunset,moonrise,moonset,karna,yog,sunrashi,moonrashi;
    /**
     * Being an int, an unset date reads 0 rather than null, and a value such as 5 cannot carry a
     * leading zero.
     */
    int date;

    public String getMonth() {
        return month;
    }
    public void setMonth(String month) {
        this.month = month;
    }
    public int getDate() {
        return date;
    }
    public void setDate(int date) {
        this.date = date;
    }
    public String getMas() {
        return mas;
    }
    public void setMas(String mas) {
        this.mas = mas;
    }
    public String getTithi() {
        return tithi;
    }
    public void setTithi(String tithi) {
        this.tithi = tithi;
    }
    public String getNakshatra() {
        return nakshatra;
    }
    public void setNakshatra(String nakshatra) {
        this.nakshatra = nakshatra;
    }
    public String getSunrise() {
        return sunrise;
    }
    public void setSunrise(String sunrise) {
        this.sunrise = sunrise;
    }
    public String getSunset() {
        return sunset;
    }
    public void setSunset(String sunset) {
        this.sunset = sunset;
    }
    public String getMoonrise() {
        return moonrise;
    }
    public void setMoonrise(String moonrise) {
        this.moonrise = moonrise;
    }
    public String getMoonset() {
        return moonset;
    }
    public void setMoonset(String moonset) {
        this.moonset = moonset;
    }
    public String getKarna() {
        return karna;
    }
    public void setKarna(String karna) {
        this.karna = karna;
    }
    public String getYog() {
        return yog;
    }
    public void setYog(String yog) {
        this.yog = yog;
    }
    public String getSunrashi() {
        return sunrashi;
    }
    public void setSunrashi(String sunrashi) {
        this.sunrashi = sunrashi;
    }
    public String getMoonrashi() {
        return moonrashi;
    }
    public void setMoonrashi(String moonrashi) {
        this.moonrashi = moonrashi;
    }
}
