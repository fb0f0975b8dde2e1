/*
 * Builds one tab of a paged screen and picks its layout from the page number given to newInstance.
 * Page 1 is a home screen: init binds navigation tiles and many horizontal product rows, then each
 * load_ method sends its own Retrofit request and its callback sets an adapter on the matching
 * Holder view when the response arrives. Page 3 is a two-column product list that pages forward as
 * it is scrolled to its end, using the start offset and the loading flag shared between the scroll
 * listener and load_ProductPage. Page 4 only inflates a layout, and any other page number shows a
 * two-column grid of parent categories. The host activity must implement
 * OnFragmentInteractionListener, which onAttach checks.
 */
package com.galvaren.foodatis.Activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.slider.library.SliderLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.firebase.iid.FirebaseInstanceId;
import com.galvaren.foodatis.Adabter.CategoryGroupAdabter;
import com.galvaren.foodatis.Adabter.EmpityAdabter;
import com.galvaren.foodatis.Adabter.MainSliderAdapter;
import com.galvaren.foodatis.Adabter.Product4HomeAdabter;
import com.galvaren.foodatis.Adabter.ProductHomeAdabter;
import com.galvaren.foodatis.AppSettings;
import com.galvaren.foodatis.Class.PicassoImageLoadingService;
import com.galvaren.foodatis.Interface.CustomProgressDialog;
import com.galvaren.foodatis.Interface.RegisterAndLoginInterface;
import com.galvaren.foodatis.Model.CategoryParent;
import com.galvaren.foodatis.Model.PassViewModel;
import com.galvaren.foodatis.Model.ProductModel;
import com.galvaren.foodatis.Model.StoriesModel;
import com.galvaren.foodatis.R;
import com.galvaren.foodatis.text;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import ss.com.bannerslider.Slider;

/**
 * Fragment whose whole view is built in onCreateView from mPage. The views it fills are kept in
 * the Holder field, and every network result is applied in a Retrofit callback, which Retrofit on
 * Android runs on the main thread, so the callbacks may touch views directly.
 */
public class FragmentTabPage extends Fragment implements View.OnClickListener {
    /**
     * Key under which newInstance stores the page number and onCreate reads it back.
     */
    public static final String ARG_PAGE = "ARG_PAGE";
    private CollapsingToolbarLayout collapsingToolbarLayout = null;
    /**
     * Page number read from the arguments; 1, 3 and 4 pick dedicated layouts in onCreateView and
     * every other value picks the category grid.
     */
    private int mPage;
    private String mParam1;
    private String mParam2;
    /**
     * Offset sent with each product page request on page 3. It is 0 for the first page, and after
     * each non-empty page it takes the start value carried by the first returned item, so the next
     * request continues from where the server says.
     */
    int start = 0;
    /**
     * All product pages received so far on page 3. The adapter made for the first page holds this
     * same list, so later pages show up after notifyDataSetChanged without a new adapter.
     */
    List<ProductModel> product;
    /**
     * Set true by the scroll listener right after it asks for the next page.
     */
    boolean loading = false;
    /**
     * These three scroll measures are overwritten on each downward scroll and read only inside the
     * scroll listener.
     */
    int visibleItemCount = 0;
    int totalItemCount = 0;
    int pastVisiblesItems = 0;
    SliderLayout mDemoSlider;

    /**
     * The host activity, captured at the start of onCreateView; adapters, intents and toasts all
     * use it.
     */
    Context context = null;

    private List<StoriesModel> data;
    View rootView;
    /**
     * Views and layout managers of the page that was built last; fields for views not on that page
     * stay null.
     */
    Holder holder = null;
    /**
     * Adapter over product for page 3, made only when the first non-empty page arrives.
     */
    ProductHomeAdabter productHomeAdabter;

    /**
     * Host activity as the interaction listener; set in onAttach and cleared in onDetach.
     */
    private FragmentTabPage.OnFragmentInteractionListener mListener;

    public FragmentTabPage() {
        // Required empty public constructor
    }

