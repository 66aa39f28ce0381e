/*
 * Holds one row of the calendar table as strings. DatabaseHelper.getRecord fills it from columns 0
 * to 6 in the order month, mas, date, day, tithi, tithiword, festival, and DailyPanchang reads it
 * back into its header views.
 */
package com.api.panchang;

public class Dailyclass {
    String month,mas,date;
    String day;
    String tithi;
    String tithiword;
    /**
     * May be null when the row's festival column is null; DailyPanchang checks for that before
     * showing it.
     */
    String festival;

    public String getFestival() {
        return festival;
    }
    public void setFestival(String festival) {
        this.festival = festival;
    }
    public String getTithiword() {
        return tithiword;
    }
    public void setTithiword(String tithiword) {
        this.tithiword = tithiword;
    }
    public String getTithi() {
        return tithi;
    }
    public void setTithi(String tithi) {
        this.tithi = tithi;
    }
    public String getDay() {
        return day;
    }
    public void setDay(String day) {
        this.day = day;
    }
    public String getDate() {
        return date;
    }
    public void setDate(String date) {
        this.date = date;
    }
    public String getMas() {
        return mas;
    }
    public void setMas(String mas) {
        this.mas = mas;
    }
    public String getMonth() {
        return month;
    }
    public void setMonth(String month) {
        this.month = month;
    }
}
