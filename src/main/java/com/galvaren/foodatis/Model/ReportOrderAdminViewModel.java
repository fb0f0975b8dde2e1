/*
 * Holds two pairs of date strings (StartDate with StartDate2, EndDate with EndDate2), an int tedad
 * and an int IdOrder. Gson maps each field to the key of the same name, and the accessors and
 * constructors read and fill those fields.
 */
package com.galvaren.foodatis.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportOrderAdminViewModel {
    @Expose
    @SerializedName("StartDate")
    public String StartDate;
    @Expose
    @SerializedName("StartDate2")
    public String StartDate2;
    @Expose
    @SerializedName("EndDate")
    public String EndDate;

    @Expose
    @SerializedName("EndDate2")
    public String EndDate2;

    /**
     * The key is lowercase "tedad", so a capitalised "Tedad" key such as ProductModel uses would
     * leave this field at 0.
     */
    @Expose
    @SerializedName("tedad")
    public int tedad;
    @Expose
    @SerializedName("IdOrder")
    public int IdOrder;

    public ReportOrderAdminViewModel() {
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

    public int getTedad() {
        return tedad;
    }

    public void setTedad(int tedad) {
        this.tedad = tedad;
    }

    public String getStartDate2() {
        return StartDate2;
    }

    public void setStartDate2(String startDate2) {
        StartDate2 = startDate2;
    }

    public String getEndDate2() {
        return EndDate2;
    }

    public void setEndDate2(String endDate2) {
        EndDate2 = endDate2;
    }

    public int getIdOrder() {
        return IdOrder;
    }

    public void setIdOrder(int idOrder) {
        IdOrder = idOrder;
    }

    /**
     * The arguments follow field order: StartDate, StartDate2, EndDate, EndDate2. Because all four
     * are Strings, mixing them up still compiles. IdOrder needs this. because its parameter has
     * the field's exact name.
     */
    public ReportOrderAdminViewModel(String startDate, String startDate2, String endDate, String endDate2, int tedad, int IdOrder) {
        StartDate = startDate;
        StartDate2 = startDate2;
        EndDate = endDate;
        EndDate2 = endDate2;
        this.tedad = tedad;
        this.IdOrder = IdOrder;
    }
}
