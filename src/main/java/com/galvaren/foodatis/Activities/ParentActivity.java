/*
 * Builds the shared shell screen that other activities extend: a toolbar, a navigation drawer at
 * the END edge holding a RecyclerView menu, and a FrameLayout that subclasses inflate their own
 * content into. onCreate binds the views into static fields of the nested ViewHolder, so
 * subclasses and other classes can reach them without a reference to the activity. onResume
 * rebuilds the drawer toggle each time the screen returns. The drawer menu is filled only after
 * the asynchronous RefreshAdmin call answers; it sets the static isadmin flag and calls init,
 * which adds the admin entry when needed. Back presses close the drawer first and, on the task
 * root, ask before exiting.
 */
package com.galvaren.foodatis.Activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.mikepenz.actionitembadge.library.ActionItemBadge;
import com.mikepenz.actionitembadge.library.ActionItemBadgeAdder;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.galvaren.foodatis.Adabter.MenuAdabter;
import com.galvaren.foodatis.AppSettings;
import com.galvaren.foodatis.Interface.RegisterAndLoginInterface;
import com.galvaren.foodatis.Model.MenuModel;
import com.galvaren.foodatis.Model.PassViewModel;
import com.galvaren.foodatis.R;
import com.galvaren.foodatis.TypefaceUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ParentActivity extends AppCompatActivity {

    public static int NumberBasket=0;

    NavigationView navigationView;
    /**
     * Set to 1 when the last successful RefreshAdmin response had status -1, and to 0 on any other
     * status or HTTP error. A network failure leaves it unchanged.
     */
    public static int isadmin = 0;
    int i = 0;
    ActionBarDrawerToggle toggle;
    /**
     * Static, so it is shared by every ParentActivity instance and subclass. onCreate and onResume
     * each reassign it to the drawer of the activity doing the work.
     */
    public static DrawerLayout drawer;
    /**
     * The static fields hold the views of the most recently created ParentActivity;
     * ParentCategoryActivity, for example, reads frameLayout and the menu items. The instance
     * fields share3, share4 and toggle exist only on the local holder objects made in onCreate and
     * onResume.
     */
    public static class ViewHolder
    {
        public static RecyclerView.LayoutManager layoutManager1;
        public static RecyclerView recyclerView1;
        static FrameLayout frameLayout;
        public static TextView backet_quickbasket;
        public static TextView galvaren;
        ActionBarDrawerToggle toggle;
        public static Toolbar toolbar;
        public LinearLayout share3;
        public LinearLayout share4;
        public static MenuItem back_menu;
        public static MenuItem done_menu;
        public static MenuItem serch_menu;
        public static MenuItem nav_message;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TypefaceUtil.overrideFont(getApplicationContext() , "SERIF" , "font/iransans.ttf");

        ViewHolder holder = new ViewHolder();


        // The layout must be set before any of the findViewById calls below, or they return null.
        setContentView(R.layout.activity_parentactivity);

        ViewHolder.frameLayout = findViewById(R.id.FramLayout);
        ViewHolder.toolbar = findViewById(R.id.toolbar);
        ViewHolder.toolbar.setTitleTextColor(ContextCompat.getColor(ParentActivity.this,R.color.text));
        setSupportActionBar(ViewHolder.toolbar);
        //Color in titleBar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            // setStatusBarColor only takes effect while this flag is set.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(ParentActivity.this,R.color.colorPrimary_ramzinet));
        }
        ViewHolder.backet_quickbasket = findViewById(R.id.backet_quickbasket);

        ViewHolder.galvaren =findViewById(R.id.galvaren);

        ViewHolder.recyclerView1 =findViewById(R.id.recyclerView1);
        ViewHolder.recyclerView1.setHasFixedSize(true);
        ViewHolder.layoutManager1=new LinearLayoutManager(getApplication(), LinearLayoutManager.VERTICAL, false);
        // A GridLayoutManager with a span count of 1 lays out the drawer entries as a single
        // vertical column.
        ViewHolder.recyclerView1.setLayoutManager(new GridLayoutManager(getApplication() , 1));

        holder.share3= findViewById(R.id.share3);
        holder.share3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "02155501234", null));
                startActivity(intent);
            }
        });

        holder.share4= findViewById(R.id.share4);
        holder.share4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception is swallowed, such as ActivityNotFoundException when no app can
                // open the URL, so the tap then does nothing.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://form.company.example"));
                    startActivity(intent);
                } catch (Exception ignored) {
                }
            }
        });

        navigationView = findViewById(R.id.nav_view);


        ViewHolder.galvaren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://www.company.example"));
                    startActivity(intent);
                } catch (Exception ignored) {
                }
            }
        });



        // The request is asynchronous, so the drawer list stays empty until the callback calls
        // init. The callback runs on the main thread, which makes touching recyclerView1 there
        // valid.
        RefreshAdmin();

        drawer = findViewById(R.id.drawer_layout);
        holder.toggle = new ActionBarDrawerToggle(
                this,
                drawer,
                ViewHolder.toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        // Context.getColor(int) exists only from API 23; older devices fall back to
        // Resources.getColor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            holder.toggle.getDrawerArrowDrawable().setColor(getColor(R.color.be));
        } else {
            holder.toggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.be));
        }

        // Kept in the field so onResume can remove this listener before it adds its own toggle.
        toggle = holder.toggle;
        drawer.addDrawerListener( holder.toggle);
        holder.toggle.syncState();
        // Replaces the click handler the toggle installs on the toolbar, so the icon opens and
        // closes the drawer at the END edge, where this drawer sits.
        ViewHolder.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (drawer.isDrawerOpen(Gravity.END)) {
                    drawer.closeDrawer(Gravity.END);
                } else {
                    drawer.openDrawer(Gravity.END);
                }
            }
        });

        // Runs after setSupportActionBar, when the toolbar's title TextView exists.
        applyFontForToolbarTitle(ParentActivity.this);

    }
    /**
     * Scans the toolbar's children for the first TextView whose text equals the toolbar title, and
     * gives it the title font, 20sp text and the text color. If no child matches, for example when
     * the title is empty and no TextView holds it, nothing changes. The activity must contain a
     * view with id toolbar, or getChildCount throws.
     */
    public static void applyFontForToolbarTitle(Activity context){
        Toolbar toolbar = context.findViewById(R.id.toolbar);
        for(int i = 0; i < toolbar.getChildCount(); i++){
            View view = toolbar.getChildAt(i);
            if(view instanceof TextView){
                TextView tv = (TextView) view;
                Typeface titleFont = ResourcesCompat.getFont(context,R.font.iransans2);
                if(tv.getText().equals(toolbar.getTitle())){
                    tv.setTypeface(titleFont);
                    tv.setTextSize(20);
                    tv.setTextColor(context.getResources().getColor(R.color.text));
                    break;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebuilds the drawer toggle and the navigation click listener each time the activity
        // comes to the front. This includes the first start, right after onCreate. The new toggle
        // replaces the previous one as the drawer's listener.
        ViewHolder holder = new ViewHolder();
        // Looked up again because the static field may point at the drawer of another
        // ParentActivity instance that was created more recently.
        drawer = findViewById(R.id.drawer_layout);
        holder.toggle = new ActionBarDrawerToggle(
                this,
                drawer,
                ViewHolder.toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            holder.toggle.getDrawerArrowDrawable().setColor(getColor(R.color.be));
        } else {
            holder.toggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.be));
        }

        // On the first resume this removes the toggle added in onCreate. Without the removal, each
        // resume would leave one more toggle listening to the drawer.
        if (toggle != null) drawer.removeDrawerListener(toggle);
        toggle = holder.toggle;
        drawer.addDrawerListener( holder.toggle);
        holder.toggle.syncState();
        ViewHolder.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (drawer.isDrawerOpen(Gravity.END)) {
                    drawer.closeDrawer(Gravity.END);
                } else {
                    drawer.openDrawer(Gravity.END);
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        try {
            if (drawer.isDrawerOpen(Gravity.END)) {
                drawer.closeDrawer(Gravity.END);
            }else if (isTaskRoot()){
                AlertDialog.Builder builder= new AlertDialog.Builder(ParentActivity.this);
                builder.setMessage("آیا می خواهید از اپلیکیشن خارج شوید؟");
                // A cancelable dialog is dismissed by a tap outside it or by back, which behaves
                // like the negative button.
                builder.setCancelable(true);
                builder.setIcon(R.mipmap.ic_launcher);
                builder.setPositiveButton(
                        "بله",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                ParentActivity.this.finish();
                                // finish alone would only close this activity; System.exit(0) then
                                // ends the whole process.
                                System.exit(0);
                            }
                        });

                builder.setNegativeButton(
                        "تمایلی ندارم",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

                builder.create().show();
            }
            else {
                super.onBackPressed();
            }
        } catch (Exception x){
        }
    }

    /**
     * Static reference to the most recently created options menu; subclasses overwrite it in their
     * own onCreateOptionsMenu.
     */
    public static Menu menu_m;
    /**
     * Fixed id for the badge item added below, so it can be told apart from the items inflated
     * from the menu resource.
     */
    private static final int BADGE_ITEM_ID = 34535;
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.parentactivity, menu);
        menu_m=menu;

        // Adds one extra action item with a badge count of 1, always shown in the toolbar, after
        // the menu resource has been inflated.
        new ActionItemBadgeAdder().act(this)
                .menu(menu)
                .title("اخبار")
                .itemDetails(
                        0,// first newItemId to use
                        BADGE_ITEM_ID,// item id
                        1// item order id
                )
                .showAsAction(
                        MenuItem.SHOW_AS_ACTION_ALWAYS// show as action
                )
                .add(
                        ActionItemBadge.BadgeStyles.GREY_LARGE,// badge style
                        1// badge count
                );

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        // No item is handled here; every click goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

     /**
      * Builds a new Retrofit client on each call and posts the app pass and the stored token. A
      * status of -1 selects the admin menu. Example: status -1 gives init(1) with 13 entries; any
      * other status or an HTTP error gives init(0) with 12 entries; a network failure also gives
      * init(0) but leaves isadmin as it was.
      */
     public void RefreshAdmin(){
         Retrofit retrofit = new Retrofit.Builder()
                 .baseUrl(AppSettings.ApiUrl)
                 .addConverterFactory(GsonConverterFactory.create())
                 .build();

         RegisterAndLoginInterface api =retrofit.create(RegisterAndLoginInterface.class );

         PassViewModel pass=new PassViewModel();
         pass.setPass(AppSettings.pass);
         pass.setToken(AppSettings.getToken(getApplicationContext()));
         Call<PassViewModel> req = api.Admin_App(pass);

         req.enqueue(new Callback<PassViewModel>() {
             @Override
             public void onResponse(Call<PassViewModel> call, Response<PassViewModel> response) {
                 if(response.isSuccessful()) {
                     if (response.body().getStatus() == -1) {
                         init(1);
                         isadmin = 1;
                     } else {
                         isadmin = 0;
                         init(0);
                     }
                 }else {
                     isadmin = 0;
                     init(0);
                 }
             }

             @Override
             public void onFailure(Call<PassViewModel> call, Throwable t) {
                 init(0);
             }
         });
    }

    /**
     * Builds the fixed drawer list, where list order is display order. The ids are not sequential;
     * each entry carries its own id in its MenuModel. Every call replaces the adapter, so calling
     * init again rebuilds the whole list and adds nothing twice.
     */
    public void init(int admin) {

         List<MenuModel> items = new ArrayList<>();


         MenuModel home=new MenuModel();
         home.seticon(FontAwesome.Icon.faw_home);
         home.setid(16);
         home.settext("نمونه");
         items.add(home);

         MenuModel messages=new MenuModel();
         messages.seticon(FontAwesome.Icon.faw_caret_left);
         messages.setid(18);
         messages.settext("اخبار و پیام");
         items.add(messages);

         MenuModel consulting=new MenuModel();
         consulting.seticon(FontAwesome.Icon.faw_caret_left);
         consulting.setid(22);
         consulting.settext("مشاوره و راه اندازی");
         items.add(consulting);

        MenuModel formula=new MenuModel();
        formula.seticon(FontAwesome.Icon.faw_caret_left);
        formula.setid(23);
        formula.settext("فرمولاسیون مواد غذایی");
        items.add(formula);

         MenuModel device=new MenuModel();
         device.seticon(FontAwesome.Icon.faw_caret_left);
         device.setid(24);
         device.settext("ثبت دستگاه");
         items.add(device);

         MenuModel website=new MenuModel();
         website.seticon(FontAwesome.Icon.faw_caret_left);
         website.setid(25);
         website.settext("مشاهده سایت");
         items.add(website);

        MenuModel links=new MenuModel();
        links.seticon(FontAwesome.Icon.faw_caret_left);
        links.setid(35);
        links.settext("لینک های مفید");
        items.add(links);

         MenuModel instagram=new MenuModel();
         instagram.seticon(FontAwesome.Icon.faw_caret_left);
         instagram.setid(28);
         instagram.settext("اینستاگرام نمونه");
         items.add(instagram);

         MenuModel telegram=new MenuModel();
         telegram.seticon(FontAwesome.Icon.faw_caret_left);
         telegram.setid(26);
         telegram.settext("عضویت در گروه تلگرام");
         items.add(telegram);

         MenuModel whatsapp=new MenuModel();
         whatsapp.seticon(FontAwesome.Icon.faw_caret_left);
         whatsapp.setid(27);
         whatsapp.settext("گفتگو در واتس اپ");
         items.add(whatsapp);

         MenuModel help=new MenuModel();
         help.seticon(FontAwesome.Icon.faw_caret_left);
         help.setid(7);
         help.settext("راهنما");
         items.add(help);


         MenuModel aboutus=new MenuModel();
         aboutus.seticon(FontAwesome.Icon.faw_phone_square);
         aboutus.setid(8);
         aboutus.settext("درباره ما");
         items.add(aboutus);

         // The admin entry (id 36) is only appended, last, when admin is 1; any other value leaves
         // it out.
         if (admin == 1) {
             MenuModel manage=new MenuModel();
             manage.seticon(FontAwesome.Icon.faw_caret_left);
             manage.setid(36);
             manage.settext("مدیریت محصولات");
             items.add(manage);
         }

        ViewHolder.recyclerView1.setAdapter(new MenuAdabter(ParentActivity.this, items));
     }
}
