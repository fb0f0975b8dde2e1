/*
 * Shows a list screen inside the parent activity's shared layout: it fetches a list of
 * CategoryParent items from the server and binds it to a vertical RecyclerView. load runs once
 * from onCreate and again on each pull-to-refresh. A progress dialog stays up from the request
 * until a callback arrives. The holder built in onCreate must exist before load runs, because load
 * and its callbacks reach the dialog and list only through it. The menu shows only the back item,
 * and onTrimMemory passes memory pressure on to Glide.
 */
package com.galvaren.foodatis.Activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.iid.FirebaseInstanceId;
import com.galvaren.foodatis.Adabter.EmpityAdabter;
import com.galvaren.foodatis.Adabter.HelpAdabter;
import com.galvaren.foodatis.AppSettings;
import com.galvaren.foodatis.Interface.CustomProgressDialog;
import com.galvaren.foodatis.Interface.RegisterAndLoginInterface;
import com.galvaren.foodatis.Model.CategoryParent;
import com.galvaren.foodatis.Model.PassViewModel;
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

public class AboutActivity extends ParentActivity {

    /**
     * Filled once in onCreate. If it is still null, load fails inside its try block at the first
     * dialog call and nothing is requested.
     */
    holder holder;

    int Idshop;

    /**
     * Holds the latest error toast from onFailure; each failure replaces it.
     */
    MDToast mdToast;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        try {
            // Puts the refreshable list layout into the parent's container, so the findViewById
            // calls below can find the list and refresh frame only after this inflate.
            this.getLayoutInflater().inflate(R.layout.list_refresh, ViewHolder.frameLayout);

            holder = new holder();

            holder.recyclerView1 = findViewById(R.id.recyclerView1);
            holder.recyclerView1.setHasFixedSize(true);
            holder.layoutManager = new LinearLayoutManager(this.getApplicationContext(), LinearLayoutManager.VERTICAL, false);
            holder.recyclerView1.setLayoutManager(holder.layoutManager);
            holder.dialog = new CustomProgressDialog(this, "لطفا صبر کنید....");


            holder.mPtrFrame = findViewById(R.id.list_view_with_empty_view_fragment_ptr_frame);
            holder.mPtrFrame.setLastUpdateTimeRelateObject(this);
            holder.mPtrFrame.setPtrHandler(new PtrHandler() {
                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    try {
                        load();
                        // load has only queued the request at this point, so the pull header
                        // closes before data arrives; the progress dialog covers the wait.
                        holder.mPtrFrame.refreshComplete();

                    } catch (Exception e) {

                    }
                }

                @Override
                public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                    // Uses the library's default test of whether the list content can be pulled
                    // down.
                    return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
                }
            });

            load();

        }catch (Exception e){

        }
    }



    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        try {
            // The menu and its three items are kept in static fields of the parent and ViewHolder,
            // so whichever activity built its menu last owns these references.
            AboutActivity.menu_m = menu;
            this.getMenuInflater().inflate(R.menu.parentactivity, AboutActivity.menu_m);

            ViewHolder.serch_menu = menu.findItem(R.id.serch_menu);
            ViewHolder.back_menu = menu.findItem(R.id.back_menu);
            ViewHolder.done_menu = menu.findItem(R.id.done_menu);

            //Estelam baraye namayesh
            ViewHolder.back_menu.setVisible(true);//backmenu
            ViewHolder.done_menu.setVisible(false);//donemenu
            ViewHolder.serch_menu.setVisible(false);

            return true;
        }catch (Exception e){
            return false;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            final int itemId = item.getItemId();
            // back button
            if (itemId == R.id.back_menu) {
                onBackPressed();
            }
            // After onBackPressed the selection still goes on to the superclass handler.
            return super.onOptionsItemSelected(item);
        }catch (Exception e){
            return false;
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
    //LoadData
    public void load() {
        try {
            // The request body carries the shared pass from AppSettings, this device's Firebase
            // messaging token and the stored user token.
            PassViewModel passViewModel = new PassViewModel();
            passViewModel.setPass(AppSettings.pass);
            passViewModel.setTokenNotfication(FirebaseInstanceId.getInstance().getToken());
            passViewModel.setToken(AppSettings.getToken(getApplicationContext()));

            holder.dialog.show();
            // Each load builds a new Retrofit client on the API base URL, with Gson converting the
            // request and the response.
            Retrofit retrofit = new Retrofit.Builder().baseUrl(AppSettings.ApiUrl).addConverterFactory(GsonConverterFactory.create()).build();
            RegisterAndLoginInterface service = retrofit.create(RegisterAndLoginInterface.class);

            service.GetAllUs(passViewModel).enqueue(new Callback<List<CategoryParent>>() {
                @Override
                public void onResponse(@NonNull Call<List<CategoryParent>> call, @NonNull Response<List<CategoryParent>> response) {
                    // Only a successful HTTP status replaces the adapter; any other status keeps
                    // the current list and just closes the dialog.
                    if (response.isSuccessful()) {
                        try {
                            // Zero items show the placeholder adapter; for example, 3 items go to
                            // HelpAdabter as they are.
                            if (response.body().size() == 0) {
                                holder.recyclerView1.setAdapter(new EmpityAdabter(AboutActivity.this));
                            } else {
                                holder.recyclerView1.setAdapter(new HelpAdabter(AboutActivity.this, response.body()));
                            }

                        }catch (Exception e){

                        }
                    }
                    // Runs for every server answer, successful or not, so the dialog closes once
                    // the call completes.
                    try {
                        holder.dialog.cancel();
                    }catch (Exception e){

                    }
                }

                @Override
                public void onFailure(@NonNull Call<List<CategoryParent>> call, @NonNull Throwable t) {
                    try {
                        // A network or conversion failure shows the shared server error text as a
                        // long error toast, then closes the dialog.
                        mdToast = MDToast.makeText(getApplicationContext(), new text().server_error, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR);
                        mdToast.show();
                        holder.dialog.cancel();
                    }catch (Exception e){

                    }
                }

            });
        }catch (Exception e){

        }
    }

    public class holder {
        CustomProgressDialog dialog;
        public RecyclerView.LayoutManager layoutManager;
        public RecyclerView recyclerView1;
        PtrClassicFrameLayout mPtrFrame;

    }

    //for memory uses
    @Override
    public void onTrimMemory(int level) {
        // Running-pressure levels clear the whole cache. Every other level, listed or reached
        // through default, goes to Glide's trimMemory unchanged, so those branches behave alike.
        switch (level) {
            case TRIM_MEMORY_RUNNING_CRITICAL:
            case TRIM_MEMORY_RUNNING_LOW:
            case TRIM_MEMORY_RUNNING_MODERATE:
                // While running low on memory, drop Glide's memory cache entirely.
                Glide.get(this).clearMemory();
                break;
            case TRIM_MEMORY_COMPLETE:
            case TRIM_MEMORY_MODERATE:
            case TRIM_MEMORY_UI_HIDDEN:
            case TRIM_MEMORY_BACKGROUND:
                Glide.get(this).trimMemory(level);
                break;
            default:
                Glide.get(this).trimMemory(level);
                break;
        }
    }
}
