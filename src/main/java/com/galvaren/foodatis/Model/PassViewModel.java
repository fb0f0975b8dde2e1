/*
 * Bundles 25 private fields behind getter and setter pairs: strings such as Pass, Token, Mobile
 * and Email, address parts, int codes, float wallet amounts and double Lat and Lang. Unlike most
 * classes in this package, it declares no @Expose or @SerializedName, so it fixes no JSON key of
 * its own. Values come either from the 25-argument constructor or one setter at a time after the
 * no-arg constructor.
 */
package com.galvaren.foodatis.Model;

public class PassViewModel {
    private String Pass;
    private String id_cat;
    private String Mobile;
    private String Name;
    private String Email;
    private String BirthDate;
    private int status_group;
    private int IdShipping;
    private int IdPayment;
    private String Family;
    /**
     * Wallet and WalletExpier are floats, so they keep about seven significant digits; for example
     * 1234567.89 is stored and read back as 1234567.875.
     */
    private float Wallet;
    private float WalletExpier;
    private String TokenNotfication;
    private String Token;
    private int start;
    private int Cod;
    private String address;
    private String city;
    private String state;
    private String post_code;
    private int Status;
    private String Descriptin;
    private double Lat;
    private double Lang;
    /**
     * Tedad is a float here, but the full constructor takes it as an int that widens on
     * assignment, for example 3 becomes 3.0f; only setTedad can store a fractional value such as
     * 2.5.
     */
    private float Tedad;


    /**
     * Leaves each String null and each number 0 until the setters fill them.
     */
    public PassViewModel() {
    }

    public String getPass() {
        return Pass;
    }

    public void setPass(String pass) {
        Pass = pass;
    }

    public String getId_cat() {
        return id_cat;
    }

    public void setId_cat(String id_cat) {
        this.id_cat = id_cat;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    /**
     * Takes all 25 values by position in declaration order. Many neighbours share a type, such as
     * idShipping and idPayment as ints or address, city, state and post_code as Strings, so a
     * swapped argument compiles and lands in the wrong field.
     */
    public PassViewModel(String pass, String id_cat, String mobile, String name, String email, String birthDate, int status_group, int idShipping, int idPayment, String family, float wallet, float walletExpier, String tokenNotfication, String token, int start, int cod, String address, String city, String state, String post_code, int status, String descriptin, double lat, double lang, int tedad) {
        Pass = pass;
        // Fields named exactly like their parameter (id_cat, status_group, start, address, city,
        // state, post_code) need this. here. The capitalised fields differ from their lowercase
        // parameters in case, and Java treats those as distinct names.
        this.id_cat = id_cat;
        Mobile = mobile;
        Name = name;
        Email = email;
        BirthDate = birthDate;
        this.status_group = status_group;
        IdShipping = idShipping;
        IdPayment = idPayment;
        Family = family;
        Wallet = wallet;
        WalletExpier = walletExpier;
        TokenNotfication = tokenNotfication;
        Token = token;
        this.start = start;
        Cod = cod;
        this.address = address;
        this.city = city;
        this.state = state;
        this.post_code = post_code;
        Status = status;
        Descriptin = descriptin;
        // Lat and Lang are kept as doubles, so they keep far more precision than the float wallet
        // fields.
        Lat = lat;
        Lang = lang;
        Tedad = tedad;
    }

    public String getBirthDate() {
        return BirthDate;
    }

    public void setBirthDate(String birthDate) {
        BirthDate = birthDate;
    }

    public int getStatus_group() {
        return status_group;
    }

    public void setStatus_group(int status_group) {
        this.status_group = status_group;
    }

    public int getIdShipping() {
        return IdShipping;
    }

    public void setIdShipping(int idShipping) {
        IdShipping = idShipping;
    }

    public int getIdPayment() {
        return IdPayment;
    }

    public void setIdPayment(int idPayment) {
        IdPayment = idPayment;
    }

    public float getWalletExpier() {
        return WalletExpier;
    }

    public void setWalletExpier(float walletExpier) {
        WalletExpier = walletExpier;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPost_code() {
        return post_code;
    }

    public void setPost_code(String post_code) {
        this.post_code = post_code;
    }



    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    /**
     * Reads the same WalletExpier field as getWalletExpier, and setGetWalletExpier writes it just
     * as setWalletExpier does, so a value set through either pair shows up in both.
     */
    public float getGetWalletExpier() {
        return WalletExpier;
    }

    public void setGetWalletExpier(float walletExpier) {
        WalletExpier = walletExpier;
    }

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

    public float getWallet() {
        return Wallet;
    }

    public void setWallet(float wallet) {
        Wallet = wallet;
    }

    public String getTokenNotfication() {
        return TokenNotfication;
    }

    public void setTokenNotfication(String tokenNotfication) {
        TokenNotfication = tokenNotfication;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public int getCod() {
        return Cod;
    }

    public void setCod(int cod) {
        Cod = cod;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getDescriptin() {
        return Descriptin;
    }

    public void setDescriptin(String descriptin) {
        Descriptin = descriptin;
    }

    public double getLat() {
        return Lat;
    }

    public void setLat(double lat) {
        Lat = lat;
    }

    public double getLang() {
        return Lang;
    }

    public void setLang(double lang) {
        Lang = lang;
    }

    public float getTedad() {
        return Tedad;
    }

    public void setTedad(float tedad) {
        Tedad = tedad;
    }
}
