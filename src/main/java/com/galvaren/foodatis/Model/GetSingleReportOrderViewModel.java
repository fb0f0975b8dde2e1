/*
 * Gson-mapped line of an admin order report, returned as a list by GetSingleReportOrder; the
 * option name, the product name and Tedad are all strings.
 */
package com.galvaren.foodatis.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetSingleReportOrderViewModel {

    public GetSingleReportOrderViewModel() {
    }
    @SerializedName("NameOption")
    @Expose
    public String NameOption;
    /**
     * Tedad is a String, so any arithmetic on it needs parsing first. A non-numeric value would
     * fail at that parsing step, not while the JSON is mapped.
     */
    @SerializedName("Tedad")
    @Expose
    public String Tedad;
    @SerializedName("NameProduct")
    @Expose
    public String NameProduct;

    public String getNameOption() {
        return NameOption;
    }

    public void setNameOption(String nameOption) {
        NameOption = nameOption;
    }

    public String getTedad() {
        return Tedad;
    }

    public void setTedad(String tedad) {
        Tedad = tedad;
    }

    public String getNameProduct() {
        return NameProduct;
    }

    public void setNameProduct(String nameProduct) {
        NameProduct = nameProduct;
    }

    public GetSingleReportOrderViewModel(String nameOption, String tedad, String nameProduct) {
        NameOption = nameOption;
        Tedad = tedad;
        NameProduct = nameProduct;
    }
}
