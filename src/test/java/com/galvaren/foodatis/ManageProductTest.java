/*
 * Robolectric tests of ManageProductActivity, which lists every product with a switch that shows
 * whether it is in stock. Toggling a switch sends Admin/ChangeStatusProduct.php with the product
 * id as id_cat and the new state as Cod (1 on, 0 off). switchedOff reports 1-based positions,
 * which the tests compare directly with product ids. The second test changes the token between
 * loading and toggling, so the change request carries a non-admin token.
 */
package com.galvaren.foodatis;

import static com.galvaren.foodatis.RecyclerRows.row;
import static com.galvaren.foodatis.RecyclerRows.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.galvaren.foodatis.Activities.ManageProductActivity;
import com.galvaren.foodatis.Adabter.EmpityAdabter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class ManageProductTest extends AppTestCase {

    private RecyclerView open() throws Exception {
        return RecyclerRows.list(Robolectric.buildActivity(ManageProductActivity.class).setup().get());
    }

    /** The ids of the products whose switch is off, as the screen shows them. */
    private static List<Integer> switchedOff(RecyclerView list) {
        // Position i + 1 is reported as the product id, which matches the default data, where the
        // products are listed as ids 1 to 18.
        List<Integer> off = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (!((Switch) row(list, i).findViewById(R.id.switch2)).isChecked()) off.add(i + 1);
        }
        return off;
    }

    @Test
    public void switchesShowStockAndToggleChangesIt() throws Exception {
        AppSettings.setToken(RuntimeEnvironment.getApplication(), "admin-token-1");
        RecyclerView list = open();
        assertEquals(18, list.getAdapter().getItemCount());
        // Products 2, 7 and 15 start out of stock in the default data.
        assertEquals(Arrays.asList(2, 7, 15), switchedOff(list));

        View product2 = row(list, 1);
        // Switching product 2 on must send Cod 1 with id_cat "2" and show the success toast in its
        // green colour.
        product2.findViewById(R.id.switch2).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(new text().StatusChange, ShadowToast.getTextOfLatestToast());
        assertEquals(0xFF388E3C, ((ColorDrawable) ShadowToast.getLatestToast().getView().getBackground()).getColor());
        ShopServer.Received change = server.received.get(server.received.size() - 1);
        assertEquals("Admin/ChangeStatusProduct.php", change.path);
        assertEquals(1, change.body.get("Cod").getAsInt());
        assertEquals("2", change.body.get("id_cat").getAsString());

        row(list, 0).findViewById(R.id.switch2).performClick();
        // The second toggle is the fourth request, and Cod 0 switches product 1 off.
        waitFor(() -> server.received.size() == 4);
        assertEquals(0, server.received.get(3).body.get("Cod").getAsInt());
        // scrolling the toggled rows away and back keeps them and sends nothing more
        row(list, 17);
        assertEquals(Arrays.asList(1, 7, 15), switchedOff(list));
        // A freshly opened screen reads the states from the server again, so the same list proves
        // that both changes were stored.
        assertEquals(Arrays.asList(1, 7, 15), switchedOff(open()));
        assertEquals(2, Collections.frequency(paths(), "Admin/ChangeStatusProduct.php"));
    }

    @Test
    public void nonAdminGetsPlaceholderAndNoSuccessToast() throws Exception {
        // The list loads with the admin token, and the token then changes, so the toggle below is
        // sent with a non-admin token.
        AppSettings.setToken(RuntimeEnvironment.getApplication(), "admin-token-1");
        RecyclerView list = open();
        AppSettings.setToken(RuntimeEnvironment.getApplication(), "user-token-2");
        row(list, 0).findViewById(R.id.switch2).performClick();
        waitFor(() -> paths().contains("Admin/ChangeStatusProduct.php"));
        // the status 0 reply comes before the reply to the list asked for after it
        assertTrue(open().getAdapter() instanceof EmpityAdabter);
        // A refused change must show no success toast.
        assertNull(ShadowToast.getLatestToast());
    }
}
