/*
 * Shared helpers, also used by OptionProductTest, for hosting an adapter in a bare
 * AppCompatActivity. They lay the list out at a fixed size, read a bound row's views, and parse a
 * JSON array into a typed list with Gson. The one test checks that the basket report, the
 * single-order report and the number list put each field into the expected view. It also checks
 * that the basket entry with Id -1 is drawn in red.
 */
package com.galvaren.foodatis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvaren.foodatis.Adabter.ReportBasketBuyAdabter;
import com.galvaren.foodatis.Adabter.ReportSingleOrderAdminAdabter;
import com.galvaren.foodatis.Adabter.SearchMapAdabter;
import com.galvaren.foodatis.Model.GetSingleReportOrderViewModel;
import com.galvaren.foodatis.Model.ProductModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReportListsTest {

    /**
     * An empty AppCompatActivity taken through create, start and resume; show() gives it its only
     * content.
     */
    static AppCompatActivity activity() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** Puts the adapter on a RecyclerView filling the activity, laid out. */
    static RecyclerView show(AppCompatActivity a, RecyclerView.Adapter<?> adapter) {
        // The layout manager is set before the list is laid out, because a RecyclerView without
        // one binds no rows.
        RecyclerView list = new RecyclerView(a);
        list.setLayoutManager(new LinearLayoutManager(a));
        list.setAdapter(adapter);
        a.setContentView(list);
        // Laying out by hand binds the rows at once, so callers can read them without waiting for
        // the looper to run a layout pass.
        layout(list);
        return list;
    }

    static void layout(RecyclerView list) {
        // Exact specs of 1000 by 3000 pixels fix the list's size; only rows that fit in this area
        // get view holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
    }

    /**
     * Works only for a row that is bound; any other row has a null view holder and throws
     * NullPointerException.
     */
    static <T extends View> T view(RecyclerView list, int row, int id) {
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    static String text(RecyclerView list, int row, int id) {
        return ((TextView) view(list, row, id)).getText().toString();
    }

    static <T> List<T> parse(String json, Class<T> type) {
        // The element type is erased at run time, so TypeToken.getParameterized builds List<T> for
        // Gson, which then fills fields whose names match the JSON keys.
        return new Gson().fromJson(json, TypeToken.getParameterized(List.class, type).getType());
    }

    @Test
    public void reportListsShowTheirFields() {
        AppCompatActivity a = activity();
        // The entry with Id -1 is drawn in red in both its name and its count, while the ordinary
        // entry is not.
        RecyclerView basket = show(a, new ReportBasketBuyAdabter(a, parse(
                "[{\"Id\":3,\"Name\":\"عسل\",\"Tedad\":2},{\"Id\":-1,\"Name\":\"هزینه ارسال\",\"Tedad\":1}]",
                ProductModel.class)));
        assertEquals("عسل", text(basket, 0, R.id.txt_name));
        assertEquals("2", text(basket, 0, R.id.txt_tedad));
        assertEquals("هزینه ارسال", text(basket, 1, R.id.txt_name));
        assertEquals("1", text(basket, 1, R.id.txt_tedad));
        int red = Color.parseColor("#ffcc0000");
        assertNotEquals(red, ((TextView) view(basket, 0, R.id.txt_name)).getCurrentTextColor());
        assertEquals(red, ((TextView) view(basket, 1, R.id.txt_name)).getCurrentTextColor());
        assertEquals(red, ((TextView) view(basket, 1, R.id.txt_tedad)).getCurrentTextColor());

        RecyclerView order = show(a, new ReportSingleOrderAdminAdabter(a, parse(
                "[{\"NameProduct\":\"عسل\",\"NameOption\":\"کوچک\",\"Tedad\":\"4\"}]",
                GetSingleReportOrderViewModel.class)));
        assertEquals("عسل", text(order, 0, R.id.NameProduct));
        assertEquals("کوچک", text(order, 0, R.id.NameOption));
        assertEquals("4", text(order, 0, R.id.Tedad));

        // The doubles are shown as Java prints them, so 35.7 appears as "35.7".
        RecyclerView numbers = show(a, new SearchMapAdabter(a, Arrays.asList(35.7, 51.42)));
        assertEquals("35.7", text(numbers, 0, R.id.textview_fullname));
        assertEquals("51.42", text(numbers, 1, R.id.textview_fullname));
    }
}
