/*
 * Holds the single Date string that the bodyless GetDateOrder call returns, mapped from the JSON
 * key Date; Gson uses the no-arg constructor.
 */
package com.galvaren.foodatis.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DateOrderViewModel {
    @SerializedName("Date")
    @Expose
    public String Date;

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public DateOrderViewModel(String date) {
        Date = date;
    }

    public DateOrderViewModel() {
    }
}
