/*
 * Shows exactly one row inflated from listview_empty, with no data bound to it. The row slides in
 * from the left when it is created, and onBindViewHolder leaves the layout exactly as inflated.
 */
package com.galvaren.foodatis.Adabter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.galvaren.foodatis.R;

public class EmpityAdabter extends RecyclerView.Adapter<EmpityAdabter.ViewHolder> {
    View itemView;
    private final Context context;
    private LayoutInflater inflater;

    /**
     * context must be non-null, because getSystemService is called on it directly here and
     * setAnimation later loads the animation from it.
     */
    public EmpityAdabter(Context context) {
        this.context = context;


        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        itemView = LayoutInflater.from(parent.getContext()).inflate
                (R.layout.listview_empty, parent, false);
        setAnimation(itemView);
        return new ViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

    }

    @Override
    public int getItemCount() {
        // Fixed at 1, so while this adapter is set the RecyclerView always holds exactly one row,
        // at position 0.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }

    private void setAnimation(View view) {
        Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
        view.startAnimation(animation);
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 exists, so this always returns 0.
        return position;
    }
}
