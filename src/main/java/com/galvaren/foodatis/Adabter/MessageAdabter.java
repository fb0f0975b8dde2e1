/*
 * Shows a list of messages, each row giving the message title, its text and a formatted start
 * date. Rows are inflated from list_item_message and bound by position. The whole bind sits in a
 * single try, so any failure stops the bind at that step. For example, a start date that cannot be
 * parsed leaves title and text set while the date view keeps whatever text it had.
 */
package com.galvaren.foodatis.Adabter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvaren.foodatis.AppSettings;
import com.galvaren.foodatis.Model.MessageModel;
import com.galvaren.foodatis.R;

import java.util.Date;
import java.util.List;

public class MessageAdabter extends RecyclerView.Adapter<MessageAdabter.ViewHolder> {

    List<MessageModel> result;
    private final Context context;
    View itemView;

    public MessageAdabter(Context context, List<MessageModel> result) {

        this.context = context;
        this.result=result;

    }


    @Override
    public MessageAdabter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_message, parent, false);
        setAnimation(itemView);
        return new MessageAdabter.ViewHolder(itemView);

    }


    @Override
    public int getItemViewType(int position) {
        // One view type per position keeps each holder tied to a single message when it is
        // recycled.
        return position;
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, @SuppressLint("RecyclerView") final int i) {

        try {

            viewHolder.text_title.setText(result.get(i).getTitle());
            viewHolder.text_message.setText(result.get(i).getText());


            // Date.parse is the legacy string parser and throws IllegalArgumentException on text
            // it cannot read. The catch below absorbs that, and the date line is then not updated.
            Date startDate = new Date(Date.parse(result.get(i).getStartDate()));
            // The parsed Date is handed to AppSettings.getStringDate, which produces the text
            // shown in the date view.
            viewHolder.text_date.setText(AppSettings.getStringDate(startDate,false,true));


        } catch (Exception e) {}

    }



    @Override
    public int getItemCount() {
        // A null list makes size throw, and the catch reports zero rows.
        try {
            return result.size();
        }catch (Exception e){return 0;}
    }

    /**
     * Starts the platform slide-in-left animation on a row view as soon as it is created.
     */
    private void setAnimation(View viewHolder) {
        Animation animation = AnimationUtils.loadAnimation(this.context, android.R.anim.slide_in_left);
        viewHolder.startAnimation(animation);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView text_title,text_date,text_message;
        LinearLayout color_Liner;


        public ViewHolder(View view) {
            super(view);
            text_title= view.findViewById(R.id.text_title);

            text_message= view.findViewById(R.id.text_message);
            text_date= view.findViewById(R.id.text_date);
            color_Liner= view.findViewById(R.id.color_Liner);

        }

    }

}
