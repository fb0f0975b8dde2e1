/*
 * Fetches the message list from the server and shows it in a single-column list with
 * pull-to-refresh. onCreate builds the views into a Holder, runs the first load and then attaches
 * the pull handler, and each pull calls load again. load sends the app pass and two tokens and
 * shows a progress dialog. When the reply arrives, it installs a message adapter or an empty-state
 * adapter. Nearly every step is wrapped in a catch that drops the exception, so a failure leaves
 * the screen as far as it had got. onTrimMemory tells Glide how much of its image memory to give
 * up.
 */
package com.galvaren.foodatis.Activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.iid.FirebaseInstanceId;
import com.galvaren.foodatis.Adabter.EmpityAdabter;
import com.galvaren.foodatis.Adabter.MessageAdabter;
import com.galvaren.foodatis.AppSettings;
import com.galvaren.foodatis.Interface.CustomProgressDialog;
import com.galvaren.foodatis.Interface.RegisterAndLoginInterface;
import com.galvaren.foodatis.Model.MessageModel;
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

public class MessageActivity extends ParentActivity {
    /**
     * Assigned in onCreate; load and its callbacks reach the dialog and list only through it.
     */
    Holder holder;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An exception anywhere in setup is dropped, and the activity stays open with whatever was
        // built before it. If the Holder was never filled, later loads fail quietly inside their
        // own catch.
        try {
            getLayoutInflater().inflate(R.layout.list_refresh, ViewHolder.frameLayout);
            holder = new Holder();
            holder.recyclerView1 = findViewById(R.id.recyclerView1);
            holder.recyclerView1.setHasFixedSize(true);
            // A grid with a span count of one lays items out as a plain vertical list.
            holder.gridLayoutManager = new GridLayoutManager(getApplicationContext(), 1);
            holder.gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
            holder.recyclerView1.setLayoutManager(holder.gridLayoutManager);
            holder.dialog = new CustomProgressDialog(this, "لطفا صبر کنید....");
            // The dialog must already exist, because load shows it. The first load starts before
            // the pull handler is attached.
            load();

            holder.mPtrFrame = findViewById(R.id.list_view_with_empty_view_fragment_ptr_frame);
            holder.mPtrFrame.setLastUpdateTimeRelateObject(this);
            holder.mPtrFrame.setPtrHandler(new PtrHandler() {
                @Override
                public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                    // A pull is accepted only while the list cannot scroll any further up.
                    return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
                }

                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    try {
                        load();
                        // load only queues the request, so the pull header closes before the
                        // messages arrive.
                        holder.mPtrFrame.refreshComplete();
                    } catch (Exception ignored) {
                    }
                }
            });

        } catch (Exception ignored) {

        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            // If building the menu throws, false is returned and no menu is shown.
            menu_m = menu;
            getMenuInflater().inflate(R.menu.parentactivity, menu_m);
            ViewHolder.serch_menu = menu_m.findItem(R.id.serch_menu);
            ViewHolder.back_menu = menu_m.findItem(R.id.back_menu);
            ViewHolder.done_menu = menu_m.findItem(R.id.done_menu);
            // Only the back item is visible on this screen.
            ViewHolder.back_menu.setVisible(true);
            ViewHolder.done_menu.setVisible(false);
            ViewHolder.serch_menu.setVisible(false);
        } catch (Exception ignored) {
            return false;
        }

        return true;
    }


    public void load() {
        try {
            // The body carries the app pass, the Firebase push token and the saved login token.
            PassViewModel passViewModel = new PassViewModel();
            passViewModel.setPass(AppSettings.pass);
            passViewModel.setTokenNotfication(FirebaseInstanceId.getInstance().getToken());
            passViewModel.setToken(AppSettings.getToken(getApplicationContext()));
            // A fresh client is built on each call; Gson maps the JSON array to MessageModel
            // objects.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(AppSettings.ApiUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            // The dialog goes up only after the body and client are built, so an exception before
            // this point leaves no dialog open.
            holder.dialog.show();
            RegisterAndLoginInterface registerAndLogin = retrofit.create(RegisterAndLoginInterface.class);
            Call<List<MessageModel>> call = registerAndLogin.GetAllMessage(passViewModel);
            call.enqueue(new Callback<List<MessageModel>>() {
                @Override
                public void onResponse(Call<List<MessageModel>> call, Response<List<MessageModel>> response) {
                    // An error status installs nothing and shows no toast; the dialog is still
                    // cancelled below.
                    if (response.isSuccessful()) {
                        try {
                            if (response.body().size() == 0) {
                                // Example: an empty array shows the empty-state adapter, built
                                // here on the application context, while five messages give a
                                // MessageAdabter over those five.
                                holder.recyclerView1.setAdapter(new EmpityAdabter(MessageActivity.this.getApplicationContext()));
                            } else {
                                holder.recyclerView1.setAdapter(new MessageAdabter(MessageActivity.this, response.body()));
                            }

                        } catch (Exception ignored) {
                        }

                    }
                    try {
                        // Runs after the adapter step whether or not the status was a success.
                        holder.dialog.cancel();
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void onFailure(Call<List<MessageModel>> call, Throwable t) {
                    try {
                        // Transport and parse failures land here; the existing list stays and a
                        // long error toast appears.
                        MDToast.makeText(getApplicationContext(), new text().server_error, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
                        holder.dialog.cancel();
                    } catch (Exception exception) {

                    }
                }
            });

        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            // Back closes the screen before the item also goes to the parent; if either step
            // throws, the method reports false.
            if (item.getItemId() == R.id.back_menu) onBackPressed();
            return super.onOptionsItemSelected(item);
        } catch (Exception ignored) {
        }
        return false;
    }




    @Override
    public void onTrimMemory(int level) {
        // Only the three running levels, sent while the app is still running and memory is short,
        // empty Glide's memory cache completely. Every other level, whether listed or not, goes to
        // Glide's trimMemory, which decides how much to drop for that level.
        switch (level) {
            default:
                Glide.get(this).trimMemory(level);
                break;

            case TRIM_MEMORY_RUNNING_CRITICAL:
            case TRIM_MEMORY_RUNNING_LOW:
            case TRIM_MEMORY_RUNNING_MODERATE:
                Glide.get(this).clearMemory();
                break;

            case TRIM_MEMORY_COMPLETE:
            case TRIM_MEMORY_MODERATE:
            case TRIM_MEMORY_BACKGROUND:
                Glide.get(this).trimMemory(level);
                break;

            case TRIM_MEMORY_UI_HIDDEN:
                Glide.get(this).trimMemory(level);
                break;
        }


    }


    /**
     * Holds the dialog and views found once in onCreate and reused by each load.
     */
    public class Holder {
        CustomProgressDialog dialog;
        PtrClassicFrameLayout mPtrFrame;
        public RecyclerView recyclerView1;
        public GridLayoutManager gridLayoutManager;
    }
}
