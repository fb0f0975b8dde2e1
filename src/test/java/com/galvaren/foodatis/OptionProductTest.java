/*
 * Checks the two option adapters against one list of three options parsed from JSON. The plain
 * adapter only shows names. The basket adapter shows a check box per option, pre-checks those
 * whose Valid is 1, and writes every pick into the JSON text of AppSettings.IdProductBasket. Rows
 * must be laid out by show() or layout() before box() or text() can reach them. The second test
 * shows that a valid option does not count toward the single pick it allows, and that a second
 * pick is refused with a toast.
 */
package com.galvaren.foodatis;

import static com.galvaren.foodatis.ReportListsTest.show;
import static com.galvaren.foodatis.ReportListsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galvaren.foodatis.Adabter.OptionProductAdabter;
import com.galvaren.foodatis.Adabter.OptionProductBasketAdabter;
import com.galvaren.foodatis.Model.OptionProductViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OptionProductTest {

    /** Three options of a product; the middle one is valid, so it starts picked. */
    private final List<OptionProductViewModel> options = ReportListsTest.parse("["
            + "{\"Id\":5,\"Name\":\"کوچک\",\"Quantity\":2,\"Valid\":0},"
            + "{\"Id\":6,\"Name\":\"متوسط\",\"Quantity\":3,\"Valid\":1},"
            + "{\"Id\":7,\"Name\":\"بزرگ\",\"Quantity\":4,\"Valid\":0}]", OptionProductViewModel.class);
    /**
     * JUnit builds a fresh instance for each test, so each test gets its own activity and its own
     * parsed option list.
     */
    private final AppCompatActivity activity = ReportListsTest.activity();
    /**
     * Each test sets this through show() before it calls box(), which reads from it.
     */
    private RecyclerView boxes;

    /**
     * Reaches the check box through the row's view holder, so the row must already be bound; an
     * unbound row gives a null holder and a NullPointerException.
     */
    private CheckBox box(int row) {
        return ReportListsTest.view(boxes, row, R.id.ChekBoxProduct);
    }

    /**
     * The basket as the adapter has written it, such as [{"id":6,"qu":3}] for the valid option 6
     * with quantity 3.
     */
    private String basket() {
        return AppSettings.IdProductBasket.toString();
    }

    @Test
    public void optionListsShowNamesAndPreCheckValidOnes() {
        RecyclerView names = show(activity, new OptionProductAdabter(activity, options));
        assertEquals("کوچک", text(names, 0, R.id.textview_title));
        assertEquals("متوسط", text(names, 1, R.id.textview_title));
        assertEquals("بزرگ", text(names, 2, R.id.textview_title));

        boxes = show(activity, new OptionProductBasketAdabter(activity, options));
        assertEquals("بزرگ", text(boxes, 2, R.id.textview_title));
        assertFalse(box(0).isChecked());
        assertTrue(box(1).isChecked());
        assertFalse(box(2).isChecked());
        // Binding alone adds the valid option with its quantity and no idpo key, and leaves the
        // other two options out.
        assertEquals("[{\"id\":6,\"qu\":3}]", basket());

        boxes.getAdapter().notifyDataSetChanged(); // bound again: the pick is not added twice
        // notifyDataSetChanged only marks the rows stale, so the list is measured and laid out
        // again to make them bind a second time before the checks.
        ReportListsTest.layout(boxes);
        assertTrue(box(1).isChecked());
        assertEquals("[{\"id\":6,\"qu\":3}]", basket());
    }

    @Test
    public void onlyOneOptionMayBePickedBesideTheValidOnes() {
        boxes = show(activity, new OptionProductBasketAdabter(activity, options));
        box(0).performClick(); // the valid one does not count
        assertTrue(box(0).isChecked());
        // The picked option 5 is appended after the valid one, with idpo 1 and its own quantity 2.
        assertEquals("[{\"id\":6,\"qu\":3},{\"id\":5,\"idpo\":1,\"qu\":2}]", basket());

        box(2).performClick(); // another one is picked
        // The refused click leaves the box unchecked, shows exactly one toast with the oneoption
        // text and this background colour, and leaves the basket unchanged.
        assertFalse(box(2).isChecked());
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(new text().oneoption, ShadowToast.getTextOfLatestToast());
        assertEquals(0xFFF57C00, ((ColorDrawable) ShadowToast.getLatestToast().getView().getBackground()).getColor());
        assertEquals("[{\"id\":6,\"qu\":3},{\"id\":5,\"idpo\":1,\"qu\":2}]", basket());

        // Unchecking both the pick and the pre-checked valid option removes both entries, leaving
        // an empty JSON array.
        box(0).performClick();
        box(1).performClick();
        assertEquals("[]", basket());
    }
}