    /**
     * The page number goes into the arguments bundle rather than a constructor parameter because
     * the framework recreates fragments through the empty constructor and restores their
     * arguments.
     */
    public static FragmentTabPage newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        FragmentTabPage fragment = new FragmentTabPage();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment made with the bare constructor has no arguments, so this line needs the
        // fragment to be created through newInstance.
        mPage = getArguments().getInt(ARG_PAGE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        // Captured before any view is bound, because init, the adapters and the click handlers all
        // read this field.
        context = getActivity();
        // This local shadows the rootView field; the field is not set here.
        View rootView = null;
        // A new Holder is made every time the view is built. The callbacks read the holder field
        // when a response arrives, not when the request was sent.
        holder = new Holder();
        if (mPage == 1) {
            rootView = inflater.inflate(R.layout.content_parentactivity, container, false);
            // init must run before the loaders, because every callback below sets an adapter on a
            // Holder view that init looks up. load_Slider also needs holder.slider immediately,
            // for setupPageIndicatorChooser.
            init(rootView);
            load_Slider();
            load_NewProduct();
            load_VisitProduct();
            load_RandProduct();
            load_BestProduct();
            // Each call pairs a code from 1 to 12 with the row of the same number; the code is
            // sent to the server as cod and the response fills that row, for example code 3 fills
            // recyclerViewcat3.
            load_HomeCategory(1, holder.recyclerViewcat1);
            load_HomeCategory(2, holder.recyclerViewcat2);
            load_HomeCategory(3, holder.recyclerViewcat3);
            load_HomeCategory(4, holder.recyclerViewcat4);
            load_HomeCategory(5, holder.recyclerViewcat5);
            load_HomeCategory(6, holder.recyclerViewcat6);
            load_HomeCategory(7, holder.recyclerViewcat7);
            load_HomeCategory(8, holder.recyclerViewcat8);
            load_HomeCategory(9, holder.recyclerViewcat9);
            load_HomeCategory(10, holder.recyclerViewcat10);
            load_HomeCategory(11, holder.recyclerViewcat11);
            load_HomeCategory(12, holder.recyclerViewcat12);
        } else if (mPage == 3) {
            // Page 3: a vertical two-column grid of products that grows one page at a time.
            rootView = inflater.inflate(R.layout.list, container, false);
            // Resetting the offset and starting a new list means a rebuilt view loads from the
            // first page again instead of appending to old data.
            start = 0;
            product = new ArrayList<ProductModel>();
            holder.recyclerViewProduct = rootView.findViewById(R.id.recyclerView1);
            holder.recyclerViewProduct.setHasFixedSize(true);
            holder.gridLayoutManagerTwoColumns = new GridLayoutManager(context, 2);
            holder.gridLayoutManagerTwoColumns.setOrientation(LinearLayoutManager.VERTICAL);
            holder.recyclerViewProduct.setLayoutManager(holder.gridLayoutManagerTwoColumns);
            // The first page is requested before the scroll listener exists, so the listener only
            // ever asks for later pages.
            load_ProductPage(rootView);
            // Copied into a final local so the anonymous listener can capture it.
            final View finalRootView = rootView;
            // loads the next page once the list is scrolled to its end
            holder.recyclerViewProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Only downward scrolls can reach the end of the list, so upward scrolls and
                    // the dy of 0 reported on layout are ignored.
                    if (dy > 0) {
                        // The cast holds because GridLayoutManager extends LinearLayoutManager,
                        // and recyclerViewProduct is given a GridLayoutManager above.
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        visibleItemCount = layoutManager.getChildCount();
                        totalItemCount = layoutManager.getItemCount();
                        pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();
                        // loading blocks a second page request while one is in flight. It goes
                        // back to false only in load_ProductPage, and only when a non-empty page
                        // arrives. An empty page or a failed request leaves it true, so this view
                        // requests no further pages.
                        if (!loading)
                            if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                                load_ProductPage(finalRootView);
                                // enqueue returns before the response, and the callback is run
                                // later on the main thread, so setting the flag after the call
                                // still takes effect before load_ProductPage can clear it.
                                loading = true;
                            }
                    }
                }
            });
        } else if (mPage == 4) {
            // Page 4 only inflates its layout; nothing in it is bound or loaded here.
            rootView = inflater.inflate(R.layout.activity_pofile_un_register, container, false);
        } else {
            // Any page number other than 1, 3 or 4 shows the parent category grid.
            rootView = inflater.inflate(R.layout.activity_parent_category, container, false);
            load_CategoryGroup(rootView);
        }

        return rootView;
    }

    /**
     * Passes a Uri to the host activity; after onDetach the listener is null and the Uri is
     * dropped.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // The cast makes a host that does not implement OnFragmentInteractionListener fail at
        // attach time, with a message naming the host, instead of later on first use.
        super.onAttach(activity);
        try {
            mListener = (FragmentTabPage.OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference means onButtonPressed does nothing while the fragment is
        // detached.
        mListener = null;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Binds every page-1 view into holder and wires the tap handlers, so it must run before any
     * load_ method for page 1.
     */
    public void init(View rootView) {
        NestedScrollView ns = rootView.findViewById(R.id.sc1);
        // fullScroll with FOCUS_DOWN asks the scroll view to move to its bottom, and smooth
        // scrolling is then switched off for later scroll changes.
        ns.fullScroll(View.FOCUS_DOWN);
        ns.setSmoothScrollingEnabled(false);

        holder.recyclerView1 = rootView.findViewById(R.id.recyclerView1);
        holder.recyclerView1.setHasFixedSize(true);
        // A grid with one span and horizontal orientation lays items out as a single horizontal
        // row; load_VisitProduct fills this row.
        holder.gridLayoutManager = new GridLayoutManager(context, 1);
        holder.gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.recyclerView1.setLayoutManager(holder.gridLayoutManager);

        holder.homecat1 = rootView.findViewById(R.id.homecat1);
        // Each category tile opens SingleShopActivity with its own fixed IdCategory extra.
        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing instance of that
        // activity in the task, and any exception while starting it is caught and dropped, so a
        // failed tap does nothing.
        holder.homecat1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putInt("IdCategory", 123);
                    Intent intent = new Intent(context, SingleShopActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } catch (Exception ex) {

                }
            }
        });

        // Same pattern as homecat1 with its own fixed IdCategory; the tiles differ only in that
        // number, so a changed tile needs only its value edited.
        holder.homecat2 = rootView.findViewById(R.id.homecat2);
        holder.homecat2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putInt("IdCategory", 118);
                    Intent intent = new Intent(context, SingleShopActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } catch (Exception ex) {

                }
            }
        });

        holder.homecat3 = rootView.findViewById(R.id.homecat3);
        holder.homecat3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putInt("IdCategory", 104);
                    Intent intent = new Intent(context, SingleShopActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } catch (Exception ex) {

                }
            }
        });

        holder.homecat4 = rootView.findViewById(R.id.homecat4);
        holder.homecat4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putInt("IdCategory", 121);
                    Intent intent = new Intent(context, SingleShopActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } catch (Exception ex) {

                }
            }
        });

        holder.homecat5 = rootView.findViewById(R.id.homecat5);
        holder.homecat5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putInt("IdCategory", 91);
                    Intent intent = new Intent(context, SingleShopActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } catch (Exception ex) {

                }
            }
        });

        holder.homecat6 = rootView.findViewById(R.id.homecat6);
        holder.homecat6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putInt("IdCategory", 126);
                    Intent intent = new Intent(context, SingleShopActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } catch (Exception ex) {

                }
            }
        });

        holder.homecat7 = rootView.findViewById(R.id.homecat7);
        holder.homecat7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putInt("IdCategory", 119);
                    Intent intent = new Intent(context, SingleShopActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } catch (Exception ex) {

                }
            }
        });

        holder.homecat8 = rootView.findViewById(R.id.homecat8);
        holder.homecat8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putInt("IdCategory", 125);
                    Intent intent = new Intent(context, SingleShopActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } catch (Exception ex) {

                }
            }
        });

        holder.homecat9 = rootView.findViewById(R.id.homecat9);
        holder.homecat9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putInt("IdCategory", 122);
                    Intent intent = new Intent(context, SingleShopActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } catch (Exception ex) {

                }
            }
        });

        holder.homecat10 = rootView.findViewById(R.id.homecat10);
        holder.homecat10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putInt("IdCategory", 120);
                    Intent intent = new Intent(context, SingleShopActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } catch (Exception ex) {

                }
            }
        });

        holder.homecat11 = rootView.findViewById(R.id.homecat11);
        holder.homecat11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putInt("IdCategory", 116);
                    Intent intent = new Intent(context, SingleShopActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } catch (Exception ex) {

                }
            }
        });

        // Last of the twelve tiles; holder.homecat1 to homecat12 are all bound here and nowhere
        // else.
        holder.homecat12 = rootView.findViewById(R.id.homecat12);
        holder.homecat12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putInt("IdCategory", 93);
                    Intent intent = new Intent(context, SingleShopActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } catch (Exception ex) {

                }
            }
        });

        // home1 and home2 open in-app activities with FLAG_ACTIVITY_CLEAR_TOP. These handlers have
        // no try block, so an exception from startActivity is not caught here.
        holder.home1 = rootView.findViewById(R.id.home1);
        holder.home1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, menu2Activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        });

        holder.home2 = rootView.findViewById(R.id.home2);
        holder.home2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, menu1Activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        });

        holder.home3 = rootView.findViewById(R.id.home3);
        // home3, home4 and home5 hand a fixed address to whichever installed app handles
        // ACTION_VIEW. If no app can handle it, startActivity throws ActivityNotFoundException,
        // which the catch block drops.
        holder.home3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://shop.example/index.php?route=information/form2"));
                    context.startActivity(intent);
                } catch (Exception ex) {

                }
            }
        });

        holder.home4 = rootView.findViewById(R.id.home4);
        holder.home4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://shop.example/"));
                    context.startActivity(intent);
                } catch (Exception ex) {

                }
            }
        });

        holder.home5 = rootView.findViewById(R.id.home5);
        holder.home5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=980000000000"));
                    context.startActivity(intent);
                } catch (Exception ex) {

                }
            }
        });

        // home6, home7 and home8 open in-app activities in the same way as home1, with no try
        // block.
        holder.home6 = rootView.findViewById(R.id.home6);
        holder.home6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MessageActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        });

        holder.home7 = rootView.findViewById(R.id.home7);
        holder.home7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SocialActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        });

        holder.home8 = rootView.findViewById(R.id.home8);
        holder.home8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AboutActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        });

        // Three horizontal rows: recyclerView5 is filled by load_NewProduct, recyclerView2 by
        // load_RandProduct and recyclerView4 by load_BestProduct.
        holder.recyclerView5 = rootView.findViewById(R.id.recyclerView5);
        holder.recyclerView5.setHasFixedSize(true);
        holder.layoutManager5 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.recyclerView5.setLayoutManager(holder.layoutManager5);

        holder.recyclerView2 = rootView.findViewById(R.id.recyclerView2);
        holder.recyclerView2.setHasFixedSize(true);
        holder.layoutManager2 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.recyclerView2.setLayoutManager(holder.layoutManager2);

        holder.recyclerView4 = rootView.findViewById(R.id.recyclerView4);
        holder.recyclerView4.setHasFixedSize(true);
        holder.layoutManager4 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.recyclerView4.setLayoutManager(holder.layoutManager4);

        // Twelve horizontal category rows, each with its own layout manager, since a layout
        // manager can be attached to one RecyclerView at a time; load_HomeCategory fills each by
        // its code.
        holder.recyclerViewcat1 = rootView.findViewById(R.id.recyclerViewcat1);
        holder.recyclerViewcat1.setHasFixedSize(true);
        holder.layoutManagercat1 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.recyclerViewcat1.setLayoutManager(holder.layoutManagercat1);

        holder.recyclerViewcat2 = rootView.findViewById(R.id.recyclerViewcat2);
        holder.recyclerViewcat2.setHasFixedSize(true);
        holder.layoutManagercat2 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.recyclerViewcat2.setLayoutManager(holder.layoutManagercat2);

        holder.recyclerViewcat3 = rootView.findViewById(R.id.recyclerViewcat3);
        holder.recyclerViewcat3.setHasFixedSize(true);
        holder.layoutManagercat3 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.recyclerViewcat3.setLayoutManager(holder.layoutManagercat3);

        holder.recyclerViewcat4 = rootView.findViewById(R.id.recyclerViewcat4);
        holder.recyclerViewcat4.setHasFixedSize(true);
        holder.layoutManagercat4 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.recyclerViewcat4.setLayoutManager(holder.layoutManagercat4);

        holder.recyclerViewcat5 = rootView.findViewById(R.id.recyclerViewcat5);
        holder.recyclerViewcat5.setHasFixedSize(true);
        holder.layoutManagercat5 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.recyclerViewcat5.setLayoutManager(holder.layoutManagercat5);

        holder.recyclerViewcat6 = rootView.findViewById(R.id.recyclerViewcat6);
        holder.recyclerViewcat6.setHasFixedSize(true);
        holder.layoutManagercat6 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.recyclerViewcat6.setLayoutManager(holder.layoutManagercat6);

        holder.recyclerViewcat7 = rootView.findViewById(R.id.recyclerViewcat7);
        holder.recyclerViewcat7.setHasFixedSize(true);
        holder.layoutManagercat7 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.recyclerViewcat7.setLayoutManager(holder.layoutManagercat7);

        holder.recyclerViewcat8 = rootView.findViewById(R.id.recyclerViewcat8);
        holder.recyclerViewcat8.setHasFixedSize(true);
        holder.layoutManagercat8 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.recyclerViewcat8.setLayoutManager(holder.layoutManagercat8);

        holder.recyclerViewcat9 = rootView.findViewById(R.id.recyclerViewcat9);
        holder.recyclerViewcat9.setHasFixedSize(true);
        holder.layoutManagercat9 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.recyclerViewcat9.setLayoutManager(holder.layoutManagercat9);

        holder.recyclerViewcat10 = rootView.findViewById(R.id.recyclerViewcat10);
        holder.recyclerViewcat10.setHasFixedSize(true);
        holder.layoutManagercat10 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.recyclerViewcat10.setLayoutManager(holder.layoutManagercat10);

        holder.recyclerViewcat11 = rootView.findViewById(R.id.recyclerViewcat11);
        holder.recyclerViewcat11.setHasFixedSize(true);
        holder.layoutManagercat11 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.recyclerViewcat11.setLayoutManager(holder.layoutManagercat11);

        holder.recyclerViewcat12 = rootView.findViewById(R.id.recyclerViewcat12);
        holder.recyclerViewcat12.setHasFixedSize(true);
        holder.layoutManagercat12 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.recyclerViewcat12.setLayoutManager(holder.layoutManagercat12);

        // This is the view load_Slider and the settings methods work on, so it must be bound
        // before load_Slider runs.
        holder.slider = rootView.findViewById(R.id.banner_slider1);
    }

    private void onItemChanged(StoriesModel item) {
        changeRateButtonState(item);
    }

    private void changeRateButtonState(StoriesModel item) {
    }

    private void showUnsupportedSnackBar() {
    }

    /**
     * Called only from the delayed runnable in load_Slider, after the adapter is set, so these
     * settings apply once slides exist; it sets the interval to 5000 and the indicator size to 50.
     */
    private void setupSettingsUi() {
        holder.slider.setInterval(5000);
        holder.slider.setIndicatorSize(50);
        holder.slider.setAnimateIndicators(true);
        holder.slider.showIndicators();
    }

    /**
     * Runs from load_Slider before its request is sent, so holder.slider must already be bound by
     * init.
     */
    private void setupPageIndicatorChooser() {
        holder.slider.setIndicatorStyle(0);
    }

    /**
     * Sets up the banner slider and fills it from the Slider request. Any exception thrown while
     * setting up or sending the request is caught and dropped, so the slider is simply left empty.
     */
    public void load_Slider() {
        try {
            // Registers the Picasso-based image loading service with the Slider library before any
            // slide is set.
            Slider.init(new PicassoImageLoadingService(getActivity()));
            setupPageIndicatorChooser();
            PassViewModel passViewModel = new PassViewModel();
            passViewModel.setPass(AppSettings.pass);
            passViewModel.setTokenNotfication(FirebaseInstanceId.getInstance().getToken());
            // Every load method builds its own Retrofit instance from AppSettings.ApiUrl with a
            // Gson converter; none is shared between requests.
            Retrofit retrofit = new Retrofit.Builder().baseUrl(AppSettings.ApiUrl).addConverterFactory(GsonConverterFactory.create()).
                    build();
            RegisterAndLoginInterface registerAndLoginInterface = retrofit.create(RegisterAndLoginInterface.class);
            Call<List<CategoryParent>> req = registerAndLoginInterface.Slider(passViewModel);
            req.enqueue(new Callback<List<CategoryParent>>() {
                @Override
                public void onResponse(Call<List<CategoryParent>> call, final Response<List<CategoryParent>> response) {
                    // A non-successful response, an empty list and a failed call all leave the
                    // slider without an adapter, and none of them shows a message.
                    if (response.isSuccessful()) {
                        if (response.body().size() != 0) {
                            try {
                                // The adapter is set 1500 after the response through the slider's
                                // own postDelayed, and the runnable reads holder.slider when it
                                // runs, not when it was posted.
                                holder.slider.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The adapter receives the slider as well as the list of
                                        // CategoryParent items.
                                        holder.slider.setAdapter(new MainSliderAdapter(getActivity(), response.body(), holder.slider));
                                        // Selects the first slide before the interval and
                                        // indicators are set.
                                        holder.slider.setSelectedSlide(0);
                                        setupSettingsUi();
                                    }
                                }, 1500);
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

    /**
     * Fills recyclerView5 from GetNewProduct. An empty list shows EmpityAdabter, a non-empty one
     * Product4HomeAdabter, and an unsuccessful response changes nothing.
     */
    public void load_NewProduct() {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(AppSettings.ApiUrl).addConverterFactory(GsonConverterFactory.create()).
                build();
        PassViewModel passViewModel = new PassViewModel();
        passViewModel.setPass(AppSettings.pass);
        passViewModel.setTokenNotfication(FirebaseInstanceId.getInstance().getToken());

        // The new-product and product requests also send the stored user token. The slider and
        // category requests send only the pass and the push token.
        passViewModel.setToken(AppSettings.getToken(getContext()));
        RegisterAndLoginInterface registerAndLoginInterface = retrofit.create(RegisterAndLoginInterface.class);
        Call<List<ProductModel>> req = registerAndLoginInterface.GetNewProduct(passViewModel);
        req.enqueue(new Callback<List<ProductModel>>() {
            @Override
            public void onResponse(Call<List<ProductModel>> call, Response<List<ProductModel>> response) {
                if (response.isSuccessful()) {
                    if (response.body().size() == 0) {
                        holder.recyclerView5.setAdapter(new EmpityAdabter(context));
                    } else {
                        holder.recyclerView5.setAdapter(new Product4HomeAdabter(context, response.body()));
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ProductModel>> call, Throwable t) {
                // Of the page-1 loaders, only this one reports a failed call, with a long error
                // toast using the server_error text; the others leave their row as it is.
                MDToast.makeText(context, new text().server_error, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
            }
        });
    }

    /**
     * Fills recyclerView1, the single-row grid from init, from GetVisitProduct, with EmpityAdabter
     * for an empty list.
     */
    public void load_VisitProduct() {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(AppSettings.ApiUrl).addConverterFactory(GsonConverterFactory.create()).
                build();
        PassViewModel passViewModel = new PassViewModel();
        passViewModel.setPass(AppSettings.pass);
        passViewModel.setTokenNotfication(FirebaseInstanceId.getInstance().getToken());
        passViewModel.setToken(AppSettings.getToken(getContext()));
        RegisterAndLoginInterface registerAndLoginInterface = retrofit.create(RegisterAndLoginInterface.class);
        Call<List<ProductModel>> req = registerAndLoginInterface.GetVisitProduct(passViewModel);
        req.enqueue(new Callback<List<ProductModel>>() {
            @Override
            public void onResponse(Call<List<ProductModel>> call, Response<List<ProductModel>> response) {
                if (response.isSuccessful()) {
                    if (response.body().size() == 0) {
                        holder.recyclerView1.setAdapter(new EmpityAdabter(context));
                    } else {
                        holder.recyclerView1.setAdapter(new Product4HomeAdabter(context, response.body()));
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ProductModel>> call, Throwable t) {
            }
        });
    }

    /**
     * Fills recyclerView2 from GetRandProduct, with EmpityAdabter for an empty list and nothing
     * done on failure.
     */
    public void load_RandProduct() {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(AppSettings.ApiUrl).addConverterFactory(GsonConverterFactory.create()).
                build();
        PassViewModel passViewModel = new PassViewModel();
        passViewModel.setPass(AppSettings.pass);
        passViewModel.setTokenNotfication(FirebaseInstanceId.getInstance().getToken());
        passViewModel.setToken(AppSettings.getToken(getContext()));
        RegisterAndLoginInterface registerAndLoginInterface = retrofit.create(RegisterAndLoginInterface.class);
        Call<List<ProductModel>> req = registerAndLoginInterface.GetRandProduct(passViewModel);
        req.enqueue(new Callback<List<ProductModel>>() {
            @Override
            public void onResponse(Call<List<ProductModel>> call, Response<List<ProductModel>> response) {
                if (response.isSuccessful()) {
                    if (response.body().size() == 0) {
                        holder.recyclerView2.setAdapter(new EmpityAdabter(context));
                    } else {
                        holder.recyclerView2.setAdapter(new Product4HomeAdabter(context, response.body()));
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ProductModel>> call, Throwable t) {
            }
        });
    }

    /**
     * Requests one page of products for page 3 and merges it into product. The request carries the
     * fixed id_cat "A1", a cod of -1 and the current start, and the shared state it updates is
     * start, product, productHomeAdabter and loading.
     */
    public void load_ProductPage(final View rootView) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(AppSettings.ApiUrl).addConverterFactory(GsonConverterFactory.create()).
                build();
        PassViewModel passViewModel = new PassViewModel();
        passViewModel.setPass(AppSettings.pass);
        passViewModel.setTokenNotfication(FirebaseInstanceId.getInstance().getToken());
        passViewModel.setId_cat("A1");
        passViewModel.setCod(-1);
        passViewModel.setStart(start);
        passViewModel.setToken(AppSettings.getToken(getContext()));
        RegisterAndLoginInterface registerAndLoginInterface = retrofit.create(RegisterAndLoginInterface.class);
        Call<List<ProductModel>> req = registerAndLoginInterface.GetProductByCategory(passViewModel);
        req.enqueue(new Callback<List<ProductModel>>() {
            @Override
            public void onResponse(Call<List<ProductModel>> call, Response<List<ProductModel>> response) {
                if (response.isSuccessful()) {
                    // An empty first page shows EmpityAdabter. An empty later page changes
                    // nothing, so the rows already shown stay.
                    if (response.body().size() == 0) {
                        if (start == 0)
                            holder.recyclerViewProduct.setAdapter(new EmpityAdabter(context));
                    } else {
                        // New items go onto the end of the shared list, so earlier pages keep
                        // their positions.
                        product.addAll(response.body());

                        // A start of 0 marks the first page, which creates the adapter over the
                        // product list. Later pages only append to that same list and signal the
                        // existing adapter, so productHomeAdabter must already be set by then.
                        if (start == 0) {
                            productHomeAdabter = new ProductHomeAdabter(context, product);
                            holder.recyclerViewProduct.setAdapter(productHomeAdabter);
                        } else {
                            productHomeAdabter.notifyDataSetChanged();
                        }
                        // The next offset comes from the first item of this page. For example, if
                        // that item carries 20, the next scroll-triggered request sends start =
                        // 20.
                        start = response.body().get(0).getStart();
                        // Clearing the flag here lets the scroll listener ask for another page.
                        loading = false;
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ProductModel>> call, Throwable t) {
            }
        });
    }

    /**
     * Fills recyclerView4 from GetAllBestCategory, with EmpityAdabter for an empty list and
     * nothing done on failure.
     */
    public void load_BestProduct() {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(AppSettings.ApiUrl).addConverterFactory(GsonConverterFactory.create()).
                build();
        PassViewModel passViewModel = new PassViewModel();
        passViewModel.setPass(AppSettings.pass);
        passViewModel.setTokenNotfication(FirebaseInstanceId.getInstance().getToken());

        passViewModel.setToken(AppSettings.getToken(getContext()));
        RegisterAndLoginInterface registerAndLoginInterface = retrofit.create(RegisterAndLoginInterface.class);
        Call<List<ProductModel>> req = registerAndLoginInterface.GetAllBestCategory(passViewModel);
        req.enqueue(new Callback<List<ProductModel>>() {
            @Override
            public void onResponse(Call<List<ProductModel>> call, Response<List<ProductModel>> response) {
                if (response.isSuccessful()) {
                    if (response.body().size() == 0) {
                        holder.recyclerView4.setAdapter(new EmpityAdabter(context));
                    } else {
                        holder.recyclerView4.setAdapter(new Product4HomeAdabter(context, response.body()));
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ProductModel>> call, Throwable t) {
            }
        });
    }

    /**
     * The target row is passed in, so one method serves all twelve category rows. The callback
     * uses that parameter and not a holder field, and cod picks which set the server returns.
     */
    public void load_HomeCategory(int cod, final RecyclerView recyclerView) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(AppSettings.ApiUrl).addConverterFactory(GsonConverterFactory.create()).
                build();
        PassViewModel passViewModel = new PassViewModel();
        passViewModel.setPass(AppSettings.pass);
        passViewModel.setCod(cod);
        passViewModel.setTokenNotfication(FirebaseInstanceId.getInstance().getToken());
        passViewModel.setToken(AppSettings.getToken(getContext()));
        RegisterAndLoginInterface registerAndLoginInterface = retrofit.create(RegisterAndLoginInterface.class);
        Call<List<ProductModel>> req = registerAndLoginInterface.HomeCategory1(passViewModel);
        req.enqueue(new Callback<List<ProductModel>>() {
            @Override
            public void onResponse(Call<List<ProductModel>> call, Response<List<ProductModel>> response) {
                if (response.isSuccessful()) {
                    if (response.body().size() == 0) {
                        recyclerView.setAdapter(new EmpityAdabter(context));
                    } else {
                        recyclerView.setAdapter(new Product4HomeAdabter(context, response.body()));
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ProductModel>> call, Throwable t) {
            }
        });
    }

    /**
     * Plain container for views and layout managers, made anew on each onCreateView; only the
     * fields of the page that was built are set.
     */
    public class Holder {
        RecyclerView recyclerView1, recyclerView2, recyclerView3, recyclerView4, recyclerView5, recyclerViewProduct;

        RecyclerView.LayoutManager layoutManager5, layoutManager2, layoutManager3, layoutManager4, layoutManager8;

        GridLayoutManager gridLayoutManager, gridLayoutManager2, gridLayoutManager3, gridLayoutManager4;

        CustomProgressDialog dialog;

        TextView home1, home2, home3, home4, home5, home6, home7, home8;


        Slider slider;

        RecyclerView recyclerViewcat1, recyclerViewcat2, recyclerViewcat3, recyclerViewcat4, recyclerViewcat5, recyclerViewcat6, recyclerViewcat7, recyclerViewcat8, recyclerViewcat9, recyclerViewcat10, recyclerViewcat11, recyclerViewcat12;
        RecyclerView.LayoutManager layoutManagercat1, layoutManagercat2, layoutManagercat3, layoutManagercat4, layoutManagercat5, layoutManagercat6, layoutManagercat7, layoutManagercat8, layoutManagercat9, layoutManagercat10, layoutManagercat11, layoutManagercat12;
        FrameLayout homecat1, homecat2, homecat3, homecat4, homecat5, homecat6, homecat7, homecat8, homecat9, homecat10, homecat11, homecat12;

        GridLayoutManager gridLayoutManagerTwoColumns;
        RecyclerView recyclerViewCategory;
    }

    /**
     * Implemented by the host activity, which onAttach enforces; onButtonPressed is the only
     * caller shown.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * This binds the category page grid with two columns and fills it from GetAllParentCategory.
     * It reuses the Holder's gridLayoutManagerTwoColumns field, which page 3 also uses, since a
     * single view only ever builds one of the two.
     */
    public void load_CategoryGroup(View rootView) {
        // The category layout reuses the id recyclerView1, but it is bound here as
        // recyclerViewCategory.
        holder.recyclerViewCategory = rootView.findViewById(R.id.recyclerView1);
        holder.recyclerViewCategory.setHasFixedSize(true);
        holder.gridLayoutManagerTwoColumns = new GridLayoutManager(context, 2);
        holder.gridLayoutManagerTwoColumns.setOrientation(LinearLayoutManager.VERTICAL);
        holder.recyclerViewCategory.setLayoutManager(holder.gridLayoutManagerTwoColumns);

        PassViewModel passViewModel = new PassViewModel();
        passViewModel.setPass(AppSettings.pass);
        passViewModel.setTokenNotfication(FirebaseInstanceId.getInstance().getToken());
        Retrofit retrofit = new Retrofit.Builder().baseUrl(AppSettings.ApiUrl).addConverterFactory(GsonConverterFactory.create()).
                build();
        RegisterAndLoginInterface registerAndLoginInterface = retrofit.create(RegisterAndLoginInterface.class);
        Call<List<CategoryParent>> req = registerAndLoginInterface.GetAllParentCategory(passViewModel);
        req.enqueue(new Callback<List<CategoryParent>>() {
            @Override
            public void onResponse(Call<List<CategoryParent>> call, Response<List<CategoryParent>> response) {
                // An empty list shows EmpityAdabter, a non-empty one CategoryGroupAdabter, and an
                // unsuccessful response or a failed call leaves the grid without an adapter.
                if (response.isSuccessful()) {
                    if (response.body().size() == 0) {
                        holder.recyclerViewCategory.setAdapter(new EmpityAdabter(context));
                    } else {
                        holder.recyclerViewCategory.setAdapter(new CategoryGroupAdabter(context, response.body()));
                    }
                }
            }

            @Override
            public void onFailure(Call<List<CategoryParent>> call, Throwable t) {
            }
        });
    }
}
