/*
 * Shows a list fetched from the server in a one-column RecyclerView placed inside the parent
 * activity's frame, with pull-to-refresh. onCreate builds the views into the holder object and
 * calls load(), and each pull calls load() again. load() posts the pass and the stored token
 * through Retrofit. On reply it sets an empty-state adapter for an empty list or a SocialAdabter
 * for a non-empty one, and it closes the progress dialog on any reply or failure. The options menu
 * shows only the back item, and onTrimMemory frees Glide image memory.
 */
package com.galvaren.foodatis.Activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galvaren.foodatis.Adabter.EmpityAdabter;
import com.galvaren.foodatis.Adabter.SocialAdabter;
import com.galvaren.foodatis.AppSettings;
import com.galvaren.foodatis.Interface.CustomProgressDialog;
import com.galvaren.foodatis.Interface.RegisterAndLoginInterface;
import com.galvaren.foodatis.Model.PassViewModel;
import com.galvaren.foodatis.Model.SocialViewModel;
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

public class SocialActivity extends ParentActivity {
/**
 * Set in onCreate and read by load() and its callbacks; if it is still unset, the resulting
 * exception is swallowed by their catch blocks.
 */
holder holder ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {

            // The list layout is inflated into the parent's frame rather than set as the content
            // view, so the findViewById calls below find views inside that frame.
            getLayoutInflater().inflate(R.layout.list_refresh, ViewHolder.frameLayout);

            holder = new holder();
            holder.recyclerView1 = findViewById(R.id.recyclerView1);
            holder.recyclerView1.setHasFixedSize(true);
            // A grid with one span lays items out as a single vertical column.
            holder.gridLayoutManager = new GridLayoutManager(getApplicationContext(),1);
            holder.gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
            holder.recyclerView1.setLayoutManager(holder.gridLayoutManager);
            holder.dialog = new CustomProgressDialog(this,"لطفا صبر کنید....");
            holder.mPtrFrame = findViewById(R.id.list_view_with_empty_view_fragment_ptr_frame);
            // Ties the pull header's last-update time to this activity.
            holder.mPtrFrame.setLastUpdateTimeRelateObject(this);
            holder.mPtrFrame.setPtrHandler(new PtrHandler() {
                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    try {
                        // load() only queues the request, so refreshComplete runs right after
                        // queuing, before the reply arrives; the progress dialog covers the wait.
                        load();
                        holder.mPtrFrame.refreshComplete();
                    }catch (Exception x){
                    }
                }
                @Override
                public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                    // A pull is allowed only while the content is scrolled to its top.
                    return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
                }
            });

            load();
        }catch (Exception x){
        }


    }




    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {

            // Stores the menu in menu_m and its three items in ViewHolder fields that are shared
            // beyond this method.
            SocialActivity.menu_m = menu;
            getMenuInflater().inflate(R.menu.parentactivity, SocialActivity.menu_m);

            ViewHolder.serch_menu = menu.findItem(R.id.serch_menu);
            ViewHolder.back_menu = menu.findItem(R.id.back_menu);
            ViewHolder.done_menu = menu.findItem(R.id.done_menu);


            // On this screen only back is visible; search and done stay hidden.
            ViewHolder.back_menu.setVisible(true);
            ViewHolder.done_menu.setVisible(false);
            ViewHolder.serch_menu.setVisible(false);


            return true;
        }catch (Exception x){
            // Returning false keeps the menu from being displayed when inflation or an item lookup
            // throws.
            return false;
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            if (item.getItemId() == R.id.back_menu) {
                // Back is handled here, yet the call still falls through to the superclass
                // handler.
                onBackPressed();
            }





            return super.onOptionsItemSelected(item);
        }catch (Exception x){
            return false;
        }
    }



    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }



public void load(){
    try {
        PassViewModel data = new PassViewModel();
        data.setPass(AppSettings.pass);
        data.setToken(AppSettings.getToken(getApplicationContext()));
        // The dialog opens before the request is queued, and each outcome below cancels it.
        holder.dialog.show();
        // A new Retrofit client is built on every load, pointed at AppSettings.ApiUrl, with Gson
        // turning the JSON reply into the SocialViewModel list.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppSettings.ApiUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RegisterAndLoginInterface registerAndLoginInterface = retrofit.create(RegisterAndLoginInterface.class);
        Call<List<SocialViewModel>> call = registerAndLoginInterface.GetAllSocial(data);
        call.enqueue(new Callback<List<SocialViewModel>>() {
            @Override
            public void onResponse(Call<List<SocialViewModel>> call, Response<List<SocialViewModel>> response) {
                // A non-2xx status leaves the current adapter on screen and shows no message; only
                // the dialog is closed.
                if ( response.isSuccessful()) {

                    try {
                        // A null body throws here and is swallowed, so the old adapter stays. An
                        // empty array gives the empty-state adapter, and three items give a
                        // SocialAdabter over those three.
                        if (response.body().size() == 0) {
                            holder.recyclerView1.setAdapter(new EmpityAdabter(getApplicationContext()));
                        } else {
                            holder.recyclerView1.setAdapter(new SocialAdabter(SocialActivity.this, response.body()));
                        }
                    }catch (Exception x){
                    }




                }
                try {
                    holder.dialog.cancel();
                }catch (Exception c){

                }


            }

            @Override
            public void onFailure(Call<List<SocialViewModel>> call, Throwable t) {

                try {
                    // Network or parse failures show the server error toast, then close the
                    // dialog.
                    MDToast.makeText(getApplicationContext(),new text().server_error , MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
                    holder.dialog.cancel();
                }catch (Exception x){
                }

            }
        });
    }catch (Exception x){
    }
}

    @Override
    public void onTrimMemory(int level) {
        // The three running-low levels empty Glide's whole memory cache. Every other level,
        // including UI hidden and the background levels, is passed to Glide's trimMemory, which
        // decides how much to drop.
        switch (level) {
            case TRIM_MEMORY_RUNNING_CRITICAL:
            case TRIM_MEMORY_RUNNING_LOW:
            case TRIM_MEMORY_RUNNING_MODERATE: {
                Glide.get(this).clearMemory();
                break;
            }
            case TRIM_MEMORY_UI_HIDDEN:{
                Glide.get(this).trimMemory(level);
                break;
            }
            case TRIM_MEMORY_BACKGROUND:
            case TRIM_MEMORY_MODERATE:
            case TRIM_MEMORY_COMPLETE:{
                Glide.get(this).trimMemory( level);
                break;
            }
            default:{
                Glide.get(this).trimMemory( level);
                break;
            }
        }
    }



    /**
     * Groups the list, its layout manager, the dialog and the pull frame, so load() and its
     * callbacks reach them through one field.
     */
    public class holder {

        public RecyclerView recyclerView1;
        public GridLayoutManager gridLayoutManager;
        CustomProgressDialog dialog;
        PtrClassicFrameLayout mPtrFrame;
    }
}
