/*
 * Hosts a tabbed pager inside the shared ParentActivity frame and opens it on the third tab. On
 * creation it asks the server to refresh the session, and a reply status of -3 wipes the stored
 * login and sends the user to the splash screen. When the options menu is built, the menu is kept
 * in both the inherited instance field and a static field. The shared ParentActivity menu items
 * are then set for this screen, and a message-count request is sent.
 */
package com.galvaren.foodatis.Activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.iid.FirebaseInstanceId;
import com.galvaren.foodatis.Adabter.FragmentPageAdapter;
import com.galvaren.foodatis.AppSettings;
import com.galvaren.foodatis.Interface.RegisterAndLoginInterface;
import com.galvaren.foodatis.Model.PassViewModel;
import com.galvaren.foodatis.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ProfileActivity extends ParentActivity implements FragmentTabPage.OnFragmentInteractionListener {


    private static final int BADGE_ITEM_ID = 34535;
    public static Menu menu_m2;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout goes into ParentActivity's static frame, so the findViewById calls below can
        // find the pager and tabs only after this inflate.
        getLayoutInflater().inflate(R.layout.activity_profile_feragment, ParentActivity.ViewHolder.frameLayout);
        // The refresh runs asynchronously. If its reply carries -3, the activity finishes even
        // though the pager below has already been set up.
        RefreshInfo();
        ViewPager mViewPager = findViewById(R.id.container);
        mViewPager.setAdapter(new FragmentPageAdapter(getSupportFragmentManager(), this));
        TabLayout tabLayout = findViewById(R.id.sliding_tabs);
        tabLayout.setVisibility(View.VISIBLE);
        tabLayout.setupWithViewPager(mViewPager);
        tabLayout.setTabTextColors(getResources().getColor(R.color.be), getResources().getColor(R.color.colorAccent));
        // getTabAt(2) returns null when the adapter has fewer than three pages, so this line needs
        // at least three.
        tabLayout.getTabAt(2).select();


    }

    public void RefreshInfo() {
        // A new Retrofit client is built on every call. The request carries the app pass, the
        // stored session token and the current Firebase messaging token.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(AppSettings.ApiUrl).addConverterFactory(GsonConverterFactory.create()).build();

        PassViewModel model = new PassViewModel();
        model.setPass(AppSettings.pass);
        model.setToken(AppSettings.getToken(getApplicationContext()));
        model.setTokenNotfication(FirebaseInstanceId.getInstance().getToken());
        retrofit.create(RegisterAndLoginInterface.class).RefreshInfo(model).enqueue(new Callback<PassViewModel>() {
            @Override
            public void onResponse(Call<PassViewModel> call, Response<PassViewModel> response) {
                if (response.isSuccessful()) {

                    // Status -3: clear the stored login and restart from the splash screen
                    if (response.body().getStatus() == -3) {
                        AppSettings.setToken(getBaseContext(), "");
                        AppSettings.SetStatus(getBaseContext(), 0);
                        AppSettings.SetName(getBaseContext(), "");
                        // finish() removes this screen, so pressing back on the splash screen does
                        // not return to it after the login is cleared.
                        Intent startMain = new Intent(ProfileActivity.this, SpaleshScreen.class);
                        startActivity(startMain);
                        finish();
                    }

                }

            }

            @Override
            public void onFailure(Call<PassViewModel> call, Throwable t) {

            }
        });
    }

    @Override
    public void onResume() {

        // The swap happens only when this instance already has a menu. In that case it takes
        // menu_m2, which is static and so holds the menu most recently created by any
        // ProfileActivity.
        if (menu_m != null) {
            menu_m = menu_m2;
        }
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.parentactivity, menu);
        // menu_m is the inherited field, and menu_m2 keeps the same menu in a static so that
        // onResume can restore it.
        this.menu_m = menu;
        menu_m2 = menu;
        // The ViewHolder menu items are static and shared with other screens, so each screen's
        // onCreateOptionsMenu resets their visibility. Here only search is shown.
        ViewHolder.serch_menu = menu.findItem(R.id.serch_menu);
        ViewHolder.back_menu = menu.findItem(R.id.back_menu);
        ViewHolder.done_menu = menu.findItem(R.id.done_menu);
        ViewHolder.back_menu.setVisible(false);
        ViewHolder.done_menu.setVisible(false);
        ViewHolder.serch_menu.setVisible(true);

        // The count request is sent every time the menu is created.
        GetCountMessage(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Both cases still go on to the superclass call below.
        switch (id) {
            case R.id.back_menu:
                onBackPressed();
                break;

            case R.id.serch_menu:
                Intent i = new Intent(getApplicationContext(), SearchViewActivity.class);
                startActivity(i);
                break;

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    public void GetCountMessage(Menu menu) {

        Retrofit retrofit = new Retrofit.Builder().baseUrl(AppSettings.ApiUrl).addConverterFactory(GsonConverterFactory.create()).build();

        PassViewModel model = new PassViewModel();
        model.setPass(AppSettings.pass);
        model.setTokenNotfication(FirebaseInstanceId.getInstance().getToken());
        model.setToken(AppSettings.getToken(getApplicationContext()));
        // id_cat carries the stored message id for the count request.
        model.setId_cat(AppSettings.getIdMessage(getApplicationContext()));

        retrofit.create(RegisterAndLoginInterface.class).GetNumberMessage(model).enqueue(new Callback<PassViewModel>() {
            @Override
            public void onResponse(Call<PassViewModel> call, Response<PassViewModel> response) {
                if (response.isSuccessful()) {
                    int msg = response.body().getStatus();


                }

            }

            @Override
            public void onFailure(Call<PassViewModel> call, Throwable t) {

            }
        });


    }


}
