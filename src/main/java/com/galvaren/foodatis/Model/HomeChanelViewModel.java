package com.galvaren.foodatis.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped record for a user's channel or shop profile. It holds identity and contact text,
 * point totals, a level, member and view counts, and three on/off flags. Each field maps from the
 * JSON key in its annotation. Gson writes the fields directly, so the setters run only when
 * application code calls them.
 */
public class HomeChanelViewModel{

    /**
     * status is an int, so a missing key leaves it 0, the same value Gson gives every absent int
     * field in this class.
     */
    @SerializedName("status")
    @Expose
    public int status;
    @SerializedName("IdUser")
    @Expose
    public int IdUser;
    @SerializedName("UserName")
    @Expose
    public String UserName;
    @SerializedName("Name")
    @Expose
    public String Name;
    @SerializedName("Photo")
    @Expose
    public String Photo;
    @SerializedName("Description")
    @Expose
    public String Description;
    @SerializedName("Phone")
    @Expose
    public String Phone;
    @SerializedName("Address")
    @Expose
    public String Address;
    @SerializedName("AboutShop")
    @Expose
    public String AboutShop;
    @SerializedName("Date")
    @Expose
    public String Date;
    @SerializedName("DateUser")
    @Expose
    public String DateUser;
    /**
     * Wallet and the four point fields below are Strings, so the totals arrive as text and have to
     * be parsed before any sum or comparison; for example, comparing "9" and "10" as strings puts
     * "10" first.
     */
    @SerializedName("Wallet")
    @Expose
    public String Wallet;
    @SerializedName("DayPoint")
    @Expose
    public String DayPoint;
    @SerializedName("MonPoint")
    @Expose
    public String MonPoint;
    @SerializedName("WeekPoint")
    @Expose
    public String WeekPoint;
    @SerializedName("SumPoint")
    @Expose
    public String SumPoint;
    /**
     * Level, countMeMber and view are ints, so a JSON number with a fractional part cannot be
     * stored in them.
     */
    @SerializedName("Level")
    @Expose
    public int Level;
    /**
     * The key is countMeMber with its mixed case, and the annotation has to match the server's
     * spelling exactly for the value to be read.
     */
    @SerializedName("countMeMber")
    @Expose
    public int countMeMber;
    @SerializedName("view")
    @Expose
    public int view;
    /**
     * join, StatusChanel and Notification are booleans that default to false when their keys are
     * absent, so a missing flag reads the same as an explicit false.
     */
    @SerializedName("join")
    @Expose
    public boolean join;
    @SerializedName("StatusChanel")
    @Expose
    public boolean StatusChanel;
    @SerializedName("web")
    @Expose
    public String web;
    @SerializedName("Notification")
    @Expose
    public boolean Notification;

    /**
     * The getters for IdUser, Photo and Description come before the constructors and the rest come
     * after them; this order has no effect on mapping.
     */
    public int getIdUser() {
        return IdUser;
    }

    public void setIdUser(int idUser) {
        IdUser = idUser;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    /**
     * Gson uses this no-arg constructor and then fills the annotated fields one by one.
     */
    public HomeChanelViewModel() {
    }

    /**
     * Takes every field in declaration order, from status through notification. With 23 parameters
     * and many neighbouring Strings, swapped String arguments still compile without error.
     */
    public HomeChanelViewModel(int status, int idUser, String userName, String name, String photo, String description, String phone, String address, String aboutShop, String date, String dateUser, String wallet, String dayPoint, String monPoint, String weekPoint, String sumPoint, int level, int countMeMber, int view, boolean join, boolean statusChanel, String web, boolean notification) {
        this.status = status;
        IdUser = idUser;
        UserName = userName;
        Name = name;
        Photo = photo;
        Description = description;
        Phone = phone;
        Address = address;
        AboutShop = aboutShop;
        Date = date;
        DateUser = dateUser;
        Wallet = wallet;
        DayPoint = dayPoint;
        MonPoint = monPoint;
        WeekPoint = weekPoint;
        SumPoint = sumPoint;
        Level = level;
        this.countMeMber = countMeMber;
        this.view = view;
        this.join = join;
        StatusChanel = statusChanel;
        this.web = web;
        Notification = notification;
    }

    /**
     * Boolean fields use is-prefixed getters, which follows the bean naming convention for boolean
     * properties.
     */
    public boolean isStatusChanel() {
        return StatusChanel;
    }

    public void setStatusChanel(boolean statusChanel) {
        StatusChanel = statusChanel;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getAboutShop() {
        return AboutShop;
    }

    public void setAboutShop(String aboutShop) {
        AboutShop = aboutShop;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getDateUser() {
        return DateUser;
    }

    public void setDateUser(String dateUser) {
        DateUser = dateUser;
    }

    public String getWallet() {
        return Wallet;
    }

    public void setWallet(String wallet) {
        Wallet = wallet;
    }

    public String getDayPoint() {
        return DayPoint;
    }

    public void setDayPoint(String dayPoint) {
        DayPoint = dayPoint;
    }

    public String getMonPoint() {
        return MonPoint;
    }

    public void setMonPoint(String monPoint) {
        MonPoint = monPoint;
    }

    public String getWeekPoint() {
        return WeekPoint;
    }

    public void setWeekPoint(String weekPoint) {
        WeekPoint = weekPoint;
    }

    public String getSumPoint() {
        return SumPoint;
    }

    public void setSumPoint(String sumPoint) {
        SumPoint = sumPoint;
    }

    public int getLevel() {
        return Level;
    }

    public void setLevel(int level) {
        Level = level;
    }

    public int getCountMeMber() {
        return countMeMber;
    }

    public void setCountMeMber(int countMeMber) {
        this.countMeMber = countMeMber;
    }

    public int getView() {
        return view;
    }

    public void setView(int view) {
        this.view = view;
    }

    public boolean isJoin() {
        return join;
    }

    public void setJoin(boolean join) {
        this.join = join;
    }

    public String getWeb() {
        return web;
    }

    public void setWeb(String web) {
        this.web = web;
    }

    public boolean isNotification() {
        return Notification;
    }

    public void setNotification(boolean notification) {
        Notification = notification;
    }
}
