/*
 * Holds one calendar day as plain strings; DatabaseHelper.getRecord returns lists of it in
 * CurrentMonth, and Calenderadptr reads it to fill grid cells.
 */
package com.api.panchang;

public class Calenderclass
{
    /**
     * All fields are strings, the date included, so the adapter tests the first day with
     * equals("1"); festival may be null, which the adapter checks before showing it.
     */
    String month,mas,date,tithi,day,tithiword,festival;

    public String getFestival()
    {
        return festival;
    }

    public void setFestival(String festival)
    {
        this.festival = festival;
    }

    public String getTithiword()
    {
        return tithiword;
    }

    public void setTithiword(String tithiword)
    {
        this.tithiword = tithiword;
    }

    public String getDay()
    {
        return day;
    }

    public void setDay(String day)
    {
        this.day = day;
    }

    public String getTithi()
    {
        return tithi;
    }

    public void setTithi(String tithi)
    {
        this.tithi = tithi;
    }

    public String getDate()
    {
        return date;
    }

    public void setDate(String date)
    {
        this.date = date;
    }

    public String getMas()
    {
        return mas;
    }

    public void setMas(String mas)
    {
        this.mas = mas;
    }

    public String getMonth()
    {
        return month;
    }

    public void setMonth(String month)
    {
        this.month = month;
    }
}
