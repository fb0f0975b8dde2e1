/*
 * Shows the lines of a single order as rows of product name, option name and quantity, read from
 * GetSingleReportOrderViewModel items. Each row is inflated from
 * listitem_report_single_order_admin with a slide-in animation when created. It is then filled by
 * position from the caller's list, and no click handling is attached.
 */
package com.galvaren.foodatis.Adabter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvaren.foodatis.Model.GetSingleReportOrderViewModel;
import com.galvaren.foodatis.R;

import java.util.List;

public class ReportSingleOrderAdminAdabter extends RecyclerView.Adapter<ReportSingleOrderAdminAdabter.ViewHolder>   {
    List<GetSingleReportOrderViewModel> result;
    private final Context context;
    View itemView;
    boolean chek_seen = true;
    int count = 100;

    private LayoutInflater inflater=null;

    @NonNull
    @Override
    public ReportSingleOrderAdminAdabter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_report_single_order_admin, parent, false);
        setAnimation(itemView);
        return new ReportSingleOrderAdminAdabter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ReportSingleOrderAdminAdabter.ViewHolder holder, final int position) {
        holder.NameOption.setText(result.get(position).getNameOption());
        // NameProduct and Tedad go through String.valueOf so any value type becomes text, and an
        // int never reaches setText(int), which treats its argument as a string resource id; a
        // quantity of 2 shows as "2".
        holder.NameProduct.setText(String.valueOf(result.get(position).getNameProduct()));
        holder.Tedad.setText(String.valueOf(result.get(position).getTedad()));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView NameProduct;
        TextView NameOption;
        TextView Tedad;

        public ViewHolder(View view) {
            super(view);
            NameProduct = view.findViewById(R.id.NameProduct);
            NameOption = view.findViewById(R.id.NameOption);
            Tedad = view.findViewById(R.id.Tedad);
        }
    }

    public ReportSingleOrderAdminAdabter(Context context, List<GetSingleReportOrderViewModel> results) {
        this.context = context;
        result=results;
        inflater = ( LayoutInflater )context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Catching the exception turns a null list into an empty one, so the screen shows no rows
     * rather than crashing.
     */
    @Override
    public int getItemCount() {
        try {
            return result.size();
        }catch (Exception ex)
        {
            return 0;
        }
    }

    /**
     * Returning the position as the view type gives each row its own type, so holders are never
     * shared between positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    private void setAnimation(View holder) {
        Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
        holder.startAnimation(animation);
    }
}
