/*
 * Carries one ticket message. Gson maps the strings Text, Title, Name, Date and Statuse, the ints
 * id and idTicket, and the boolean StatusPm to keys of the same names. The accessors and the two
 * constructors read and fill those fields.
 */
package com.galvaren.foodatis.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TicketViewModel {
    @Expose
    @SerializedName("Text")
    public String Text;
    @Expose
    @SerializedName("Title")
    public String Title;

    @Expose
    @SerializedName("Name")
    public String Name;

    /**
     * id and idTicket are separate ints under separate keys, set on their own; nothing here ties
     * one to the other.
     */
    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("Date")
    public String Date;

    /**
     * Statuse is a String, so a JSON number under "Statuse" is read as its text, for example 2
     * becomes "2".
     */
    @Expose
    @SerializedName("Statuse")
    public String Statuse;

    @Expose
    @SerializedName("idTicket")
    public int idTicket;

    /**
     * As a primitive boolean, StatusPm reads false when the key is absent; its getter is
     * isStatusPm.
     */
    @Expose
    @SerializedName("StatusPm")
    public boolean StatusPm;


    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getStatuse() {
        return Statuse;
    }

    public void setStatuse(String statuse) {
        Statuse = statuse;
    }

    public int getIdTicket() {
        return idTicket;
    }

    public void setIdTicket(int idTicket) {
        this.idTicket = idTicket;
    }

    /**
     * StatusPm needs this. because the parameter has the field's exact name; without it the field
     * would stay false.
     */
    public TicketViewModel(String text, String title, String name, int id, String date, String statuse, int idTicket, boolean StatusPm) {
        Text = text;
        Title = title;
        Name = name;
        this.id = id;
        Date = date;
        Statuse = statuse;
        this.idTicket = idTicket;
        this.StatusPm = StatusPm;
    }

    public boolean isStatusPm() {
        return StatusPm;
    }

    public void setStatusPm(boolean statusPm) {
        StatusPm = statusPm;
    }

    public TicketViewModel() {
    }
}
