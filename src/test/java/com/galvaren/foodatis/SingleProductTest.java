/*
 * Opens the product page for products served by AppTestCase's test server. open() waits until both
 * the product name and the related-products list have arrived. The tests cover the discounted
 * price with strike-through, the image pager, the attribute tab's group headings, and products
 * that show a call message in place of the price block. They also cover the browser link that
 * opens the page, the three consultation buttons, the website button, and a swipe refresh that
 * repeats the page's three requests. A stopped server ends in the error toast.
 */
package com.galvaren.foodatis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.galvaren.foodatis.Activities.ImageZoomActivity;
import com.galvaren.foodatis.Activities.SingleProductActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SingleProductTest extends AppTestCase {

    /**
     * Set by open(); text(), shown() and dial() all read from it.
     */
    SingleProductActivity a;

    void open(Intent i) throws Exception {
        a = Robolectric.buildActivity(SingleProductActivity.class, i).setup().get();
        RecyclerView related = a.findViewById(R.id.recyclerView5);
        // Both conditions are needed because the product and the related list come from separate
        // replies.
        waitFor(() -> text(R.id.name_product).length() > 0 && related.getAdapter() != null);
    }

    /**
     * Builds an explicit intent carrying the product id as the IdProduct extra.
     */
    void open(int id) throws Exception {
        open(new Intent(RuntimeEnvironment.getApplication(), SingleProductActivity.class).putExtra("IdProduct", id));
    }

    String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    boolean shown(int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Taps a consultation button, then the dialog's call button; gives the number dialled. */
    String dial(int button) {
        a.findViewById(button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the looper lets the click start the dial activity before it is read back.
        shadowOf(a.getMainLooper()).idle();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        // The part after the URI scheme is the number itself.
        return intent.getData().getSchemeSpecificPart();
    }

    @Test
    public void productPageShowsProductImagesAttributesAndRelated() throws Exception {
        open(1);
        assertEquals("دستگاه بسته بندی عمودی", text(R.id.name_product));
        assertEquals("FD-V200", text(R.id.model_product));
        TextView price = a.findViewById(R.id.price);
        // The pattern allows any whitespace around the currency word, so the test depends only on
        // the digits and their grouping.
        assertTrue(price.getText().toString().matches("250,000,000\\s+تومان\\s*"));
        // The strike-through flag marks this price as the pre-discount one.
        assertTrue((price.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        // The price block stays visible for this priced product.
        assertTrue(shown(R.id.Liner_price1));
        assertTrue(text(R.id.Description).startsWith("دستگاه بسته بندی عمودی برای پودر"));
        // The web view is loaded with HTML data containing a heading.
        assertTrue(shadowOf((android.webkit.WebView) a.findViewById(R.id.webview)).getLastLoadData().data.contains("<h3>"));
        assertTrue(shown(R.id.related));
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.recyclerView5)).getAdapter().getItemCount());

        ViewPager pager = a.findViewById(R.id.view_pager_slide);
        waitFor(() -> pager.getAdapter() != null && pager.getChildCount() > 0);
        // Product 1 has three images, and the pager opens on item 1, not 0.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // Tapping the first page child opens the zoom screen with this product's id in the id
        // extra.
        pager.getChildAt(0).performClick();
        Intent zoom = shadowOf(a).getNextStartedActivity();
        assertEquals(ImageZoomActivity.class.getName(), zoom.getComponent().getClassName());
        assertEquals(1, zoom.getIntExtra("id", 0));

        ((TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Selecting the second tab hides the description card and fills this list, which has four
        // rows.
        RecyclerView attributes = a.findViewById(R.id.recyclerView40);
        waitFor(() -> attributes.getAdapter() != null && attributes.getChildCount() == 4);
        assertFalse(shown(R.id.CardViewdesciption));
        // Only rows 0 and 2 start a group and show a heading; a null entry means that row's
        // heading view must be hidden.
        String[] headings = {"مشخصات فنی", null, "ابعاد", null};
        for (int bind = 0; bind < 2; bind++) { // the same headings when a row is bound again
            for (int i = 0; i < 4; i++) {
                TextView model = attributes.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txt_model);
                assertEquals(headings[i] != null, model.getVisibility() == View.VISIBLE);
                if (headings[i] != null) assertEquals(headings[i], model.getText().toString());
            }
            // The payload rebinds only row 2, and idling lets the rebind run before the next pass
            // of checks.
            attributes.getAdapter().notifyItemChanged(2, "again");
            shadowOf(a.getMainLooper()).idle();
        }
        // The attributes are fetched from this path, which is the last request sent.
        assertEquals("Product/GetAllAttribute2.php", paths().get(paths().size() - 1));
    }

    @Test
    public void productLinkOpensPageAndPriceBlockGivesWayToCallMessage() throws Exception {
        // product 4 has no price; reached through a product link, as a browser sends it
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // The browsable category makes this resolve as a browser link would; the manifest must
        // send it to the product screen.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/product?Id=4"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        ActivityInfo target = pm.resolveActivity(link, 0).activityInfo;
        assertEquals(SingleProductActivity.class.getName(), target.name);
        // Making the intent explicit lets Robolectric build the activity from it while it keeps
        // the link's data.
        open(link.setClassName(target.packageName, target.name));
        // the shop's website links still go to the browser
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/index.php?route=product/product&product_id=4"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // The website's own product URL matches no activity in the app.
        assertTrue(pm.queryIntentActivities(web, 0).isEmpty());
        assertEquals("آرد گندم صنعتی", text(R.id.name_product));
        // With no price, the price block is hidden and the call message is shown.
        assertFalse(shown(R.id.Liner_price1));
        assertEquals("برای مشاوره و خرید با تیم فوداتیس تماس بگیرید", text(R.id.message));

        open(2); // out of stock
        // Being out of stock also hides the price block and shows the same message.
        assertFalse(shown(R.id.Liner_price1));
        assertEquals("برای مشاوره و خرید با تیم فوداتیس تماس بگیرید", text(R.id.message));

        open(18); // priced, in stock, not discounted, alone in its category
        assertTrue(shown(R.id.Liner_price1));
        // A priced product in stock has an empty message.
        assertEquals("", text(R.id.message));
        // A product that is not discounted has no strike-through.
        assertEquals(0, ((TextView) a.findViewById(R.id.price)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        // With no other product in its category, the related section is hidden.
        assertFalse(shown(R.id.related));
    }

    @Test
    public void consultationWebsiteAndSwipeRefresh() throws Exception {
        open(1);
        // Each of the three consultation buttons dials its own number through the confirmation
        // dialog.
        assertEquals("+982100000001", dial(R.id.moshavere));
        assertEquals("09120000001", dial(R.id.moshavere2));
        assertEquals("09120000002", dial(R.id.moshavere3));

        a.findViewById(R.id.openweb).performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // The website button opens a URL whose product_id parameter is this product's id.
        assertEquals("1", web.getData().getQueryParameter("product_id"));

        // Requests are counted from here, so only those sent by the refresh are checked.
        int before = paths().size();
        SwipeRefreshLayout swipe = a.findViewById(R.id.swipeContainer);
        ((SwipeRefreshLayout.OnRefreshListener) org.robolectric.util.ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        // The refresh sends exactly three requests in no fixed order, so they are compared as a
        // set.
        waitFor(() -> paths().size() == before + 3);
        assertTrue(paths().subList(before, before + 3).containsAll(java.util.Arrays.asList(
                "Product/GetAllImageProduct.php", "Product/GetSingleProduct.php", "Home/ProductBuyCustomer.php")));
    }

    @Test
    public void failedRequestShowsErrorToast() throws Exception {
        // The server is stopped before the activity is built, so its first request fails and shows
        // the error toast.
        server.stop();
        a = Robolectric.buildActivity(SingleProductActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SingleProductActivity.class).putExtra("IdProduct", 1)).setup().get();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(new text().server_error, ShadowToast.getTextOfLatestToast());
    }
}
