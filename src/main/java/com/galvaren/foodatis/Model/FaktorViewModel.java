/*
 * Gson-mapped order row that GetAllorder returns as a list. Its fields are declared in two groups,
 * one on each side of the full constructor. Gson matches keys by annotation, not by position, so
 * the split has no effect on parsing.
 */
package com.galvaren.foodatis.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FaktorViewModel {

    //Order
    @SerializedName("order_status_id")
    @Expose
    public int order_status_id;
    @SerializedName("Id2")
    @Expose
    public int Id2;
    @SerializedName("Order_status_pay")
    @Expose
    public int Order_status_pay;
    @SerializedName("Address")
    @Expose
    public String Address;
    /**
     * Price2 and Price are floats, which hold whole numbers exactly only up to 16,777,216; larger
     * amounts are stored as the nearest value a float can represent.
     */
    @SerializedName("Price2")
    @Expose
    public float Price2;


    public int getOrder_status_id() {
        return order_status_id;
    }

    public void setOrder_status_id(int order_status_id) {
        this.order_status_id = order_status_id;
    }

    public int getOrder_status_pay() {
        return Order_status_pay;
    }

    public void setOrder_status_pay(int order_status_pay) {
        Order_status_pay = order_status_pay;
    }

    public int getId2() {
        return Id2;
    }

    public void setId2(int id2) {
        Id2 = id2;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }





    /**
     * Arguments mix the two groups in this order: id, order_status_id, id2, order_status_pay,
     * title, address, description, date, price, price2. Positional calls have to follow this
     * order, not the field order.
     */
    public FaktorViewModel(int id, int order_status_id, int id2, int order_status_pay, String title, String address, String description, String date, float price, float price2) {
        Id = id;
        this.order_status_id = order_status_id;
        Id2 = id2;
        Order_status_pay = order_status_pay;
        Title = title;
        Address = address;
        Description = description;
        Date = date;
        Price = price;
        Price2 = price2;
    }

    //Order
    @SerializedName("Id")
    @Expose
    public int Id;
    @SerializedName("Title")
    @Expose
    public String Title;
    @SerializedName("Description")
    @Expose
    public String Description;
    @SerializedName("Date")
    @Expose
    public String Date;
    @SerializedName("Price")
    @Expose
    public float Price;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public float getPrice() {
        return Price;
    }

    public void setPrice(float price) {
        Price = price;
    }

    /**
     * Gson uses this no-arg constructor; keys missing from a reply leave ints and floats at 0 and
     * strings at null.
     */
    public FaktorViewModel() {

    }

    public float getPrice2() {
        return Price2;
    }

    public void setPrice2(float price2) {
        Price2 = price2;
    }
}
