/*
 * Binds each ProductModel in the list to a row inflated from attribute_item, filling the name, the
 * description and, where a new group starts, the model text. RecyclerView asks getItemCount, then
 * calls onCreateViewHolder and onBindViewHolder for each position. getItemViewType returns the
 * position itself, so every position is its own view type and a row is created and animated for
 * each position rather than recycled across positions. Each step catches its own exceptions, so a
 * failure leaves a row partly filled instead of propagating.
 */
package com.galvaren.foodatis.Adabter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvaren.foodatis.Model.ProductModel;
import com.galvaren.foodatis.R;

import java.util.List;

/**
 * Lists a product's attributes. A row shows its model as a heading only when that model differs
 * from the row above it in the list.
 */
public class AttributeAdabter extends RecyclerView.Adapter<AttributeAdabter.ViewHolder> {
    Context context;
    boolean chek_seen = true;
    int count = 100;
    View itemView;
    private LayoutInflater inflater;
    String model = "";

    List<ProductModel> result;


    public AttributeAdabter(Context context, List<ProductModel> result) {
        try {
            this.context = context;
            this.result = result;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        } catch (Exception e) {
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        try {
            // attachToRoot is false because RecyclerView attaches the row itself, and passing
            // parent still lets the layout's own layout params apply.
            itemView = LayoutInflater.from(parent.getContext()).inflate
                    (R.layout.attribute_item, parent, false);
            setAnimation(itemView);
            return new ViewHolder(itemView);
        } catch (Exception e) {
            return null;

        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try {
            holder.txt_name.setText(result.get(position).getName());

            // The model header is shown only when it differs from the row above in the list
            if (position == 0 || !TextUtils.equals(result.get(position - 1).getModel(), result.get(position).getModel())) {
                holder.txt_model.setText(result.get(position).getModel());
                holder.txt_model.setVisibility(View.VISIBLE);
                model = result.get(position).getModel();
            } else {
                // GONE rather than INVISIBLE, so a hidden header takes no space and the row sits
                // directly under the rows of its group.
                holder.txt_model.setVisibility(View.GONE);
            }
            holder.txt_description.setText(result.get(position).getDescription());

        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        // A null list makes size() throw inside the try, so the count becomes 0 and nothing is
        // shown.
        try {
            return result.size();
        } catch (Exception e) {
            return 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_name;
        TextView txt_model;
        TextView txt_description;


        public ViewHolder(View itemView) {
            super(itemView);
            try {
                txt_name = itemView.findViewById(R.id.txt_name);
                txt_model = itemView.findViewById(R.id.txt_model);
                txt_description = itemView.findViewById(R.id.txt_description);

            } catch (Exception ex) {
            }
        }

    }

    /**
     * Starts the platform slide_in_left animation on a newly created row. Rows are created once
     * per position here, so each row slides in the first time it is made.
     */
    private void setAnimation(View view) {

        try {
            Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
            view.startAnimation(animation);
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
