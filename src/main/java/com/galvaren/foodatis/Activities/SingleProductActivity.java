/*
 * Shows a single product: it resolves the product id from an incoming link or the intent extras,
 * then starts three independent Retrofit requests (images, product details, related products)
 * whose callbacks fill the image pager, description web view, price row and related list. A tab
 * bar switches between the description card and an attribute list that is fetched again each time
 * the attributes tab is selected. Every request posts a PassViewModel carrying AppSettings.pass,
 * the Firebase token and the product id in its Id_cat field. All views sit in one holder built in
 * onCreate, which must exist before refresh runs because the callbacks and the progress dialog
 * read it; pull-to-refresh repeats the same three loads.
 */
package com.galvaren.foodatis.Activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.github.vivchar.viewpagerindicator.ViewPagerIndicator;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.iid.FirebaseInstanceId;
import com.galvaren.foodatis.Adabter.AttributeAdabter;
import com.galvaren.foodatis.Adabter.EmpityAdabter;
import com.galvaren.foodatis.Adabter.Product4HomeAdabter;
import com.galvaren.foodatis.Adabter.SlideAdapter3;
import com.galvaren.foodatis.AppSettings;
import com.galvaren.foodatis.Class.ClickableViewPager;
import com.galvaren.foodatis.Interface.CustomProgressDialog;
import com.galvaren.foodatis.Interface.RegisterAndLoginInterface;
import com.galvaren.foodatis.Model.CategoryParent;
import com.galvaren.foodatis.Model.PassViewModel;
import com.galvaren.foodatis.Model.ProductModel;
import com.galvaren.foodatis.Model.StoriesModel;
import com.galvaren.foodatis.R;
import com.galvaren.foodatis.text;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import ss.com.bannerslider.Slider;

/**
 * Screen content is inflated into the frame layout that ParentActivity exposes through its static
 * ViewHolder, so the parent's toolbar and menu fields are shared with this screen.
 */
