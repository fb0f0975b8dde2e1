/*
 * Lists the user's tickets with their title, sender name, text and a formatted date, and lets the
 * user delete a ticket through a server call. Binding shows the delete button only for items whose
 * StatusPm flag is true. Tapping the button asks for confirmation, and the positive button calls
 * dell with the bound index and the ticket's id. dell sends the request with Retrofit and shows
 * the caller's progress dialog until the answer arrives. The item is removed from the shared list
 * only when the server replies with status -1.
 */
package com.galvaren.foodatis.Adabter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.iid.FirebaseInstanceId;
import com.galvaren.foodatis.AppSettings;
import com.galvaren.foodatis.Interface.CustomProgressDialog;
import com.galvaren.foodatis.Interface.RegisterAndLoginInterface;
import com.galvaren.foodatis.Model.LoginAppUsersViewModel;
import com.galvaren.foodatis.Model.PassViewModel;
import com.galvaren.foodatis.Model.TicketViewModel;
import com.galvaren.foodatis.R;
import com.galvaren.foodatis.text;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class TicketAdabter extends RecyclerView.Adapter<TicketAdabter.ViewHolder> {
    private final Context context;
    List<TicketViewModel> result;
    View itemView;
    /**
     * Progress dialog owned by the caller; dell shows it and every outcome path cancels it.
     */
    CustomProgressDialog dialog;

    /**
     * Caches the row's text views and the delete button found in list_item_ticket.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView text_title, text_Name, text_date, text_text, text_statuse;
        FloatingActionButton fab;

        public ViewHolder(View v) {
            super(v);

            text_title = v.findViewById(R.id.text_title);
            text_Name = v.findViewById(R.id.text_Name);
            text_date = v.findViewById(R.id.text_date);
            text_text = v.findViewById(R.id.text_text);
             text_statuse = v.findViewById(R.id.text_statuse);
             fab = v.findViewById(R.id.fab);
        }
    }

    public TicketAdabter(Context context, List<TicketViewModel> result, CustomProgressDialog dialog) {

        this.context = context;
        this.result = result;
        this.dialog = dialog;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_ticket, parent, false);
        setAnimation(itemView);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try {

            holder.text_title.setText(result.get(position).getTitle());
            holder.text_Name.setText(result.get(position).getName());
            holder.text_text.setText(result.get(position).getText());
            // Only tickets with StatusPm set can be deleted from the list. Setting GONE in the
            // other branch keeps a reused holder from showing a stale button.
            if (result.get(position).StatusPm) {
                holder.fab.setVisibility(View.VISIBLE);
            } else {
                holder.fab.setVisibility(View.GONE);
            }
            try {

                // Date.parse reads the server's date string; an unparseable string throws
                // IllegalArgumentException. The inner catch then leaves text_date unchanged while
                // the rest of the row still binds.
                Date date = new Date(Date.parse(result.get(position).getDate()));
                // The two flags passed to AppSettings.getStringDate choose its output format.
                holder.text_date.setText(AppSettings.getStringDate(date, false, true));

            } catch (Exception e) {
                e.printStackTrace();
            }

            holder.fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage("آیا مایل به حذف این بازخورد خود هستید؟");
                    builder.setCancelable(true);
                    builder.setIcon(R.mipmap.ic_launcher);

                    // Only the positive button starts deletion; cancelling or the negative button
                    // just closes the prompt.
                    builder.setPositiveButton(
                            "بله",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Uses the index captured at bind time and reads the id from
                                    // the list at click time.
                                    dell(position, result.get(position).getId());
                                }
                            });

                    builder.setNegativeButton(
                            "خیر",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });

                    builder.create().show();
                }
            });


        } catch (Exception ignored) {
        }

    }

    @Override
    public int getItemCount() {
        try {
            return result.size();
        } catch (Exception e) {
            return 0;
        }
    }

    private void setAnimation(View viewToAnimate) {
        Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
        viewToAnimate.startAnimation(animation);
    }

    /**
     * Needs dialog to be non-null, since it is shown before the request and cancelled afterwards.
     */
    public void dell(final int position, int id) {
        {
            try {

                // A new Retrofit client is built for each delete call from AppSettings.ApiUrl,
                // using Gson to convert the body.
                Retrofit retrofit = new Retrofit.Builder().baseUrl(AppSettings.ApiUrl).addConverterFactory(GsonConverterFactory.create()).build();
                dialog.show();
                // The request body carries the app pass, the Firebase messaging token, the stored
                // user token and the ticket id. The id goes in the id_cat field as a string, for
                // example id 42 becomes "42".
                PassViewModel model = new PassViewModel();
                model.setPass(AppSettings.pass);
                model.setTokenNotfication(FirebaseInstanceId.getInstance().getToken());
                model.setToken(AppSettings.getToken(context));
                model.setId_cat(String.valueOf(id));
                retrofit2.Call<LoginAppUsersViewModel> req = retrofit.create(RegisterAndLoginInterface.class).DelleteTicket(model);

                // enqueue runs the call off the main thread and delivers the callbacks on
                // Android's main thread, so the list and the views can be changed inside them.
                req.enqueue(new Callback<LoginAppUsersViewModel>() {
                    @Override
                    public void onResponse(Call<LoginAppUsersViewModel> call, Response<LoginAppUsersViewModel> response) {


                        if (response.isSuccessful()) {

                            // Status -1 is the success code here; any other status shows the
                            // server-error toast and leaves the list unchanged.
                            if (response.body().getStatus() == -1) {
                                result.remove(position);
                                // notifyDataSetChanged rebinds every visible row, which also
                                // refreshes the indexes captured by the click listeners after the
                                // removal shifts the items.
                                TicketAdabter.this.notifyDataSetChanged();
                            } else {
                                MDToast.makeText(context, new text().server_error, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
                                dialog.cancel();
                            }
                        }
                        // Runs for every response, including an unsuccessful HTTP code, which gets
                        // no toast.
                        dialog.cancel();
                    }


                    @Override
                    public void onFailure(Call<LoginAppUsersViewModel> call, Throwable t) {
                        MDToast.makeText(context, new text().server_error, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
                        dialog.cancel();
                    }
                });


            } catch (Exception e) {
                // Covers exceptions thrown while the request is being built or enqueued, before
                // any callback can run.
                ErrorServer();
            }


        }

    }

    /**
     * Closes the progress dialog and shows the shared server-error message.
     */
    public void ErrorServer() {
        dialog.cancel();
        MDToast.makeText(context, new text().server_error, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
        dialog.cancel();


    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }



}
