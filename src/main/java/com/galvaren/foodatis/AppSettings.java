/*
 * Holds app-wide state and helpers used from many places. The static fields are in-memory values
 * shared by every caller in the process and are lost when the process ends. Each getter/setter
 * pair persists one small value in its own private SharedPreferences file, and that file has the
 * same name as its key. The remaining methods format values for display: Gregorian dates become
 * Persian calendar strings through ManamPDUltimate, and prices get thousands grouping plus a
 * currency label.
 */
package com.galvaren.foodatis;

import android.content.Context;
import android.content.SharedPreferences;

import com.galvaren.foodatis.Model.Poster;

import ir.anamsoftware.persiandateultimate.ManamPDUltimate;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

public class AppSettings {

    public static String pass = "YOUR_API_PASSWORD";
    public static String Image = "https://shop.example/image/";
    public static String ApiUrl = "https://shop.example/api/";
    public static int slider = 0;
    /**
     * Has no initializer, so it stays null until some caller assigns it.
     */
    public static JSONArray IdProductBasket;
    public static int idproductslider =0;
    public static int idoptionvisible =0;
    /**
     * One list instance shared by the whole process; changes made through it are seen by every
     * reader.
     */
    public static List<Poster> Posters = new ArrayList<>();

    /**
     * Returns 0 when nothing has been stored yet; GetStatus uses the same default.
     */
    public static int getStatusNotification(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("StatusNotification", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("StatusNotification", 0);
    }
    public static void setStatusNotification(Context context, int status){
        SharedPreferences sharedPreferences = context.getSharedPreferences("StatusNotification", Context.MODE_PRIVATE);
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // getter called right afterwards already sees the new value.
        sharedPreferences.edit().putInt("StatusNotification",status).apply();
    }

    public static void setToken(Context context, String token){
        SharedPreferences sharedPreferences = context.getSharedPreferences("Token", Context.MODE_PRIVATE);
        sharedPreferences.edit().putString("Token",token).apply();
    }
    public static String getToken(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Token", Context.MODE_PRIVATE);
        // An empty string means no token has been saved; the other String getters use the same
        // default.
        return sharedPreferences.getString("Token", "");
    }

    public static void setIdMessage(Context context, String idMessage){
        SharedPreferences sharedPreferences = context.getSharedPreferences("IdMessage", Context.MODE_PRIVATE);
        sharedPreferences.edit().putString("IdMessage",idMessage).apply();
    }
    public static String getIdMessage(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("IdMessage", Context.MODE_PRIVATE);
        return sharedPreferences.getString("IdMessage", "");
    }

    public static void SetStatus(Context context, int status){
        SharedPreferences sharedPreferences = context.getSharedPreferences("Status", Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt("Status",status).apply();
    }
    public static int GetStatus(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Status", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("Status", 0);
    }

    public static void SetName(Context context, String name){
        SharedPreferences sharedPreferences = context.getSharedPreferences("Name", Context.MODE_PRIVATE);
        sharedPreferences.edit().putString("Name",name).apply();
    }
    public static String GetName(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Name", Context.MODE_PRIVATE);
        return sharedPreferences.getString("Name", "");
    }

    public static void setTokenNotfication(Context context, String tokenNotfication){
        SharedPreferences sharedPreferences = context.getSharedPreferences("TokenNotfication", Context.MODE_PRIVATE);
        sharedPreferences.edit().putString("TokenNotfication",tokenNotfication).apply();
    }
    public static String getTokenNotfication(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("TokenNotfication", Context.MODE_PRIVATE);
        return sharedPreferences.getString("TokenNotfication", "");
    }


    /**
     * Converts myDate to its Persian calendar day, picks the short or long form, and appends the
     * time only when showTime is true.
     */
    public static String getStringDate(Date myDate,boolean shortDate,boolean showTime){
        ManamPDUltimate mpd ;
        String time;


        Calendar c = Calendar.getInstance();
        c.setTime(myDate);

        // Calendar months start at 0 while the converter takes 1 to 12, hence the +1: a date in
        // March gives MONTH 2 and passes 3.
        mpd = new ManamPDUltimate(c.get(Calendar.YEAR),c.get(Calendar.MONTH) + 1,c.get(Calendar.DAY_OF_MONTH));
        String format = "HH:mm:ss";
        // Locale.ENGLISH keeps the time in ASCII digits, so 14:05:09 becomes " - 14:05:09".
        // Calendar and SimpleDateFormat both use the default time zone, so the date and time
        // agree.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.ENGLISH);
        time = " - " + sdf.format(myDate);


        return (
                    // date
                    (shortDate ?
                            mpd.getPersianShortDate() :
                            mpd.getPersianLongDate()
                    ) +

                    // Time
                    (!showTime ?
                            "" :
                            time
                    )
        );
    }

    public static String getStringDate2(Date myDate,boolean shortDate,boolean showTime){
        ManamPDUltimate mpd ;


        Calendar c = Calendar.getInstance();
        c.setTime(myDate);

        mpd = new ManamPDUltimate(c.get(Calendar.YEAR),c.get(Calendar.MONTH) + 1,c.get(Calendar.DAY_OF_MONTH));
        String format = "HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.ENGLISH);
        sdf.format(myDate);


        // date only; showTime is ignored
        return (shortDate ?
                        mpd.getPersianShortDate() :
                        mpd.getPersianLongDate()
        );
    }
    /**
     * Rounds to a whole number with thousands grouping: 12500.0 gives "12,500" followed by the
     * padded currency label. The grouping separator comes from the default locale's symbols.
     */
    public static String PriceFormat(Float num){

        try {
            DecimalFormat formatter = new DecimalFormat("#,###");
            return formatter.format(num) + "   تومان   ";

        }catch (Exception e){
            // Reached when formatting throws, for example when num is null, because DecimalFormat
            // rejects a null argument with IllegalArgumentException.
            return "خطا ذر بارگذاری قیمت";
        }

    }
}