public class SingleProductActivity extends ParentActivity {
    /**
     * Last non-empty image list returned by load_Image; it is replaced on each successful reload
     * and stays as it was when a reload comes back empty or fails.
     */
    List<CategoryParent> image;
    private List<StoriesModel> data;
    /**
     * IdProduct is resolved once in onCreate and then read by refresh, load_RelatedProduct,
     * load_Attribute and the open-in-browser click; when no id can be found it keeps the default
     * 0, which the browser click treats as "no product".
     */
    int IdProduct, quentity, input_quentity = 0, SizeOptionItem, IdRandomText1;
    /**
     * Set by load_Product to the product's plain description text each time details arrive.
     */
    String display;
    /**
     * Holds getPrice1 of the most recently loaded product and stays 0 until the first successful
     * details response.
     */
    float price = 0;
    /**
     * Created at the start of onCreate, before refresh; the network callbacks and ErrorServer all
     * reach their views through this reference.
     */
    SingleProductActivity.holder holder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The layout goes into the parent's container rather than through setContentView, so
            // the parent's toolbar and options menu remain around it.
            getLayoutInflater().inflate(R.layout.activity_single_product, ViewHolder.frameLayout);
            holder = new SingleProductActivity.holder();
            holder.slider = findViewById(R.id.banner_slider1);
            holder.btn = findViewById(R.id.btn);
            holder.txt_text = findViewById(R.id.txt_text);
            holder.ratingBar = findViewById(R.id.ratingBar);
            holder.browser = findViewById(R.id.webview);
            holder.CardViewdesciption = findViewById(R.id.CardViewdesciption);
            // Extras are read up front because they are the fallback source of the id whenever the
            // link path below cannot supply one.
            Bundle bundle = getIntent().getExtras();
            holder.message = findViewById(R.id.message);
            holder.model_product = findViewById(R.id.model_product);
            // the product id comes from a link's "Id" parameter, otherwise from the extras
            try {
                Uri data = getIntent().getData();
                // A link such as ...?Id=25 gives IdProduct 25. With no link data getData returns
                // null and the call throws, and a missing Id makes parseInt fail; both cases land
                // in the catch and use the extras instead.
                IdProduct = Integer.parseInt(data.getQueryParameter("Id"));
                // AppSettings.idproductslider is kept equal to IdProduct on every path that sets
                // the id, so readers of that static field see the same product.
                AppSettings.idproductslider = Integer.parseInt(data.getQueryParameter("Id"));
                // A link that carries Id=0 parses without error, so this case is checked
                // explicitly and also falls back to the extras.
                if (IdProduct == 0) {
                    IdProduct = bundle.getInt("IdProduct");
                    AppSettings.idproductslider = bundle.getInt("IdProduct");
                }
            } catch (Exception ex) {
                IdProduct = bundle.getInt("IdProduct");
                AppSettings.idproductslider = bundle.getInt("IdProduct");
            }
            holder.moshavere = findViewById(R.id.moshavere);
            holder.moshavere2 = findViewById(R.id.moshavere2);
            holder.moshavere3 = findViewById(R.id.moshavere3);
            holder.name_product = findViewById(R.id.name_product);
            holder.attribute = findViewById(R.id.attribute);
            holder.Liner_price1 = findViewById(R.id.Liner_price1);
            holder.related = findViewById(R.id.related);
            holder.recyclerView2 = findViewById(R.id.recyclerView2);
            // Fixed size lets the RecyclerView skip re-measuring itself when its adapter contents
            // change.
            holder.recyclerView2.setHasFixedSize(true);
            holder.gridLayoutManager = new GridLayoutManager(getApplicationContext(), 1);
            holder.gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            holder.recyclerView2.setLayoutManager(holder.gridLayoutManager);
            final SwipeRefreshLayout swipeLayout = findViewById(R.id.swipeContainer);
            // Pull-to-refresh restarts all three loads, but the spinner is hidden on a fixed 4000
            // ms timer, not when the responses arrive; a slow request can still be running after
            // the spinner disappears.
            swipeLayout.setOnRefreshListener(
                    new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            refresh();
                            new Handler().postDelayed(new Runnable() {
                                @Override public void run() {
                                    swipeLayout.setRefreshing(false);
                                }
                            }, 4000);
                        }
                    });
            swipeLayout.setColorSchemeColors(getResources().getColor(android.R.color.holo_blue_bright),
                    getResources().getColor(android.R.color.holo_green_light),
                    getResources().getColor(android.R.color.holo_orange_light),
                    getResources().getColor(android.R.color.holo_red_light));
            // Created before refresh so that load_RelatedProduct can show the dialog on the first
            // load.
            holder.dialog = new CustomProgressDialog(SingleProductActivity.this, "لطفا صبر کنید....");
            // recyclerView5 scrolls horizontally and receives the related-products adapter from
            // load_RelatedProduct.
            holder.recyclerView5 = findViewById(R.id.recyclerView5);
            holder.recyclerView5.setHasFixedSize(true);
            holder.layoutManager5 = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
            holder.recyclerView5.setLayoutManager(holder.layoutManager5);
            // recyclerView40 is the vertical attribute list; load_Attribute sets its adapter and
            // the tab listener toggles its visibility.
            holder.recyclerView40 = findViewById(R.id.recyclerView40);
            holder.recyclerView40.setHasFixedSize(true);
            holder.layoutManager30 = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
            holder.recyclerView40.setLayoutManager(holder.layoutManager30);
            holder.recyclerView4 = findViewById(R.id.recyclerView4);
            holder.recyclerView4.setHasFixedSize(true);
            holder.layoutManager3 = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
            holder.recyclerView4.setLayoutManager(holder.layoutManager3);
            holder.recyclerView9 = findViewById(R.id.recyclerView9);
            holder.recyclerView9.setHasFixedSize(true);
            holder.layoutManager9 = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
            holder.recyclerView9.setLayoutManager(holder.layoutManager9);
            // The first consultation label opens a working-hours dialog whose call button dials
            // "+98" followed by the label's current text, which load_Product fills from
            // getMoshavere; for example, text "123" dials "+98123", and an empty label dials just
            // "+98".
            holder.moshavere.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        AlertDialog.Builder adb = new AlertDialog.Builder(SingleProductActivity.this);
                        adb.setMessage("ساعت کاری فوداتیس\nشنبه تا چهارشنبه: ۹:۳۰ الی ۱۷:۳۰\nپنج شنبه ها: ۹:۳۰ الی ۱۵");
                        adb.setCancelable(true);
                        adb.setIcon(R.mipmap.ic_launcher);
                        adb.setPositiveButton("تماس", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                String number = "+98" + holder.moshavere.getText().toString();
                                // ACTION_DIAL only opens the dialer with the number filled in, so
                                // no call-phone permission is needed and the user still confirms
                                // the call.
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null));
                                startActivity(intent);
                            }
                        });
                        adb.setNegativeButton("بستن پنجره", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                        AlertDialog ad = adb.create();
                        ad.show();
                    } catch (Exception ex) {
                    }
                }
            });
            // Same dialog as the first label, but the call button dials a fixed number instead of
            // reading the label text.
            holder.moshavere2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        AlertDialog.Builder adb = new AlertDialog.Builder(SingleProductActivity.this);
                        adb.setMessage("ساعت کاری فوداتیس\nشنبه تا چهارشنبه: ۹:۳۰ الی ۱۷:۳۰\nپنج شنبه ها: ۹:۳۰ الی ۱۵");
                        adb.setCancelable(true);
                        adb.setIcon(R.mipmap.ic_launcher);
                        adb.setPositiveButton("تماس", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "09120000001", null));
                                startActivity(intent);
                            }
                        });
                        adb.setNegativeButton("بستن پنجره", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                        AlertDialog ad = adb.create();
                        ad.show();
                    } catch (Exception ex) {
                    }
                }
            });
            // Third variant of the same dialog, again with its own fixed number.
            holder.moshavere3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        AlertDialog.Builder adb = new AlertDialog.Builder(SingleProductActivity.this);
                        adb.setMessage("ساعت کاری فوداتیس\nشنبه تا چهارشنبه: ۹:۳۰ الی ۱۷:۳۰\nپنج شنبه ها: ۹:۳۰ الی ۱۵");
                        adb.setCancelable(true);
                        adb.setIcon(R.mipmap.ic_launcher);
                        adb.setPositiveButton("تماس", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "09120000002", null));
                                startActivity(intent);
                            }
                        });
                        adb.setNegativeButton("بستن پنجره", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                        AlertDialog ad = adb.create();
                        ad.show();
                    } catch (Exception ex) {
                    }
                }
            });
            // Two tabs are added: position 0 shows the description card and position 1 shows the
            // attribute list.
            holder.tabLayout = findViewById(R.id.tabLayout);
            holder.tabLayout.addTab(holder.tabLayout.newTab().setText("معرفی محصول"));
            holder.tabLayout.addTab(holder.tabLayout.newTab().setText("ویژگی ها"));
            holder.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            // The initial visibility matches tab 0, because TabLayout selects the first tab added
            // when none is selected yet.
            holder.CardViewdesciption.setVisibility(View.VISIBLE);
            holder.recyclerView40.setVisibility(View.GONE);


            // Only onTabSelected reacts; reselecting the current tab does nothing, so attributes
            // are not fetched again until the user leaves tab 1 and returns to it.
            holder.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    if (tab.getPosition() == 0) {
                        holder.CardViewdesciption.setVisibility(View.VISIBLE);
                        holder.recyclerView40.setVisibility(View.GONE);

                    } else if (tab.getPosition() == 1) {
                        holder.CardViewdesciption.setVisibility(View.GONE);
                        holder.recyclerView40.setVisibility(View.VISIBLE);
                        // Each switch to the attributes tab sends a new request and replaces the
                        // adapter once the response arrives.
                        load_Attribute();

                    } else {
                        holder.CardViewdesciption.setVisibility(View.VISIBLE);
                        holder.recyclerView40.setVisibility(View.GONE);

                    }

                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            holder.Description = findViewById(R.id.Description);
            holder.display = findViewById(R.id.display);
            holder.price = findViewById(R.id.price);
            holder.openweb = findViewById(R.id.openweb);
            holder.Liner_option = findViewById(R.id.Liner_option);
            // Opens the product's web page in an external viewer, but only once a positive id has
            // been resolved; if no app can handle the intent, the exception is swallowed and
            // nothing happens.
            holder.openweb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (IdProduct > 0) {
                            String Url = "https://shop.example/index.php?route=product/product&product_id=" + IdProduct;
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(Url));
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                    }
                }
            });

            // First load of images, details and related products, started only after every view
            // and listener has been set up.
            refresh();
        } catch (Exception ex) {
            try {
                refresh();
            } catch (Exception e) {

            }
        }


    }

    /**
     * The three requests run asynchronously with no ordering between their responses. Only
     * load_RelatedProduct shows and closes the progress dialog, so the dialog can close while
     * images or details are still loading.
     */
    public void refresh() {
        load_Image(IdProduct);
        load_Product(String.valueOf(IdProduct));
        load_RelatedProduct();
    }

    /**
     * Inflates the parent's shared menu and stores its items in ParentActivity's static holder,
     * leaving only the back item visible on this screen.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            menu_m = menu;
            getMenuInflater().inflate(R.menu.parentactivity, menu_m);
            ViewHolder.serch_menu = menu_m.findItem(R.id.serch_menu);
            ViewHolder.back_menu = menu_m.findItem(R.id.back_menu);
            ViewHolder.done_menu = menu_m.findItem(R.id.done_menu);
            ViewHolder.back_menu.setVisible(true);
            ViewHolder.done_menu.setVisible(false);
            ViewHolder.serch_menu.setVisible(false);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }


    /**
     * The back item closes the screen, and the event is still passed to the superclass afterwards.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            if (item.getItemId() == R.id.back_menu)
                onBackPressed();
            return super.onOptionsItemSelected(item);
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    private void onItemChanged(StoriesModel item) {
        try {
            changeRateButtonState(item);
        } catch (Exception ex) {
        }
    }

    private void changeRateButtonState(final StoriesModel item) {
    }

    /**
     * Inner non-static class that only groups view and layout-manager references, so each instance
     * is tied to this activity.
     */
    public class holder {
        GridLayoutManager gridLayoutManager4, gridLayoutManager, gridLayoutManager2, gridLayoutManager3;
        LinearLayout liner_basket,Liner_price1, related, Liner_option;
        TextView openweb, name_product, price, display, Description, message, attribute, model_product;
        public RecyclerView recyclerView5, recyclerView3, recyclerView_Basket, recyclerView2, recyclerView_gif, recyclerView9;
        RecyclerView.LayoutManager layoutManager3, layoutManager5, layoutManager2, layoutManager1, layoutManager9;
        CustomProgressDialog dialog;
        TabLayout tabLayout;
        CardView CardViewdesciption;
        EditText txt_text;
        WebView browser;
        Button btn;
        Slider slider;
        TextView moshavere, moshavere2, moshavere3;
        public RecyclerView recyclerView40, recyclerView4;
        RecyclerView.LayoutManager layoutManager30;
        RatingBar ratingBar;
    }

    /**
     * Builds a fresh Retrofit client on every call and posts the current IdProduct through
     * ProductBuyCustomer. An empty list hides the related section and installs the empty adapter;
     * a non-empty list shows the section with a product row adapter.
     */
    public void load_RelatedProduct() {
        try {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(AppSettings.ApiUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            // The dialog is shown before the request is queued and is closed by both callbacks, so
            // it cannot stay open after a response or failure.
            holder.dialog.show();
            PassViewModel pass = new PassViewModel();
            pass.setPass(AppSettings.pass);
            pass.setTokenNotfication(FirebaseInstanceId.getInstance().getToken());
            pass.setId_cat(String.valueOf(IdProduct));
            pass.setToken(AppSettings.getToken(getApplicationContext()));
            RegisterAndLoginInterface service = retrofit.create(RegisterAndLoginInterface.class);
            Call<List<ProductModel>> req = service.ProductBuyCustomer(pass);
            req.enqueue(new Callback<List<ProductModel>>() {
                @Override
                public void onResponse(Call<List<ProductModel>> call, Response<List<ProductModel>> response) {
                    // An unsuccessful HTTP status skips the list update entirely but still reaches
                    // the dialog cancel below.
                    if (response.isSuccessful()) {
                        try {
                            if (response.body().size() == 0) {
                                holder.related.setVisibility(View.GONE);
                                holder.recyclerView5.setAdapter(new EmpityAdabter(getApplicationContext()));
                            } else {
                                holder.related.setVisibility(View.VISIBLE);
                                holder.recyclerView5.setAdapter(new Product4HomeAdabter(SingleProductActivity.this, response.body()));

                            }
                        } catch (Exception ex) {
                        }
                    }
                    // Cancelling outside the isSuccessful check means a non-2xx reply also closes
                    // the progress dialog.
                    try {
                        holder.dialog.cancel();
                    } catch (Exception ex) {
                    }
                }

                @Override
                public void onFailure(Call<List<ProductModel>> call, Throwable t) {
                    // A network or conversion failure shows a long error toast before closing the
                    // dialog.
                    try {
                        MDToast.makeText(getApplicationContext(), new text().server_error, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
                        holder.dialog.cancel();

                    } catch (Exception ex) {
                    }
                }
            });
        } catch (Exception ex) {
        }
    }
    /**
     * Sends the given id through GetAllImageProduct; only a successful, non-empty list rebuilds
     * the pager, while empty results and failures leave the current pager unchanged and show no
     * message.
     */
    public void load_Image(int idProduct) {
        try {
            PassViewModel pass = new PassViewModel();
            pass.setPass(AppSettings.pass);
            pass.setTokenNotfication(FirebaseInstanceId.getInstance().getToken());
            pass.setId_cat(String.valueOf(idProduct));
            Retrofit retrofit = new Retrofit
                    .Builder()
                    .baseUrl(AppSettings.ApiUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            RegisterAndLoginInterface service = retrofit.create(RegisterAndLoginInterface.class);
            Call<List<CategoryParent>> req = service.GetAllImageProduct(pass);
            req.enqueue(new Callback<List<CategoryParent>>() {
                @Override
                public void onResponse(final Call<List<CategoryParent>> call, Response<List<CategoryParent>> response) {
                    if (response.isSuccessful()) {
                        if (response.body().size() != 0) {
                            try {
                                image = response.body();
                                ViewPagerIndicator view_pager_indicator = findViewById(R.id.view_pager_indicator);
                                // The pager and indicator are looked up on each response instead
                                // of being kept in the holder.
                                ClickableViewPager view_pager_slide = findViewById(R.id.view_pager_slide);
                                view_pager_slide.setAdapter(new SlideAdapter3(SingleProductActivity.this, response.body(), idProduct));
                                // An offscreen limit of 1 keeps one neighbouring page on each side
                                // of the current page attached.
                                view_pager_slide.setOffscreenPageLimit(1);
                                view_pager_slide.setClipToPadding(false);
                                view_pager_slide.setPageMargin(0);
                                view_pager_indicator.setupWithViewPager(view_pager_slide);
                                // The pager opens on the middle image: 5 images give 5/2 = 2 (the
                                // third), 4 images also give 2, and a single image gives 0.
                                view_pager_slide.setCurrentItem(response.body().size() / 2);

                            } catch (Exception ex) {
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<CategoryParent>> call, Throwable t) {
                }
            });
        } catch (Exception ex) {
        }
    }

    private void setupPageIndicatorChooser() {
        try {
            holder.slider.setIndicatorStyle(0);
        } catch (Exception e) {
        }
    }


    /**
     * Requests one product through GetSingleProduct and fills the description, web view, price
     * row, consultation number, toolbar title, name and model from the same response body.
     */
    public void load_Product(String idproduct) {
        try {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(AppSettings.ApiUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            PassViewModel pass = new PassViewModel();
            pass.setPass(AppSettings.pass);
            pass.setTokenNotfication(FirebaseInstanceId.getInstance().getToken());
            pass.setId_cat(idproduct);
            pass.setToken(AppSettings.getToken(getApplicationContext()));
            RegisterAndLoginInterface service = retrofit.create(RegisterAndLoginInterface.class);
            Call<ProductModel> req = service.GetSingleProduct(pass);
            req.enqueue(new Callback<ProductModel>() {
                @Override
                public void onResponse(Call<ProductModel> call, Response<ProductModel> response) {
                    if (response.isSuccessful()) {
                        try {
                            display = response.body().getDescription();
                            holder.browser.getSettings().setJavaScriptEnabled(true);
                            holder.browser.getSettings().setJavaScriptEnabled(true);
                            // The second description is wrapped in a minimal HTML page and loaded
                            // as UTF-8 text; JavaScript is enabled on the view before the load, so
                            // scripts in that HTML run.
                            holder.browser.loadData("<html><head> </head>  <body>" + response.body().getDescription2() + "</body></html>", "text/html; charset=utf-8", "UTF-8");
                            holder.Description.setText(response.body().getDescription());
                            // The price row is hidden when the price is not positive or the stock
                            // count is not positive. For example, price1 150000 with tedad 0 hides
                            // the row and shows the contact message instead.
                            if ((response.body().getPrice1() <= 0) || response.body().getTedad() <= 0) {
                                holder.message.setText("برای مشاوره و خرید با تیم فوداتیس تماس بگیرید");
                                holder.Liner_price1.setVisibility(View.GONE);
                            } else {
                                holder.Liner_price1.setVisibility(View.VISIBLE);
                            }
                            try {
                                // A null getMoshavere throws here and the catch sets an empty
                                // label, so the label always ends up with either the server value
                                // or an empty string.
                                if (!response.body().getMoshavere().equals("")) {
                                    holder.moshavere.setText(String.valueOf(response.body().getMoshavere()));
                                } else {
                                    holder.moshavere.setText("");
                                }
                            } catch (Exception ex) {
                                holder.moshavere.setText("");
                            }


                            // A positive getPrice2 draws the displayed price1 with a
                            // strike-through line in black; price2 itself is not written to any
                            // view here.
                            if (response.body().getPrice2() > 0) {
                                holder.price.setPaintFlags(holder.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                holder.price.setTextColor(Color.parseColor("#000000"));
                            }

                            // price keeps the raw number, while the view below receives the text
                            // formatted by AppSettings.PriceFormat.
                            price = response.body().getPrice1();
                            holder.price.setText(AppSettings.PriceFormat(response.body().getPrice1()));
                            // The title goes into the toolbar that ParentActivity keeps in its
                            // static holder.
                            ParentActivity.ViewHolder.toolbar.setTitle(response.body().getName());
                            holder.name_product.setText(response.body().getName());
                            holder.model_product.setText(response.body().getModel());
                        } catch (Exception ex) {
                        }
                    }
                }

                @Override
                public void onFailure(Call<ProductModel> call, Throwable t) {
                    try {
                        MDToast.makeText(getApplicationContext(), new text().server_error, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
                    } catch (Exception ex) {
                    }
                }
            });


        } catch (Exception ex) {
        }
    }

    /**
     * Fetches attributes for IdProduct through GetAllAttribute without a progress dialog. An empty
     * list installs the empty adapter, and a failure shows a short error toast.
     */
    public void load_Attribute() {
        try {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(AppSettings.ApiUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            PassViewModel pass = new PassViewModel();
            pass.setToken(AppSettings.getToken(getApplicationContext()));
            pass.setPass(AppSettings.pass);
            pass.setTokenNotfication(FirebaseInstanceId.getInstance().getToken());
            pass.setId_cat(String.valueOf(IdProduct));
            RegisterAndLoginInterface service = retrofit.create(RegisterAndLoginInterface.class);
            Call<List<ProductModel>> req = service.GetAllAttribute(pass);
            req.enqueue(new Callback<List<ProductModel>>() {
                @Override
                public void onResponse(Call<List<ProductModel>> call, Response<List<ProductModel>> response) {
                    if (response.isSuccessful()) {
                        try {
                            if (response.body().size() == 0) {
                                holder.recyclerView40.setAdapter(new EmpityAdabter(getApplicationContext()));
                            } else {
                                holder.recyclerView40.setAdapter(new AttributeAdabter(SingleProductActivity.this, response.body()));
                            }
                        } catch (Exception ex) {
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<ProductModel>> call, Throwable t) {
                    try {
                        MDToast.makeText(getApplicationContext(), new text().server_error, MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
                    } catch (Exception ex) {
                    }
                }
            });
        } catch (Exception ex) {
        }
    }


    /**
     * Under memory pressure while the screen is running, Glide's whole memory cache is cleared;
     * every other level, including UI-hidden and background levels, is forwarded to Glide's
     * trimMemory so Glide decides how much to release.
     */
    @Override
    public void onTrimMemory(int level) {
        switch (level) {
            case TRIM_MEMORY_RUNNING_MODERATE:
            case TRIM_MEMORY_RUNNING_LOW:
            case TRIM_MEMORY_RUNNING_CRITICAL:
                Glide.get(this).clearMemory();
                break;

            case TRIM_MEMORY_UI_HIDDEN:
                Glide.get(this).trimMemory(level);
                break;
            case TRIM_MEMORY_BACKGROUND:
            case TRIM_MEMORY_MODERATE:
            case TRIM_MEMORY_COMPLETE:
                Glide.get(this).trimMemory(level);
                break;
            default:
                Glide.get(this).trimMemory(level);
                break;
        }
    }

    /**
     * Closes the progress dialog; if the holder or dialog is null, the exception is swallowed.
     */
    public void ErrorServer() {

        try {

            holder.dialog.cancel();

        } catch (Exception ex) {
        }

    }
}
