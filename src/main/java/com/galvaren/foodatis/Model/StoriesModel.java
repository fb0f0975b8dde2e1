/*
 * Holds one entry with a shop name, the two strings UrlLogo and UrlPost, and an int IdShop, all
 * mapped from JSON by Gson. The accessors and the two constructors read and fill these fields.
 */
package com.galvaren.foodatis.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoriesModel {
    /**
     * The JSON key is "NameShop", but the field and its accessors are called Name, so only a
     * "NameShop" key fills it and writing the object out produces "NameShop".
     */
    @Expose
    @SerializedName("NameShop")
    public String Name;
    @Expose
    @SerializedName("UrlLogo")
    public String UrlLogo;
    @Expose
    @SerializedName("UrlPost")
    public String UrlPost;
    @Expose
    @SerializedName("IdShop")
    public int IdShop;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getUrlLogo() {
        return UrlLogo;
    }

    public void setUrlLogo(String urlLogo) {
        UrlLogo = urlLogo;
    }

    public String getUrlPost() {
        return UrlPost;
    }

    public void setUrlPost(String urlPost) {
        UrlPost = urlPost;
    }

    public int getIdShop() {
        return IdShop;
    }

    public void setIdShop(int idShop) {
        IdShop = idShop;
    }

    public StoriesModel(String name, String urlLogo, String urlPost, int idShop) {
        Name = name;
        UrlLogo = urlLogo;
        UrlPost = urlPost;
        IdShop = idShop;
    }

    /**
     * Gson can use this no-arg constructor; fields missing from the JSON stay null or 0.
     */
    public StoriesModel() {

    }
}
