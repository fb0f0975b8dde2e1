/*
 * Carries one message record between JSON and code. Gson maps each public field to the key in its
 * @SerializedName, and the getters, setters and constructors work on those same fields. @Expose
 * only changes anything when the Gson instance is built to exclude fields without it.
 */
package com.galvaren.foodatis.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageModel {

    @Expose
    @SerializedName("Title")
    public String Title;
    @Expose
    @SerializedName("Text")
    public String Text;
    /**
     * The JSON key is "Date" while the field and its accessors say StartDate, so only a "Date" key
     * fills this value, and writing the object out produces "Date".
     */
    @Expose
    @SerializedName("Date")
    public String StartDate;
    @Expose
    @SerializedName("Message")
    public String Message;
    @Expose
    @SerializedName("Id")
    public int Id;
    @Expose
    @SerializedName("Name")
    public String Name;
    @Expose
    @SerializedName("Status")
    public int Status;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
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

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }
    /**
     * Gson can use this no-arg constructor; fields with no matching key stay null or 0.
     */
    public MessageModel() {

    }

    public MessageModel(String title, String text, String startDate, String message, int id, String name, int status) {
        Title = title;
        Text = text;
        StartDate = startDate;
        Message = message;
        Id = id;
        Name = name;
        Status = status;
    }

}
