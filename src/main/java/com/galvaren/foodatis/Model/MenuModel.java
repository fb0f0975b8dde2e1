/*
 * Pairs a display text with a FontAwesome icon and an int id in public fields, which the accessors
 * read and write directly with no checks.
 */
package com.galvaren.foodatis.Model;

import com.mikepenz.fontawesome_typeface_library.FontAwesome;

public class MenuModel  {

    public String text;
    public FontAwesome.Icon icon;
    public int id;


    /**
     * Sets all three fields in one call on an instance that already exists.
     */
    public void MenuModel(String text, FontAwesome.Icon icon,int id) {
        this.id = id;
        this.text = text;
        this.icon = icon;
    }

    public void settext(String s) {
        text=s;
    }
    public void seticon(FontAwesome.Icon s) {
        icon=s;
    }
    public void setid(int s) {
        id=s;
    }
    public String gettext() {
        return text;
    }
    public FontAwesome.Icon geticon() {
        return icon;
    }
    public int getid() {
        return id;
    }

    public void MenuModel() {
    }
}
