/*
 * Fetches a product list from the server and shows it in a vertical list that can be pulled down
 * to reload. onCreate builds the views into a holder object, attaches the pull handler and starts
 * the first load, and each later pull calls load again. load sends the app pass and two tokens and
 * shows a progress dialog while the request is queued. When the reply arrives, it installs either
 * a product adapter or an empty-state adapter. The options menu shows only the back item.
 */
package com.galvaren.foodatis.Activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.galvaren.foodatis.Adabter.EmpityAdabter;
import com.galvaren.foodatis.Adabter.ManageProductAdabter;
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

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ManageProductActivity extends ParentActivity {
    private List<StoriesModel> data;
    /**
     * Set in onCreate before the first load; load and its callbacks reach every view through it,
     * so load cannot run before onCreate has filled it.
     */
    holder holder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the list layout into the container frame kept by the parent activity; the
        // findViewById calls below find these views only after this line.
        getLayoutInflater().inflate(R.layout.list_message, ViewHolder.frameLayout);
        holder = new holder();
        holder.recyclerView1 = findViewById(R.id.recyclerView1);
        holder.recyclerView1.setHasFixedSize(true);
        holder.layoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        holder.recyclerView1.setLayoutManager(holder.layoutManager);
        // Built before any load runs, because load shows it straight away.
        holder.dialog = new CustomProgressDialog(this, "لطفا صبر کنید....");
        holder.mPtrFrame = findViewById(R.id.list_view_with_empty_view_fragment_ptr_frame);
        holder.mPtrFrame.setLastUpdateTimeRelateObject(this);
        holder.mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts only when the list is already scrolled to its top, as judged by
                // the library's default check.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                load();
                // The pull header closes right away, while the progress dialog shown by load stays
                // up until the reply or the failure arrives.
                holder.mPtrFrame.refreshComplete();
            }
        });
        load();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Keeps the menu in the parent's field and its three items in the shared ViewHolder so
        // other code can toggle them; on this screen only back is visible.
        menu_m = menu;
        getMenuInflater().inflate(R.menu.parentactivity, menu_m);
        ViewHolder.serch_menu = menu_m.findItem(R.id.serch_menu);
        ViewHolder.back_menu = menu_m.findItem(R.id.back_menu);
        ViewHolder.done_menu = menu_m.findItem(R.id.done_menu);
        ViewHolder.back_menu.setVisible(true);
        ViewHolder.done_menu.setVisible(false);
        ViewHolder.serch_menu.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Back closes the screen, and the item is still handed to the parent's handler afterwards.
        if (item.getItemId() == R.id.back_menu) onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void load() {
        // A new client is built on every load, with Gson turning the JSON reply into ProductModel
        // objects.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppSettings.ApiUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // Shown before the request is queued and cancelled in both callbacks, so each load closes
        // the dialog it opened.
        holder.dialog.show();
        // One body carries the app pass, the Firebase push token and the saved login token.
        PassViewModel passViewModel = new PassViewModel();
        passViewModel.setPass(AppSettings.pass);
        passViewModel.setTokenNotfication(FirebaseInstanceId.getInstance().getToken());
        passViewModel.setToken(AppSettings.getToken(getApplicationContext()));
        RegisterAndLoginInterface service = retrofit.create(RegisterAndLoginInterface.class);
        Call<List<ProductModel>> call = service.GetAllProduct(passViewModel);
        call.enqueue(new Callback<List<ProductModel>>() {
            @Override
            public void onResponse(Call<List<ProductModel>> call, Response<List<ProductModel>> response) {
                // An error status leaves the current adapter in place and shows no message; only
                // the dialog is closed below.
                if (response.isSuccessful()) {
                    // Example: a reply of [] installs the empty-state adapter, while three
                    // products install a ManageProductAdabter over those three items.
                    if (response.body().size() == 0) {
                        holder.recyclerView1.setAdapter(new EmpityAdabter(ManageProductActivity.this));
                    } else {
                        holder.recyclerView1.setAdapter(new ManageProductAdabter(ManageProductActivity.this, response.body()));
                    }


                }
                holder.dialog.cancel();
            }

            @Override
            public void onFailure(Call<List<ProductModel>> call, Throwable t) {
                // Network and parsing failures end here; the previous list stays on screen and a
                // long error toast is shown.
                MDToast.makeText(getApplicationContext(), new text().server_error, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
                holder.dialog.cancel();
            }
        });
    }


    private void onItemChanged(StoriesModel stories) {
        changeRateButtonState(stories);
    }

    private void changeRateButtonState(StoriesModel stories) {

    }

    /**
     * Groups the dialog and views that onCreate finds once and that every load reuses.
     */
    public class holder {
        CustomProgressDialog dialog;
        PtrClassicFrameLayout mPtrFrame;
        public RecyclerView recyclerView1;
        public RecyclerView.LayoutManager layoutManager;
    }
}
