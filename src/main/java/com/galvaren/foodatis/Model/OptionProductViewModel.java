package com.galvaren.foodatis.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One product option of the Product/ProductOption*.php replies, read by OptionProductAdabter and
 * OptionProductBasketAdabter. Valid 1 marks an option that starts checked.
 */
public class OptionProductViewModel {
    @SerializedName("Id")
    @Expose
    public int Id;
    @SerializedName("Name")
    @Expose
    public String Name;
    @SerializedName("Quantity")
    @Expose
    public int Quantity;
    @SerializedName("Valid")
    @Expose
    public int Valid;


    /**
     * No-argument constructor used by Gson when it builds instances from JSON.
     */
    public OptionProductViewModel() {

    }

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public int getQuantity() {
        return Quantity;
    }

    public int getValid() {
        return Valid;
    }
}
