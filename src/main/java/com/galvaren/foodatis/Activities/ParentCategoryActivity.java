/*
 * Shows the parent categories in a two-column grid inside the content frame of the ParentActivity
 * shell. onCreate lets the parent build the shell and start its admin check, then inflates this
 * screen's layout into the static frame and loads the list. Pull-to-refresh calls the same load.
 * load shows a progress dialog, posts the pass and the push token, and on success installs either
 * an empty-state adapter or the category adapter.
 */
package com.galvaren.foodatis.Activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.galvaren.foodatis.Adabter.CategoryParentAdabter;
import com.galvaren.foodatis.Adabter.EmpityAdabter;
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

public class ParentCategoryActivity extends ParentActivity {

    /**
     * Per-instance holder (an inner, non-static class) for this screen's views, unlike the static
     * ParentActivity.ViewHolder.
     */
    holder holder;
    public class holder {
        public RecyclerView.LayoutManager layoutManager;
        public RecyclerView recyclerView1;
        GridLayoutManager gridLayoutManager;
        CustomProgressDialog dialog;
        PtrClassicFrameLayout mPtrFrame;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come after super.onCreate, which assigns frameLayout; passing it as the root
        // attaches this layout inside the shell's frame.
        getLayoutInflater().inflate(R.layout.activity_parent_category , ParentActivity.ViewHolder.frameLayout);

        holder= new holder();

        holder.recyclerView1=findViewById(R.id.recyclerView1);
        holder.recyclerView1.setHasFixedSize(true);
        // A span count of 2 places two categories per row.
        holder.gridLayoutManager=new GridLayoutManager(getApplicationContext() , 2);
        holder.gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        holder.recyclerView1.setLayoutManager(holder.gridLayoutManager);

        holder.dialog = new CustomProgressDialog(ParentCategoryActivity.this, "لطفا صبر کنید....");

        holder.mPtrFrame = this.findViewById(R.id.list_view_with_empty_view_fragment_ptr_frame);
        holder.mPtrFrame.setLastUpdateTimeRelateObject(this);
        holder.mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                load();
                // Called as soon as load returns, before the asynchronous response, so the pull
                // header closes at once while the progress dialog stays up until the request
                // finishes.
                holder.mPtrFrame.refreshComplete();
            }
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh is allowed only when the content is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        load();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Overrides the parent's menu setup completely, with no super call, so the parent's badge
        // item is not added on this screen.
        ParentCategoryActivity.menu_m=menu;
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.parentactivity, menu);
        ViewHolder.serch_menu = menu.findItem(R.id.serch_menu);
        ViewHolder.back_menu = menu.findItem(R.id.back_menu);
        ViewHolder.done_menu = menu.findItem(R.id.done_menu);
        // findItem returns null when an id is missing from the menu resource, so these calls need
        // back_menu, done_menu and serch_menu to exist there.
        ViewHolder.back_menu.setVisible(true);
        ViewHolder.done_menu.setVisible(false);
        ViewHolder.serch_menu.setVisible(false);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();
        if(id == R.id.back_menu){
            // Goes through ParentActivity's back logic: an open drawer is closed first, and the
            // exit dialog appears when this is the task root.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void load(){

        PassViewModel pass=new PassViewModel();
        pass.setPass(AppSettings.pass);
        // FirebaseInstanceId.getToken() can return null while no token has been generated yet; the
        // null is then sent as is.
        pass.setTokenNotfication(FirebaseInstanceId.getInstance().getToken());
        holder.dialog.show();


        Retrofit retrofit=new Retrofit.Builder()
                .baseUrl(AppSettings.ApiUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        RegisterAndLoginInterface api=retrofit.create(RegisterAndLoginInterface.class );

        Call<List<CategoryParent>> call = api.GetAllParentCategory(pass);

        call.enqueue(new Callback<List<CategoryParent>>() {
            @Override
            public void onResponse(Call<List<CategoryParent>> call, Response<List<CategoryParent>> response) {
                if(response.isSuccessful()) {
                    // An empty list swaps in the empty-state adapter instead of an empty grid.
                    if (response.body().size() == 0) {
                        holder.recyclerView1.setAdapter(new EmpityAdabter(ParentCategoryActivity.this));
                    } else {
                        holder.recyclerView1.setAdapter(new CategoryParentAdabter(ParentCategoryActivity.this, response.body()));
                    }
                }
                // The dialog is closed whatever the response; an unsuccessful HTTP response leaves
                // the previous adapter in place.
                holder.dialog.cancel();
            }

            @Override
            public void onFailure(Call<List<CategoryParent>> call, Throwable t) {
                // On a network failure the grid keeps its previous content and a long error toast
                // is shown.
                MDToast.makeText(getApplicationContext() , new text().server_error , MDToast.LENGTH_LONG,MDToast.TYPE_ERROR).show();
                holder.dialog.cancel();
            }
        });
    }
}
