/*
 * Gson-mapped user account record with a token, personal details, an admin value and a card
 * number. The ticket send and delete calls read their replies into it, and any key missing from a
 * reply leaves its field null or 0.
 */
package com.galvaren.foodatis.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginAppUsersViewModel {
    @SerializedName("Token")
    @Expose
    public String Token;
    @SerializedName("status")
    @Expose
    public int status;
    @SerializedName("Name")
    @Expose
    public String Name;
    @SerializedName("Family")
    @Expose
    public String Family;
    @SerializedName("Mobile")
    @Expose
    public String Mobile;
    /**
     * Admin and Gender are ints rather than booleans or enums, so their meaning depends on the
     * numbers the server sends.
     */
    @SerializedName("Admin")
    @Expose
    public int Admin;
    @SerializedName("BirthDate")
    @Expose
    public String BirthDate;
    @SerializedName("WeddingDay")
    @Expose
    public String WeddingDay;
    @SerializedName("Gender")
    @Expose
    public int Gender;
    /**
     * CardNumber is a String, which keeps leading zeros that a numeric type would drop.
     */
    @SerializedName("CardNumber")
    @Expose
    public String CardNumber;

    public String getToken() {
        return Token;
    }


    public void setToken(String token) {
        Token = token;
    }


    public int getStatus() {return status;}

    public void setStatus(int status) {this.status = status;}

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getFamily() {
        return Family;
    }

    public void setFamily(String family) {
        Family = family;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public int getAdmin() {
        return Admin;
    }

    public void setAdmin(int admin) {
        Admin = admin;
    }

    public String getBirthDate() {
        return BirthDate;
    }

    public void setBirthDate(String birthDate) {
        BirthDate = birthDate;
    }

    public String getWeddingDay() {
        return WeddingDay;
    }

    public void setWeddingDay(String weddingDay) {
        WeddingDay = weddingDay;
    }

    public int getGender() {
        return Gender;
    }

    public void setGender(int gender) {
        Gender = gender;
    }


    public String getCardNumber() {
        return CardNumber;
    }

    public void setCardNumber(String cardNumber) {
        CardNumber = cardNumber;
    }


    /**
     * Gson uses this no-arg constructor and sets the fields directly afterwards.
     */
    public LoginAppUsersViewModel() {
    }

    /**
     * Parameter order differs from field order: cardNumber comes second, right after token, and
     * then status through gender. Token and cardNumber are both Strings, so swapping them still
     * compiles.
     */
    public LoginAppUsersViewModel(String token, String cardNumber, int status, String name, String family, String mobile, int admin, String birthDate, String weddingDay, int gender) {
        Token = token;
        CardNumber = cardNumber;
        this.status = status;
        Name = name;
        Family = family;
        Mobile = mobile;
        Admin = admin;
        BirthDate = birthDate;
        WeddingDay = weddingDay;
        Gender = gender;
    }
}
