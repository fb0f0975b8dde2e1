/*
 * Lists product options read-only, showing each option's name in a row inflated from
 * items_option_product. Each new row slides in from the left as it is created. Giving every
 * position its own view type keeps a holder tied to one position when rows are recycled.
 */
package com.galvaren.foodatis.Adabter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvaren.foodatis.Model.OptionProductViewModel;
import com.galvaren.foodatis.R;

import java.util.List;

public class OptionProductAdabter extends RecyclerView.Adapter<OptionProductAdabter.ViewHolder> {

    List<OptionProductViewModel> result;

    private final Context context;
    View itemView;

    private LayoutInflater inflater = null;

    boolean chek_seen=true;
    int count = 100;


    public OptionProductAdabter(Context context, List<OptionProductViewModel> result) {

        this.context = context;
        this.result=result;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }


    @Override
    public OptionProductAdabter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_option_product, parent, false);
        setAnimation(itemView);
        return new OptionProductAdabter.ViewHolder(itemView);

    }


    @Override
    public int getItemViewType(int position) {
        // Returning the position means holders are pooled per row, so a holder never moves to
        // another option.
        return position;
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, @SuppressLint("RecyclerView") final int i) {


        viewHolder.textview_title.setText(result.get(i).getName());


    }



    @Override
    public int getItemCount() {
        try {
            // A null list makes size throw, and the catch then reports zero rows.
            return result.size();
        }catch (Exception e){return 0;}
    }

    private void setAnimation(View viewHolder) {
        Animation animation = AnimationUtils.loadAnimation(this.context, android.R.anim.slide_in_left);
        viewHolder.startAnimation(animation);
    }

    /**
     * Holds the single title text of an items_option_product row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textview_title;

        public ViewHolder(View view) {
            super(view);
            textview_title= view.findViewById(R.id.textview_title);
        }
    }

}
