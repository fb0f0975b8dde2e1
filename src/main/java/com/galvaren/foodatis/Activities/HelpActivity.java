/*
 * Fetches the help entries as a list of CategoryParent items and shows them in a refreshable
 * vertical RecyclerView placed inside the parent activity's layout. onCreate builds the holder of
 * views and dialog, wires pull-to-refresh to load, and calls load once. Each load sends one
 * request and shows a progress dialog until the server answers or the call fails. The options menu
 * exposes only the back item, and memory trim events are forwarded to Glide.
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

public class HelpActivity extends ParentActivity {

    /**
     * Created in onCreate before the first load; load and both callbacks read the list and dialog
     * from it.
     */
    holder holder;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        try {
            // Must come before the findViewById calls, because the list and refresh frame exist
            // only in this inflated layout.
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
                        // Called as soon as load has queued its call, so the pull header hides
                        // while the progress dialog is still showing.
                        holder.mPtrFrame.refreshComplete();

                    } catch (Exception e) {

                    }
                }

                @Override
                public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                    // Lets the library's default rule decide whether a pull may start from the
                    // current list position.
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
            // Shares the parent's static menu and ViewHolder item fields, so the most recent
            // activity to create its menu controls them.
            HelpActivity.menu_m = menu;
            this.getMenuInflater().inflate(R.menu.parentactivity, HelpActivity.menu_m);

            ViewHolder.serch_menu = menu.findItem(R.id.serch_menu);
            ViewHolder.back_menu = menu.findItem(R.id.back_menu);
            ViewHolder.done_menu = menu.findItem(R.id.done_menu);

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
            // The back item is handled here first and still passed to the superclass afterwards.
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
            // Same body as the other list screens: shared pass, Firebase messaging token and the
            // stored user token.
            PassViewModel passViewModel = new PassViewModel();
            passViewModel.setPass(AppSettings.pass);
            passViewModel.setTokenNotfication(FirebaseInstanceId.getInstance().getToken());
            passViewModel.setToken(AppSettings.getToken(getApplicationContext()));

            // A fresh client is built on every load, from the API base URL with a Gson converter.
            Retrofit retrofit = new Retrofit.Builder().baseUrl(AppSettings.ApiUrl).addConverterFactory(GsonConverterFactory.create()).build();
            RegisterAndLoginInterface service = retrofit.create(RegisterAndLoginInterface.class);

            // The dialog appears only after the client is built. If building throws, the catch
            // below skips both the dialog and the request.
            holder.dialog.show();
            service.GetAllHelp(passViewModel).enqueue(new Callback<List<CategoryParent>>() {
                @Override
                public void onResponse(@NonNull Call<List<CategoryParent>> call, @NonNull Response<List<CategoryParent>> response) {
                    // A non-successful status leaves the current adapter in place.
                    if (response.isSuccessful()) {
                        try {
                            // An empty body gets the placeholder adapter, here given the
                            // application context rather than the activity; a non-empty body, say
                            // 4 entries, goes whole to HelpAdabter.
                            if (response.body().size() == 0) {
                                holder.recyclerView1.setAdapter(new EmpityAdabter(getApplicationContext()));
                            } else {
                                holder.recyclerView1.setAdapter(new HelpAdabter(HelpActivity.this, response.body()));
                            }

                        }catch (Exception e){

                        }
                    }
                    // Closes the dialog after any response, including error statuses.
                    try {
                        holder.dialog.cancel();
                    }catch (Exception e){

                    }
                }

                @Override
                public void onFailure(@NonNull Call<List<CategoryParent>> call, @NonNull Throwable t) {
                    try {
                        // On a transport or parsing failure, shows the server error text as a long
                        // error toast, then closes the dialog.
                        MDToast.makeText(getApplicationContext(), new text().server_error, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
                        holder.dialog.cancel();
                    }catch (Exception e){

                    }
                }

            });
        }catch (Exception e){

        }
    }
    /**
     * Bundles the views and the dialog that load's callbacks update.
     */
    public class holder {
        CustomProgressDialog dialog;
        public RecyclerView.LayoutManager layoutManager;
        public RecyclerView recyclerView1;
        PtrClassicFrameLayout mPtrFrame;

    }

    //for memory uses
    @Override
    public void onTrimMemory(int level) {
        // The three running-pressure levels clear Glide's memory cache completely. All other
        // levels, including the default branch, pass the level to Glide's trimMemory.
        switch (level) {
            case TRIM_MEMORY_RUNNING_CRITICAL:
            case TRIM_MEMORY_RUNNING_LOW:
            case TRIM_MEMORY_RUNNING_MODERATE:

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
