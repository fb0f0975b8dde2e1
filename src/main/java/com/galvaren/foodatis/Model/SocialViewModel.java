/*
 * Holds Name, Description and Link strings under matching Gson keys. It is filled either by Gson
 * through the no-arg constructor or by the three-argument constructor and the setters.
 */
package com.galvaren.foodatis.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocialViewModel {

    @Expose
    @SerializedName("Name")
    public String Name;
    @Expose
    @SerializedName("Description")
    public String Description;

    /**
     * Link is kept as a raw String; nothing here parses or checks it.
     */
    @Expose
    @SerializedName("Link")
    public String Link;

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

    public String getLink() {
        return Link;
    }

    public void setLink(String link) {
        Link = link;
    }

    public SocialViewModel() {
    }

    public SocialViewModel(String name, String description, String link) {
        Name = name;
        Description = description;
        Link = link;
    }
}
