/*
 * Searches products as the user types in a floating search view and shows the results in a
 * two-column grid. Each text change calls Search, which posts the text to the server, and the
 * query field records the latest text so that replies for older text are dropped. A non-empty
 * reply fills the grid with product cards and an empty one shows a placeholder adapter. An
 * unsuccessful reply or a network failure shows an error toast. The menu shows only the back item,
 * and both back and the search view's home action leave the screen.
 */
package com.galvaren.foodatis.Activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.arlib.floatingsearchview.suggestions.SearchSuggestionsAdapter;
import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;
import com.google.firebase.iid.FirebaseInstanceId;
import com.galvaren.foodatis.Adabter.EmpityAdabter;
import com.galvaren.foodatis.Adabter.ProductHomeAdabter;
import com.galvaren.foodatis.AppSettings;
import com.galvaren.foodatis.Interface.CustomProgressDialog;
import com.galvaren.foodatis.Interface.RegisterAndLoginInterface;
import com.galvaren.foodatis.Model.PassViewModel;
import com.galvaren.foodatis.Model.ProductModel;
import com.galvaren.foodatis.R;
import com.galvaren.foodatis.text;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SearchViewActivity extends ParentActivity {
    Holder holder;
    /**
     * Holds the latest text passed to Search, which each reply compares against its own text.
     */
    String query;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated into ParentActivity's shared frame before the views below are looked up.
        getLayoutInflater().inflate(R.layout.activity_search_view, ParentActivity.ViewHolder.frameLayout);
        FloatingSearchView mSearchView = findViewById(R.id.floating_search_view);
        holder = new Holder();
        holder.recyclerView1 = findViewById(R.id.recyclerView1);
        holder.recyclerView1.setHasFixedSize(true);
        // A grid of two columns that scrolls vertically.
        holder.gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        holder.gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        holder.recyclerView1.setLayoutManager(holder.gridLayoutManager);
        mSearchView.setOnQueryChangeListener(new FloatingSearchView.OnQueryChangeListener() {

            @Override
            public void onSearchTextChanged(String oldQuery, final String newQuery) {
                // Fires on every text change, and each change sends its own request. Only the
                // reply for the latest text sets the grid.
                Search(newQuery);
            }
        });
        // Suggestions get no custom binding.
        mSearchView.setOnBindSuggestionCallback(new SearchSuggestionsAdapter.OnBindSuggestionCallback() {
            @Override
            public void onBindSuggestion(View suggestionView, ImageView leftIcon,
                                         TextView textView, SearchSuggestion item, int itemPosition) {
            }

        });
        // The search view's home button behaves like the back key.
        mSearchView.setOnHomeActionClickListener(new FloatingSearchView.OnHomeActionClickListener() {
            @Override
            public void onHomeClicked() {
                onBackPressed();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu_m is assigned before inflating, and the same Menu object is filled in afterwards.
        this.menu_m = menu;
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.parentactivity, menu);


        ViewHolder.serch_menu = menu.findItem(R.id.serch_menu);
        ViewHolder.back_menu = menu.findItem(R.id.back_menu);
        ViewHolder.done_menu = menu.findItem(R.id.done_menu);

        // The static ViewHolder items are shared with other screens, so this screen resets them to
        // show only back.
        ViewHolder.back_menu.setVisible(true);
        ViewHolder.done_menu.setVisible(false);
        ViewHolder.serch_menu.setVisible(false);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The back item also goes on to the superclass call below.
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

    public void Search(final String name) {

        // A fresh Retrofit client is built per text change. The request carries the app pass, the
        // Firebase messaging token and the typed text as name.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(AppSettings.ApiUrl).addConverterFactory(GsonConverterFactory.create()).build();

        PassViewModel model = new PassViewModel();

        model.setPass(AppSettings.pass);
        model.setTokenNotfication(FirebaseInstanceId.getInstance().getToken());
        model.setName(name);
        // query is set before enqueueing, so any reply still in flight for older text will see a
        // mismatch.
        query = name;
        retrofit.create(RegisterAndLoginInterface.class).GetProductSearch(model).enqueue(new Callback<List<ProductModel>>() {
            @Override
            public void onResponse(Call<List<ProductModel>> call, Response<List<ProductModel>> response) {
                // This check runs before the success test, so a stale reply neither replaces the
                // grid nor shows an error toast. For example, after typing ab then abc, a late
                // reply for ab finds query equal to abc and returns.
                if (!name.equals(query)) {
                    return;
                }
                if (response.isSuccessful()) {
                    // An empty result shows the placeholder row.
                    if (response.body().size() != 0) {
                        // Each reply creates a new adapter instead of updating the previous one.
                        holder.recyclerView1.setAdapter(new ProductHomeAdabter(SearchViewActivity.this, response.body()));
                    } else {
                        holder.recyclerView1.setAdapter(new EmpityAdabter(SearchViewActivity.this));
                    }


                } else {
                    // An unsuccessful reply for the current text shows the server error toast.
                    MDToast.makeText(getApplicationContext(), new text().server_error, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
                }

            }

            @Override
            public void onFailure(Call<List<ProductModel>> call, Throwable t) {

                // onFailure has no query check, so a network failure for any request, stale or
                // current, shows the toast.
                MDToast.makeText(getApplicationContext(), new text().server_error, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();


            }
        });
    }

    /**
     * Holds the views looked up once in onCreate.
     */
    public class Holder {
        CustomProgressDialog dialog;
        GridLayoutManager gridLayoutManager;
        RecyclerView.LayoutManager layoutManager1;
        RecyclerView recyclerView1;
    }

}
