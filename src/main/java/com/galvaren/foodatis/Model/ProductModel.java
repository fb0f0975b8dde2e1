/*
 * Maps a product JSON object onto 19 public fields through Gson, where each @SerializedName
 * matches its field name, and gives every field a getter and setter pair. One instance holds both
 * item data such as Photo, Name, Price1, Price2 and Off and basket-named data such as basketid and
 * TedadBasket. It can be filled by Gson through the no-arg constructor or by hand through the full
 * constructor.
 */
package com.galvaren.foodatis.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductModel {
    @Expose
    @SerializedName("Photo")
    public String Photo;
    @Expose
    @SerializedName("Id")
    public int Id;
    @Expose
    @SerializedName("Sepan")
    public String Sepan;
    /**
     * Gson matches keys case-sensitively, so this field needs lowercase "garanty" while its
     * neighbours "Photo" and "Sepan" are capitalised. The same applies to moshavere, basketid,
     * priority, start, sum, array and model.
     */
    @Expose
    @SerializedName("garanty")
    public String garanty;
    @Expose
    @SerializedName("moshavere")
    public String moshavere;
    @Expose
    @SerializedName("basketid")
    public int basketid;
    @Expose
    @SerializedName("priority")
    public int priority;

    @Expose
    @SerializedName("start")
    public int start;

    /**
     * sum holds whatever the JSON or setSum supplied; nothing in this class computes it from the
     * prices or the Tedad fields.
     */
    @Expose
    @SerializedName("sum")
    public float sum;

    /**
     * array is a single String, so a real JSON array sent under "array" makes Gson fail instead of
     * filling it.
     */
    @Expose
    @SerializedName("array")
    public String array;


    @Expose
    @SerializedName("Tedad")
    public int Tedad;

    @Expose
    @SerializedName("TedadBasket")
    public int TedadBasket;


    @Expose
    @SerializedName("Name")
    public String Name;

    @Expose
    @SerializedName("model")
    public String model;

    @Expose
    @SerializedName("Description")
    public String Description;

    @Expose
    @SerializedName("Description2")
    public String Description2;

    /**
     * Prices are floats, so whole numbers above 16777216 lose exactness; for example 16777217 is
     * stored as 16777216.
     */
    @Expose
    @SerializedName("Price1")
    public float Price1;
    @Expose
    @SerializedName("Price2")
    public float Price2;

    /**
     * Off is an int, so a non-whole number such as 12.5 under "Off" makes Gson throw rather than
     * round.
     */
    @Expose
    @SerializedName("Off")
    public int Off;

    public int getBasketid() {
        return basketid;
    }

    public void setBasketid(int basketid) {
        this.basketid = basketid;
    }

    public String getSepan() {
        return Sepan;
    }

    public void setSepan(String sepan) {
        Sepan = sepan;
    }

    public float getSum() {
        return sum;
    }

    public void setSum(float sum) {
        this.sum = sum;
    }

    public String getArray() {
        return array;
    }

    public void setArray(String array) {
        this.array = array;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getTedadBasket() {
        return TedadBasket;
    }

    public void setTedadBasket(int tedadBasket) {
        TedadBasket = tedadBasket;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getGaranty() {
        return garanty;
    }

    public void setGaranty(String garanty) {
        this.garanty = garanty;
    }

    public String getMoshavere() {
        return moshavere;
    }

    public void setMoshavere(String moshavere) {
        this.moshavere = moshavere;
    }

    public String getDescription2() {
        return Description2;
    }

    public void setDescription2(String description2) {
        Description2 = description2;
    }

    /**
     * Takes all 19 fields in declaration order. Runs of the same type, such as basketid, priority
     * and start or name, model, description and description2, accept swapped arguments without a
     * compile error.
     */
    public ProductModel(String photo, int id, String sepan, String garanty, String moshavere, int basketid, int priority, int start, float sum, String array, int tedad, int TedadBasket, String name, String model, String description, String description2, float price1, float price2, int off) {
        Photo = photo;
        Id = id;
        Sepan = sepan;
        this.garanty = garanty;
        this.moshavere = moshavere;
        this.basketid = basketid;
        this.priority = priority;
        this.start = start;
        this.sum = sum;
        this.array = array;
        Tedad = tedad;
        // The this. is needed because the parameter TedadBasket has the field's exact name;
        // without it the parameter would be assigned to itself and the field would stay 0.
        this.TedadBasket = TedadBasket;
        Name = name;
        this.model = model;
        Description = description;
        Description2 = description2;
        Price1 = price1;
        Price2 = price2;
        Off = off;
    }

    /**
     * Gson can use this no-arg constructor; fields missing from the JSON stay null or 0.
     */
    public ProductModel() {
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getTedad() {
        return Tedad;
    }

    public void setTedad(int tedad) {
        Tedad = tedad;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }


    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public float getPrice1() {
        return Price1;
    }

    public void setPrice1(float price1) {
        Price1 = price1;
    }

    public float getPrice2() {
        return Price2;
    }

    public void setPrice2(float price2) {
        Price2 = price2;
    }

    public int getOff() {
        return Off;
    }

    public void setOff(int off) {
        Off = off;
    }
}
