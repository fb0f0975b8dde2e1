/*
 * Lists help entries, each a CategoryParent showing its name and description from help_items, and
 * reacts to taps by id. One id triggers an action, opening a web page in a browser through an
 * ACTION_VIEW intent, and taps on other entries do nothing. Unlike the category adapters, creation
 * and binding are not wrapped in try blocks, so a null list or an absent view raises an exception,
 * except in getItemCount.
 */
package com.galvaren.foodatis.Adabter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvaren.foodatis.Model.CategoryParent;
import com.galvaren.foodatis.R;

import java.util.List;

public class HelpAdabter extends RecyclerView.Adapter<HelpAdabter.ViewHolder> {
    private final Context context;
    View itemView;

    boolean chek_seen = true;
    int count = 100;
    private LayoutInflater inflater;
    List<CategoryParent> result;

    public HelpAdabter(Context context, List<CategoryParent> result) {
        this.context = context;
        this.result = result;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        itemView = LayoutInflater.from(parent.getContext()).inflate
                (R.layout.help_items, parent, false);
        setAnimation(itemView);
        return new ViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.textview_fullname.setText(result.get(position).getName());
        holder.textview_description.setText(result.get(position).getDescription());


        // The listener reads result at the bound position when tapped, so the id checked is that
        // of the entry at that index at click time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the entry with id -77 opens the tutorial site
                if (result.get(position).getId() == -77) {

                    // ActivityNotFoundException is thrown when no installed app handles
                    // ACTION_VIEW for the URI. It is only logged, so the tap then has no visible
                    // effect.
                    try {
                        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("http://tutorials.example"));
                        context.startActivity(launchBrowser);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list lands in the catch and reports 0 rows.
        try {
            return result.size();
        } catch (Exception e) {

            return 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textview_fullname;
        TextView textview_description;

        public ViewHolder(View itemView) {
            super(itemView);
            textview_fullname = itemView.findViewById(R.id.textview_fullname);
            textview_description = itemView.findViewById(R.id.textview_description);
        }
    }

    private void setAnimation(View view) {
        Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
        view.startAnimation(animation);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
