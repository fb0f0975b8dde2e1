/*
 * Shows social entries as cards with a name and a description, and opens an entry's link when its
 * row is tapped. The constructor stores the context and the list, then RecyclerView calls
 * getItemCount, getItemViewType, onCreateViewHolder and onBindViewHolder in turn. The tap listener
 * reads the link back from the same list at the bound index. Most steps are wrapped in try blocks
 * that drop exceptions, so a failure leaves a row blank or missing instead of stopping the app.
 */
package com.galvaren.foodatis.Adabter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galvaren.foodatis.Model.SocialViewModel;
import com.galvaren.foodatis.R;

import java.util.List;

public class SocialAdabter extends RecyclerView.Adapter<SocialAdabter.ViewHolder> {
    private LayoutInflater inflater = null;
    Context context;
    List<SocialViewModel> result;
    boolean chek_seen = true;
    View itemView;


    int  count=100;
    String[] arraycolor=new String[10];
    /**
     * Holds the three views of one social_item row so binding does not search the layout each
     * time; an id missing from the layout leaves its field null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
          TextView textview_fullname,textview_Description;
        CardView Liner_cat;

        public ViewHolder(View v) {
            super(v);
            try {
                textview_fullname = v.findViewById(R.id.textview_fullname);
                textview_Description = v.findViewById(R.id.textview_Description);
                Liner_cat=v.findViewById(R.id.Liner_cat);



            } catch (Exception e) {
            }
        }
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show up
     * once the adapter is notified.
     */
    public SocialAdabter(Context c, List<SocialViewModel> result) {
        try {
            this.context = c;
            this.result = result;
            inflater = (LayoutInflater)context.
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        } catch (Exception ignored) {
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int postion) {
        try {

            // The same ten color strings are written into the shared array again on every holder
            // creation.
            arraycolor[0]="#F44336";
            arraycolor[1]="#673AB7";
            arraycolor[2]="#2196F3";
            arraycolor[3]="#009688";
            arraycolor[4]="#CDDC39";
            arraycolor[5]="#F9A825";
            arraycolor[6]="#FF9800";
            arraycolor[7]="#18FFFF";
            arraycolor[8]="#E91E63";
            arraycolor[9]="#9C27B0";
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.social_item, parent, false);
            // The slide-in animation starts when the holder's view is inflated, so it plays once
            // per new holder and not on each rebind.
            setAnimation(itemView);
            return new ViewHolder(itemView);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try {
             holder.textview_fullname.setText(result.get(position).getName());
            holder.textview_Description.setText(result.get(position).getDescription());

            // A fresh listener is set on every bind; it keeps this bind's index and looks up the
            // list at tap time, so it opens whatever item sits at that index when tapped.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {
                        // If no app can handle the URI, startActivity throws; the empty catch
                        // swallows that, so the tap simply does nothing.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(result.get(position).getLink()));
                        context. startActivity(browserIntent);
                    } catch (Exception e) {
                    }
                }
            });


        } catch (Exception ignored) {
        }
    }

    @Override
    public int getItemCount() {
        // A null list makes size() throw, and the catch reports zero rows instead.
        try {
            return result.size();
        } catch (Exception e) {
            return 0;
        }
    }





    private void setAnimation(View viewToAnimate) {
        try {
            Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
            viewToAnimate.startAnimation(animation);
        } catch (Exception ignored) {
        }
    }
    @Override
    public int getItemViewType(int position) {
        return position;
    }



 }
