/*
 * Holds one festival table row: the date text and the festival text, both read as strings by
 * DatabaseHelper.
 */
package com.api.panchang;

public class Festivclass {
    String date;
    String festiv;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFestiv() {
        return festiv;
    }

    public void setFestiv(String festiv) {
        this.festiv = festiv;
    }
}
