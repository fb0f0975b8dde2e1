/*
 * Tests TicketAdabter against the inherited server: a GetAllTicket-shaped reply is parsed into two
 * tickets shown in a list, and the first row's delete is confirmed through its alert dialog. One
 * test checks the row texts, which rows show the delete button, the DellTicket request body and
 * the row's removal. The other checks that a refused delete and a delete with the server stopped
 * both show the red server-error toast and keep both rows.
 */
package com.galvaren.foodatis;

import static com.galvaren.foodatis.ReportListsTest.text;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galvaren.foodatis.Adabter.TicketAdabter;
import com.galvaren.foodatis.Interface.CustomProgressDialog;
import com.galvaren.foodatis.Model.ListViewModel;
import com.galvaren.foodatis.Model.TicketViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TicketTest extends AppTestCase {

    private List<TicketViewModel> tickets;
    private RecyclerView list;

    /** Shows the server's tickets 1 (deletable) and 2 in a GetAllTicket reply, as the user token. */
    private void showTickets(String token) {
        AppCompatActivity a = ReportListsTest.activity();
        AppSettings.setToken(a, token);
        // The adapter gets this same list, so a delete it makes shows here as tickets.size().
        tickets = new Gson().fromJson("{\"status\":1,\"Ticket\":["
                + "{\"id\":1,\"Title\":\"سوال درباره استویا\",\"Name\":\"سارا نمونه\",\"Text\":\"آیا استویا گواهی حلال دارد؟\","
                + "\"Date\":\"2026/12/11 09:12:00\",\"Statuse\":\"پاسخ داده شد\",\"StatusPm\":true},"
                + "{\"id\":2,\"Title\":\"ارسال سفارش\",\"Name\":\"سارا نمونه\",\"Text\":\"سفارش من کی ارسال می شود؟\","
                + "\"Date\":\"2026/12/15 16:40:00\",\"Statuse\":\"در انتظار پاسخ\",\"StatusPm\":false}]}",
                ListViewModel.class).getTicket();
        list = ReportListsTest.show(a, new TicketAdabter(a, tickets, new CustomProgressDialog(a, "")));
    }

    private View fab(int row) {
        return ReportListsTest.view(list, row, R.id.fab);
    }

    private void deleteFirst() {
        fab(0).performClick();
        // Clicking the row's fab opens a confirmation dialog, and its positive button confirms the
        // delete, which sends the request.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void rowsShowTicketsAndDeleteRemovesOne() throws Exception {
        showTickets("user-token-2");
        assertEquals("سوال درباره استویا", text(list, 0, R.id.text_title));
        assertEquals("سارا نمونه", text(list, 0, R.id.text_Name));
        assertEquals("آیا استویا گواهی حلال دارد؟", text(list, 0, R.id.text_text));
        assertEquals("جمعه 20 آذر 1405 - 09:12:00", text(list, 0, R.id.text_date));
        assertEquals(View.VISIBLE, fab(0).getVisibility());
        // Of the two tickets above, only ticket 1 has StatusPm true, and only its row shows the
        // delete button.
        assertEquals(View.GONE, fab(1).getVisibility());

        deleteFirst();
        // The delete goes over HTTP to the server, so the test waits for the list to shrink
        // instead of checking at once.
        waitFor(() -> tickets.size() == 1);
        assertEquals("[Menu/DellTicket.php]", paths().toString());
        JsonObject body = server.received.get(0).body;
        // The ticket id travels as the string id_cat; the server's DellTicket removes a ticket
        // only when both the id and the Token match.
        assertEquals("1", body.get("id_cat").getAsString());
        assertEquals("user-token-2", body.get("Token").getAsString());
        // Child views follow the adapter only after a layout pass, so the list is laid out again
        // before its children are counted.
        ReportListsTest.layout(list);
        assertEquals(1, list.getChildCount());
        assertEquals("ارسال سفارش", text(list, 0, R.id.text_title));
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void refusedOrFailedDeleteKeepsRowAndShowsError() throws Exception {
        showTickets("admin-token-1"); // ticket 1 is another user's: the server refuses
        deleteFirst();
        waitFor(() -> ShadowToast.shownToastCount() == 1);
        assertEquals(new text().server_error, ShadowToast.getTextOfLatestToast());
        // 0xFFD32F2F is the background MDToast gives TYPE_ERROR.
        assertEquals(0xFFD32F2F, ((ColorDrawable) ShadowToast.getLatestToast().getView().getBackground()).getColor());
        assertEquals(2, tickets.size());

        // With the server stopped the request cannot connect at all, and this must lead to the
        // same error toast and keep both rows.
        server.stop();
        deleteFirst();
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals(new text().server_error, ShadowToast.getTextOfLatestToast());
        ReportListsTest.layout(list);
        assertEquals(2, list.getChildCount());
    }
}
