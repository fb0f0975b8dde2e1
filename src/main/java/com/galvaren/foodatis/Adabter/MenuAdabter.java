/*
 * Shows menu entries as an icon and a label, and turns a tap into navigation chosen by the entry's
 * numeric id. Binding draws the entry's icon as a fresh white drawable and wires the row to call
 * click with that entry's id. click first handles the ids that open an external link through a
 * view intent, returning straight after each one. It then maps the remaining ids to activities
 * started with CLEAR_TOP, and any id it does not match opens ProfileActivity.
 */
package com.galvaren.foodatis.Adabter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.view.IconicsImageView;
import com.galvaren.foodatis.Activities.AboutActivity;
import com.galvaren.foodatis.Activities.HelpActivity;
import com.galvaren.foodatis.Activities.ManageProductActivity;
import com.galvaren.foodatis.Activities.MessageActivity;
import com.galvaren.foodatis.Activities.ProfileActivity;
import com.galvaren.foodatis.Activities.SocialActivity;
import com.galvaren.foodatis.Activities.menu1Activity;
import com.galvaren.foodatis.Activities.menu2Activity;
import com.galvaren.foodatis.Model.MenuModel;
import com.galvaren.foodatis.R;

import java.util.List;

public class MenuAdabter extends RecyclerView.Adapter<MenuAdabter.ViewHolder> {

    List<MenuModel> result;

    private final Context context;
    View itemView;






    public MenuAdabter(Context context,List<MenuModel> result) {


        this.context = context;

        this.result=result;
    }

    @Override
    public MenuAdabter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated from itemmenu without attaching to the parent. Each newly created row runs the
        // slide-in animation once.
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemmenu, parent, false);
        setAnimation(itemView);
        return new MenuAdabter.ViewHolder(itemView);

    }


    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type means a recycled holder is reused only for the
        // same menu entry.
        return position;
    }


    @Override
    public void onBindViewHolder(@NonNull final MenuAdabter.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {


        // A new drawable is built on every bind from the model's icon, tinted with the white color
        // resource and sized to 25dp.
        IconicsDrawable iconDrawable = new IconicsDrawable(context)
                .icon(result.get(position).geticon())
                .color(ContextCompat.getColor(context,R.color.white))
                .sizeDp(25);

        viewHolder.IconicsImageView.setIcon(iconDrawable);

        viewHolder.text.setText(result.get(position).gettext());



        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id field is read when the row is tapped, not when it is bound, through the
                // captured position.
                click(result.get(position).id);
            }
        });


    }


    @Override
    public int getItemCount() {
        try {
            return result.size();
        }catch (Exception e){return 0;}
    }

    private void setAnimation(View viewHolder) {
        Animation animation = AnimationUtils.loadAnimation(this.context, android.R.anim.slide_in_left);
        viewHolder.startAnimation(animation);
    }

    /**
     * Holds the icon view and the label of one itemmenu row. The icon field shares its type's
     * name, so inside this class the name refers to the field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        IconicsImageView IconicsImageView;
        TextView text;



        public ViewHolder(View view) {
            super(view);

            IconicsImageView=view.findViewById(R.id.IconicsImageView);


            text=view.findViewById(R.id.text);




        }

    }

    /**
     * Ids 24 to 28 open links. Ids 3, 5 and 18 open MessageActivity, 7 opens HelpActivity, 8
     * AboutActivity and 16 ProfileActivity. Ids 22 and 23 open the two menu activities, 35 opens
     * SocialActivity and 36 ManageProductActivity. Every other id opens ProfileActivity.
     */
    public void click(int id){

        // The try covers only the link cases. Starting a view intent throws
        // ActivityNotFoundException when no installed app can handle the link.
        try {

            if (id==24) {



                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/index.php?route=information/form2"));
                context.startActivity(browserIntent);
                return;

            }else  if (id==25) {



                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/"));
                context.startActivity(browserIntent);
                return;

            }else  if (id==26) {



                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/joinchat/example-group"));
                context.startActivity(browserIntent);
                return;

            }
            else  if (id==27) {



                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=15555550100"));
                context.startActivity(browserIntent);
                return;

            }
            else  if (id==28) {



                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://instagram.com/_u/example_shop"));
                context.startActivity(browserIntent);
                return;

            }

        }catch (Exception e){
            // Returning here stops a failed link id from falling through to the chain below, whose
            // final else would open the profile instead.
            return;
        }

        // Ids 24 to 28 never reach this point, because each link branch and the catch both return.
        if (id==3 || id==5) {



            Intent intent = new Intent(context, MessageActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);

        }else if (id==8) {



            Intent intent = new Intent(context, AboutActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);

        }

        else if (id==16) {
            Intent intent = new Intent(context, ProfileActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);

            // The cast succeeds only when the menu's host is a ProfileActivity, and that host is
            // then finished after the new one is started. From any other host the
            // ClassCastException is caught and nothing is closed.
            try {
                ((ProfileActivity) context).finish();
            }catch (Exception e){}

        }else if (id==18) {



            Intent intent = new Intent(context, MessageActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);

        }else if (id==7) {



            Intent intent = new  Intent(context, HelpActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);

        }

        else if (id==35) {



            Intent intent = new  Intent(context, SocialActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);

        }


        else if (id==22) {



            Intent intent = new Intent(context, menu1Activity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);

        }else if (id==23) {



            Intent intent = new Intent(context, menu2Activity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);

        }else if (id==36) {
            Intent intent = new Intent(context, ManageProductActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }

        else {
            // Any other id opens the profile.
            Intent intent = new Intent(context, ProfileActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }

    }

}
