/*
 * Displays a list of Double values, one per row, using the help_items layout. Each row is inflated
 * and animated when created, and its first text view is filled with the value at its position. The
 * description view is looked up but is not written here.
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

import com.galvaren.foodatis.R;

import java.util.List;

public class SearchMapAdabter extends RecyclerView.Adapter<SearchMapAdabter.ViewHolder>   {

    List<Double> result;
    private final Context context;
    View itemView;
    boolean chek_seen = true;
    int count = 100;
    private LayoutInflater inflater=null;

    @NonNull
    @Override
    public SearchMapAdabter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.help_items, parent, false);
        setAnimation(itemView);
        return new SearchMapAdabter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchMapAdabter.ViewHolder holder, final int position) {
        // String.valueOf renders the boxed Double as text, for example 51.5 as "51.5"; a null
        // entry shows as "null".
        holder.textview_fullname.setText(String.valueOf(result.get(position)));
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textview_fullname;
        TextView textview_description;


        public ViewHolder(View view) {
            super(view);

            textview_fullname = view.findViewById(R.id.textview_fullname);
            textview_description = view.findViewById(R.id.textview_description);
        }
    }

    public SearchMapAdabter(Context context, List<Double> results) {
        this.context = context;
        result=results;
        inflater = ( LayoutInflater )context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    /**
     * A null list makes size() throw; the catch reports zero rows instead.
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

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * slide_in_left is a framework animation, so it needs no app resource; it plays once for each
     * newly created row.
     */
    private void setAnimation(View holder) {
        Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
        holder.startAnimation(animation);
    }
}
