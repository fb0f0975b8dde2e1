/*
 * Lists basket products as rows showing each product's name and count, with no click handling.
 * Rows are inflated from reportbasketbuy_items and slide in when created. Binding reads the name,
 * count and id straight from the caller's list, and a row whose id is -1 is drawn in red.
 */
package com.galvaren.foodatis.Adabter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvaren.foodatis.Model.ProductModel;
import com.galvaren.foodatis.R;

import java.util.List;

public class ReportBasketBuyAdabter extends RecyclerView.Adapter<ReportBasketBuyAdabter.ViewHolder>   {
    List<ProductModel> result;
    private final Context context;
    View itemView;
    boolean chek_seen = true;
    int count = 100;

    private LayoutInflater inflater=null;

    @NonNull
    @Override
    public ReportBasketBuyAdabter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.reportbasketbuy_items, parent, false);
        setAnimation(itemView);
        return new ReportBasketBuyAdabter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ReportBasketBuyAdabter.ViewHolder holder, final int position) {
        holder.txt_name.setText(result.get(position).getName());
        // String.valueOf turns the count into text before setText, since an int passed directly
        // would select setText(int), which looks up a string resource; a count of 3 shows as "3".
        holder.txt_tedad.setText(String.valueOf(result.get(position).getTedad()));
        // Only rows with id -1 are recolored, to opaque red #ffcc0000; other rows keep the
        // layout's text color. Because getItemViewType gives every position its own type, a red
        // holder is reused only for that same position.
        if(result.get(position).getId() == -1)
        {
            holder.txt_name.setTextColor(Color.parseColor("#ffcc0000"));
            holder.txt_tedad.setTextColor(Color.parseColor("#ffcc0000"));
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_name;
        TextView txt_price1;
        TextView txt_off;
        TextView dell;
        TextView txt_tedad;

        public ViewHolder(View view) {
            super(view);
            txt_name = view.findViewById(R.id.txt_name);
            txt_tedad = view.findViewById(R.id.txt_tedad);
        }
    }

    public ReportBasketBuyAdabter(Context context, List<ProductModel> results) {
        this.context = context;
        result=results;
        inflater = ( LayoutInflater )context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        try {
            return result.size();
        }catch (Exception ex)
        {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    private void setAnimation(View holder) {
        Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
        holder.startAnimation(animation);
    }
}
