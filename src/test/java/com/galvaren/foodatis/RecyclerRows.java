package com.galvaren.foodatis;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/** Test helpers for the list screens: their rows, and a pull to refresh. */
final class RecyclerRows {

    /** The screen's list once its first reply has set an adapter. */
    static RecyclerView list(Activity activity) throws Exception {
        RecyclerView list = activity.findViewById(R.id.recyclerView1);
        AppTestCase.waitFor(() -> list.getAdapter() != null);
        return list;
    }

    /** Row i of the list, scrolled into view. */
    static View row(RecyclerView list, int i) {
        list.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Starts the refresh that a pull starts. (autoRefresh animates without end on a paused
     * looper, so the screen's own handler is called as the frame calls it.)
     */
    static void pull(Activity activity) throws Exception {
        PtrFrameLayout frame = activity.findViewById(R.id.list_view_with_empty_view_fragment_ptr_frame);
        Field handler = PtrFrameLayout.class.getDeclaredField("mPtrHandler");
        handler.setAccessible(true);
        ((PtrHandler) handler.get(frame)).onRefreshBegin(frame);
    }
}
