/*
 * Gson-mapped record for category-like items returned by the menu, help, about, slider and
 * product-image endpoints; each field is filled from the JSON key named in its annotation.
 */
package com.galvaren.foodatis.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryParent {
    @SerializedName("Id")
    @Expose
    public int Id;
    /**
     * NumberChild is an int, so a missing key leaves it 0 when Gson builds the object.
     */
    @SerializedName("NumberChild")
    @Expose
    public int NumberChild;
    @SerializedName("Name")
    @Expose
    public String Name;
    /**
     * image (lowercase key) and Photo are separate fields, so a reply may fill either or both, and
     * readers have to use the one that the endpoint sends.
     */
    @SerializedName("image")
    @Expose
    public String image;
    @SerializedName("Description")
    @Expose
    public String Description;
    @SerializedName("Photo")
    @Expose
    public String Photo;
    @SerializedName("Date")
    @Expose
    public String Date;


    public int getNumberChild() {
        return NumberChild;
    }

    public void setNumberChild(int numberChild) {
        NumberChild = numberChild;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }


    /**
     * Gson needs this no-arg constructor; it creates the object here and then sets the fields
     * directly, without calling the setters.
     */
    public CategoryParent() {

    }

    /**
     * Parameters follow the field declaration order, from Id through Date.
     */
    public CategoryParent(int id, int numberChild, String name, String image, String description, String photo, String date) {
        Id = id;
        NumberChild = numberChild;
        Name = name;
        this.image = image;
        Description = description;
        Photo = photo;
        Date = date;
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

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }
}
