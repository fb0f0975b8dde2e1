/*
 * Lists one shop's products in a two-column grid, loading them from the server page by page. The
 * shop id comes from the launching intent, and each load sends it together with the current sort
 * key and the offset held in start. A successful non-empty page is appended to the shared product
 * list, and the offset for the next page is taken from the first item of the reply.
 * Pull-to-refresh and the two sort-dialog rows reset start and the list before loading again.
 * Scrolling to the end of the grid loads the next page, gated by the loading flag.
 */
package com.galvaren.foodatis.Activities;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.galvaren.foodatis.Adabter.EmpityAdabter;
import com.galvaren.foodatis.Adabter.ProductHomeAdabter;
import com.galvaren.foodatis.AppSettings;
import com.galvaren.foodatis.Interface.CustomProgressDialog;
import com.galvaren.foodatis.Interface.RegisterAndLoginInterface;
import com.galvaren.foodatis.Model.PassViewModel;
import com.galvaren.foodatis.Model.ProductModel;
import com.galvaren.foodatis.Model.StoriesModel;
import com.galvaren.foodatis.R;
import com.galvaren.foodatis.text;
import com.valdesekamdem.library.mdtoast.MDToast;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SingleShopActivity extends ParentActivity {
    /**
     * The shop id, read from the extra named IdCategory. It stays 0 when the intent has no extras.
     */
    int Idshop;
    /**
     * The adapter is built on the first non-empty page and wraps the product list itself, so later
     * pages only need notifyDataSetChanged.
     */
    ProductHomeAdabter productHomeAdabter;
    holder holder;
    /**
     * The sort key sent with each load. A1 is the default and is also set by the first dialog row;
     * A4 is set by the second.
     */
    String sortKey = "A1";
    /**
     * True while a scroll-triggered page is pending. A non-empty page or an error clears it; once
     * an empty page comes back, scrolling requests nothing more.
     */
    boolean loading = false;
    /**
     * Scratch values from the latest scroll check.
     */
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    /**
     * A single list shared by every page and by the adapter. The reset paths clear it in place
     * rather than replacing it, which keeps the adapter's reference valid.
     */
    List<ProductModel> product;
    private List<StoriesModel> data;

    /**
     * The offset sent with each request, where 0 means the first page. After a non-empty page it
     * becomes the first reply item's getStart(); for example, a first page whose first item
     * reports 20 makes the next load send 20.
     */
    int start = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);


        // Inflated into ParentActivity's shared frame before any view is looked up.
        getLayoutInflater().inflate(R.layout.activity_single_shop, ParentActivity.ViewHolder.frameLayout);

        holder = new holder();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            Idshop = extras.getInt("IdCategory");
        }
        product = new ArrayList<>();
        holder.sort = findViewById(R.id.sort);
        holder.text = findViewById(R.id.text);
        holder.recyclerView1 = findViewById(R.id.recyclerView1);
        holder.recyclerView1.setHasFixedSize(true);
        holder.gridLayoutManager = new GridLayoutManager(SingleShopActivity.this, 2);
        holder.gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        holder.recyclerView1.setLayoutManager(holder.gridLayoutManager);
        // Shown by each load and cancelled when that load's callback finishes.
        holder.dialog = new CustomProgressDialog(SingleShopActivity.this, "لطفا صبر کنید....");

        holder.mPtrFrame = findViewById(R.id.list_view_with_empty_view_fragment_ptr_frame);
        holder.mPtrFrame.setLastUpdateTimeRelateObject(this);
        holder.mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {


                // Clearing the list and notifying the adapter first empties the grid before the
                // first page is reloaded.
                start = 0;
                product.clear();
                if (productHomeAdabter != null) productHomeAdabter.notifyDataSetChanged();
                load(sortKey);
                // refreshComplete runs right after enqueueing, so the pull header closes before
                // the reply arrives; the progress dialog covers the wait.
                holder.mPtrFrame.refreshComplete();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh is offered only while the content is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });


        // Requests the first page with the default sort.
        load(sortKey);


        holder.recyclerView1.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can trigger a page.
                if (dy > 0) //check for scroll down
                {
                    RecyclerView.LayoutManager layout = recyclerView.getLayoutManager();

                    visibleItemCount = layout.getChildCount();
                    totalItemCount = layout.getItemCount();
                    // The cast holds because GridLayoutManager extends LinearLayoutManager.
                    pastVisiblesItems = ((LinearLayoutManager) layout).findFirstVisibleItemPosition();


                    // Loads once the last item is on screen. For example, 6 visible items starting
                    // at position 14 with 20 items in total gives 20 >= 20.
                    if ((loading == false && (visibleItemCount + pastVisiblesItems) >= totalItemCount)) {
                        load(sortKey);
                        // Set after load() is called. The reply is delivered later on the main
                        // thread, so the flag is already true when a callback clears it.
                        loading = true;
                    }


                }
            }


        });


        holder.text.setText("جدید ترین ها");

        holder.sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new dialog is built on each tap of the sort view.
                final Dialog dialog = new Dialog(SingleShopActivity.this);
                dialog.setContentView(R.layout.dialog_sort);

                final LinearLayout l1 = dialog.findViewById(R.id.l1);
                final LinearLayout l2 = dialog.findViewById(R.id.l2);

                l1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Changing the sort resets paging the same way a refresh does. loading is
                        // left as it is.
                        sortKey = "A1";
                        start = 0;
                        product.clear();
                        if (productHomeAdabter != null) productHomeAdabter.notifyDataSetChanged();
                        load(sortKey);
                        holder.text.setText("جدید ترین ها");
                        dialog.cancel();

                    }
                });
                l2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Performs the same reset as the first row, but with the A4 key and its
                        // own heading.
                        sortKey = "A4";
                        start = 0;
                        product.clear();
                        if (productHomeAdabter != null) productHomeAdabter.notifyDataSetChanged();
                        load(sortKey);
                        holder.text.setText("پربازدید ترین ها");
                        dialog.cancel();


                    }
                });


                dialog.show();

            }
        });


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu_m = menu;
        getMenuInflater().inflate(R.menu.parentactivity, menu);


        ViewHolder.serch_menu = menu.findItem(R.id.serch_menu);
        ViewHolder.back_menu = menu.findItem(R.id.back_menu);
        ViewHolder.done_menu = menu.findItem(R.id.done_menu);

        ViewHolder.back_menu.setVisible(true);
        ViewHolder.done_menu.setVisible(false);
        ViewHolder.serch_menu.setVisible(false);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.back_menu:
                onBackPressed();
                break;


        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    /**
     * The parameter shadows the field, and every caller passes the current sortKey field.
     */
    public void load(final String sortKey) {

        Retrofit retrofit = new Retrofit.Builder().baseUrl(AppSettings.ApiUrl).addConverterFactory(GsonConverterFactory.create()).build();

        PassViewModel model = new PassViewModel();

        model.setPass(AppSettings.pass);
        model.setTokenNotfication(FirebaseInstanceId.getInstance().getToken());
        model.setStart(start);
        // The sort key travels in id_cat and the shop id in cod.
        model.setId_cat(sortKey);
        model.setCod(Idshop);
        holder.dialog.show();
        model.setToken(AppSettings.getToken(getApplicationContext()));
        retrofit.create(RegisterAndLoginInterface.class).GetProductByCategory(model).enqueue(new Callback<List<ProductModel>>() {
            @Override
            public void onResponse(Call<List<ProductModel>> call, Response<List<ProductModel>> response) {
                if (response.isSuccessful()) {
                    // An empty page at offset 0 means the shop has no products, so the placeholder
                    // replaces the grid. At a later offset the grid is left as it is.
                    if (response.body().size() == 0) {

                        if (start == 0) {
                            holder.recyclerView1.setAdapter(new EmpityAdabter(SingleShopActivity.this));
                        }

                    } else {
                        product.addAll(response.body());
                        // start still holds this request's offset here, so this tests for the
                        // first page. Updating start before this check would send the first page
                        // to the notify branch while the adapter is still null.
                        if (start == 0) {
                            productHomeAdabter = new ProductHomeAdabter(SingleShopActivity.this, product);
                            holder.recyclerView1.setAdapter(productHomeAdabter);
                        } else {
                            productHomeAdabter.notifyDataSetChanged();
                        }
                        // The next offset comes from the first item, and loading is cleared so
                        // that scrolling can request that page.
                        start = response.body().get(0).getStart();
                        loading = false;


                    }


                } else {
                    MDToast.makeText(getApplicationContext(), new text().server_error, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
                    loading = false;
                }

                // The dialog is cancelled after both successful and unsuccessful replies.
                holder.dialog.cancel();

            }

            @Override
            public void onFailure(Call<List<ProductModel>> call, Throwable t) {
                // A network failure also clears loading, so the next scroll to the end tries
                // again.
                MDToast.makeText(getApplicationContext(), new text().server_error, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
                loading = false;
                holder.dialog.cancel();


            }
        });
    }

    private void onItemChanged(StoriesModel item) {
        changeRateButtonState(item);
    }

    private void changeRateButtonState(StoriesModel item) {

    }

    /**
     * Holds the views and helpers set up in onCreate.
     */
    public class holder {
        CustomProgressDialog dialog;
        GridLayoutManager gridLayoutManager;
        public LinearLayout sort;
        TextView text;
        public RecyclerView.LayoutManager layoutManager;
        PtrClassicFrameLayout mPtrFrame;
        public RecyclerView recyclerView1;

    }


}
