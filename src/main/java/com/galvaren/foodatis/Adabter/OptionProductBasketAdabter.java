/*
 * Lets the user pick options for a product with checkboxes and records the picks in
 * AppSettings.IdProductBasket, a shared JSON array. Each entry holds an id and a qu, and entries
 * added by a tap also carry idpo 1. Creating the adapter resets that array, so picks from any
 * earlier instance are lost. Binding pre-checks options whose valid is 1 and adds them to the
 * array. A tap that checks a box adds an entry only if chekpo finds no entry with idpo 1, so at
 * most one tapped option is held at a time. Unchecking removes the first entry carrying the
 * option's id.
 */
package com.galvaren.foodatis.Adabter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvaren.foodatis.AppSettings;
import com.galvaren.foodatis.Model.OptionProductViewModel;
import com.galvaren.foodatis.R;
import com.galvaren.foodatis.text;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OptionProductBasketAdabter extends RecyclerView.Adapter<OptionProductBasketAdabter.ViewHolder> {

    List<OptionProductViewModel> result;

    private final Context context;
    View itemView;

    private LayoutInflater inflater = null;

    boolean chek_seen=true;
    int count = 100;


    public OptionProductBasketAdabter(Context context, List<OptionProductViewModel> result) {

        // Replacing the shared array drops every pick recorded through an earlier adapter.
        AppSettings.IdProductBasket=new JSONArray();

        this.context = context;
        this.result=result;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }


    @Override
    public OptionProductBasketAdabter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_optionbasket_product, parent, false);
        setAnimation(itemView);
        return new OptionProductBasketAdabter.ViewHolder(itemView);

    }


    @Override
    public int getItemViewType(int position) {
        return position;
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {


        viewHolder.textview_title.setText(result.get(position).getName());

        // Options with valid 1 start checked and are added on bind without an idpo, once while
        // the box stays checked. The previous bind's listener is taken off first.
        viewHolder.ChekBoxProduct.setOnCheckedChangeListener(null);
        // Example: a valid option is unchecked by the user, so its entry is removed. On the next
        // rebind the box is found unchecked, so it is checked again and the entry is added back
        // without an idpo.
        if (result.get(position).getValid()==1 && !viewHolder.ChekBoxProduct.isChecked()){
            viewHolder.ChekBoxProduct.setChecked(true);

            try {

                JSONObject jsonObject=new JSONObject();

                jsonObject.put("id",result.get(position).getId());
                jsonObject.put("qu",result.get(position).getQuantity());

                AppSettings.IdProductBasket.put(jsonObject);


            }catch (Exception ee){}

        }


        viewHolder.ChekBoxProduct.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                try {


                    if (isChecked) {
                        // Example: if one entry already holds idpo 1, tapping a second option
                        // fails chekpo, so the warning shows and the box is unchecked. Pre-checked
                        // entries have no idpo, so they never block a tap.
                        if (chekpo(1)) {

                            JSONObject jsonObject=new JSONObject();

                            jsonObject.put("id",result.get(position).getId());
                            jsonObject.put("idpo",1);
                            jsonObject.put("qu",result.get(position).getQuantity());

                            AppSettings.IdProductBasket.put(jsonObject);

                        } else {

                            MDToast.makeText(context, new text().oneoption, Toast.LENGTH_SHORT, MDToast.TYPE_WARNING).show();
                            // Unchecking here fires this listener again with isChecked false. That
                            // call runs the removal loop, which removes the first entry with this
                            // option's id if one is present.
                            viewHolder.ChekBoxProduct.setChecked(false);
                        }
                    } else {

                        for(int i=0;i<AppSettings.IdProductBasket.length();i++){

                            // Entries are matched on id alone. If an option was added twice, only
                            // the first of its entries goes. The break stops after one removal, so
                            // the loop never reads past the index that has just shifted.
                            if (AppSettings.IdProductBasket.getJSONObject(i).getInt("id")==result.get(position).getId()) {
                                // API 19 and above use the built-in JSONArray.remove. Older
                                // versions use the reflective helper.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                    AppSettings.IdProductBasket.remove(i);
                                }else {
                                    removeBelowAPI19(AppSettings.IdProductBasket,i);
                                }

                                break;
                            }

                        }

                    }

                }catch (Exception e){}

            }
        });
    }


    // JSONArray.remove is missing before API 19, so the backing list is edited via reflection.
    private static void removeBelowAPI19(JSONArray array, int index) {
        // A negative index is ignored here, and an index past the end is ignored after the list is
        // read. Any reflection failure is caught, and the array is left as it was.
        if (index < 0) {
            return;
        }
        try {
            // Depends on the platform JSONArray keeping its items in a private list field named
            // values.
            Field valuesField = JSONArray.class.getDeclaredField("values");
            valuesField.setAccessible(true);
            List<Object> values = (List<Object>) valuesField.get(array);
            if (index >= values.size()) {
                return;
            }
            values.remove(index);
        } catch (Exception e) {
        }

    }



    @Override
    public int getItemCount() {
        // A null list makes size throw, and the catch reports zero rows.
        try {
            return result.size();
        }catch (Exception e){return 0;}
    }

    /**
     * Returns true when no entry has an idpo equal to id. An entry without idpo does not count.
     * Any read error returns false.
     */
    public boolean chekpo(int id){
        try {
            for(int i=0;i<AppSettings.IdProductBasket.length();i++){

                // optInt gives 0 when idpo is missing. Example: for entries {id 5, qu 1} and {id
                // 7, idpo 1, qu 2}, asking with id 1 skips index 0 and returns false at index 1.
                if (AppSettings.IdProductBasket.getJSONObject(i).optInt("idpo")==id) {
                    return false;
                }

            }
            return true;
        }catch (Exception e){return false;}
    }

    /**
     * Starts the platform slide-in-left animation on each newly created row view.
     */
    private void setAnimation(View viewHolder) {
        Animation animation = AnimationUtils.loadAnimation(this.context, android.R.anim.slide_in_left);
        viewHolder.startAnimation(animation);
    }

    /**
     * Holds the title and the pick checkbox of one items_optionbasket_product row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textview_title;
        CheckBox ChekBoxProduct;

        public ViewHolder(View view) {
            super(view);
            textview_title= view.findViewById(R.id.textview_title);
            ChekBoxProduct= view.findViewById(R.id.ChekBoxProduct);

        }
    }

}
