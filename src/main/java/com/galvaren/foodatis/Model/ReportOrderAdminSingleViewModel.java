/*
 * Carries six String values (Pass, Token, StartDate, EndDate, Text and Text2) under Gson keys of
 * the same names. Gson can fill it through the no-arg constructor, or code can build it through
 * the six-argument constructor or the setters.
 */
package com.galvaren.foodatis.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportOrderAdminSingleViewModel {
    @Expose
    @SerializedName("Pass")
    public String Pass;
    @Expose
    @SerializedName("Token")
    public String Token;
    /**
     * The dates are plain Strings; nothing here parses, checks or orders them, so their format is
     * whatever the caller or the JSON supplies.
     */
    @Expose
    @SerializedName("StartDate")
    public String StartDate;
    @Expose
    @SerializedName("EndDate")
    public String EndDate;
    @Expose
    @SerializedName("Text")
    public String Text;
    @Expose
    @SerializedName("Text2")
    public String Text2;

    /**
     * Leaves all six fields null until Gson or the setters fill them.
     */
    public ReportOrderAdminSingleViewModel() {
    }

    public String getPass() {
        return Pass;
    }

    public void setPass(String pass) {
        Pass = pass;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }

    public String getText2() {
        return Text2;
    }

    public void setText2(String text2) {
        Text2 = text2;
    }

    /**
     * All six parameters are Strings, so the compiler cannot catch a swap; for example, passing
     * the end date second would store it in Token.
     */
    public ReportOrderAdminSingleViewModel(String pass, String token, String startDate, String endDate, String text, String text2) {
        Pass = pass;
        Token = token;
        StartDate = startDate;
        EndDate = endDate;
        Text = text;
        Text2 = text2;
    }
}
