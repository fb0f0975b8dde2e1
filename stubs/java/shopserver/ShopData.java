/*
 * The shop of the shop-server replacement (ShopServer), read from one plain JSON data file
 * (stubs/shop.json by default). Keys in the file are the field names below, as written. The
 * classes whose fields carry the app's JSON names (Category, Slide, Entry, Message, Social,
 * Attribute) are sent to the app as they are; products are sent through ShopServer.productJson.
 */
package shopserver;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class ShopData {

    /**
     * Dates in the file (product Added, message Date) are written like
     * "2026/12/17 14:05:09", a form java.util.Date.parse reads, as the app's MessageAdabter does.
     */
    static final String DATE_FORMAT = "yyyy/MM/dd HH:mm:ss";

    List<Category> categories;
    List<Product> products;
    /**
     * Home row number ("1" to "12", the Cod of HomeCategory1) to the product ids it shows, in order.
     */
    Map<String, List<Integer>> homeRows;
    List<Slide> slides;
    List<Entry> us;
    List<Entry> help;
    List<Entry> menu1;
    List<Entry> menu2;
    List<Message> messages;
    List<Social> social;
    List<User> users;
    List<Ticket> tickets;

    static class Category {
        int Id;
        String Name;
        String Description;
        String image;
    }

    static class Product {
        int Id;
        int Category;
        String Name;
        long Price1;
        long Price2;
        int Tedad;
        int Visit;
        /** How many were sold; HomeBest lists the best sold first. */
        int Sold;
        String Added;
        String model;
        String moshavere;
        String Description;
        String Description2;
        String Photo;
        List<String> Images;
        List<Attribute> Attributes;
        /** Added as a time, filled by load. */
        transient long added;
    }

    /**
     * One attribute row of GetAllAttribute2. model is the group heading, so the attributes of one
     * group are listed one after another.
     */
    static class Attribute {
        String model;
        String Name;
        String Description;
    }

    /**
     * A home slide. NumberChild > 0 is the category it opens; otherwise Description is a link.
     */
    static class Slide {
        int Id;
        String Name;
        String Photo;
        int NumberChild;
        String Description;
    }

    /** An entry of Us, Help, menu1 or menu2. */
    static class Entry {
        int Id;
        String Name;
        String Description;
    }

    static class Message {
        int Id;
        String Title;
        String Text;
        String Date;
    }

    static class Social {
        String Name;
        String Description;
        String Link;
    }

    static class User {
        String Token;
        String Name;
        String Family;
        String Mobile;
        int Admin;
    }

    /** A ticket of the user whose Token it holds. */
    static class Ticket {
        int id;
        String Token;
    }

    static ShopData load(File file) throws IOException {
        ShopData shop;
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            shop = new Gson().fromJson(reader, ShopData.class);
        }
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH);
        for (Product p : shop.products) {
            try {
                p.added = format.parse(p.Added).getTime();
            } catch (ParseException e) {
                throw new IOException(file + ": product " + p.Id + ": Added is not " + DATE_FORMAT, e);
            }
        }
        return shop;
    }

    Product product(int id) {
        for (Product p : products) {
            if (p.Id == id) return p;
        }
        return null;
    }

    User user(String token) {
        for (User u : users) {
            if (u.Token.equals(token)) return u;
        }
        return null;
    }
}
