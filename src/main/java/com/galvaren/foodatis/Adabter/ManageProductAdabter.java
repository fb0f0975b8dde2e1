/*
 * Lists products, each with its name and an on/off switch, and sends every switch change to the
 * server as a status code for that product. Binding sets the switch from the product's Tedad, then
 * attaches a listener. That listener writes the new state back into the same list entry and posts
 * it through ChangeStatusProduct. The server's answer is reported only through toasts. The list
 * given to the constructor is shared and changed in place, so its owner sees the updated Tedad
 * values.
 */
package com.galvaren.foodatis.Adabter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.galvaren.foodatis.AppSettings;
import com.galvaren.foodatis.Interface.RegisterAndLoginInterface;
import com.galvaren.foodatis.Model.PassViewModel;
import com.galvaren.foodatis.Model.ProductModel;
import com.galvaren.foodatis.R;
import com.galvaren.foodatis.text;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ManageProductAdabter extends RecyclerView.Adapter<ManageProductAdabter.ViewHolder> {

    List<ProductModel> result;

    private final Context context;
    View itemView;

    private LayoutInflater inflater = null;

    boolean chek_seen=true;
    int count = 100;


    public ManageProductAdabter(Context context, List<ProductModel> result) {

        this.context = context;
        this.result=result;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }


    @Override
    public ManageProductAdabter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The row is inflated with attachToRoot false because RecyclerView attaches it itself. The
        // slide-in animation runs only when a new holder is created, not on rebinds.
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_manage_product, parent, false);
        setAnimation(itemView);
        return new ManageProductAdabter.ViewHolder(itemView);

    }


    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type. RecyclerView pools holders by
        // type, so a recycled holder only ever comes back for the same position.
        return position;
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, @SuppressLint("RecyclerView") final int i) {


        viewHolder.txt_name.setText(result.get(i).getName());


        // The switch mirrors getTedad: above zero is on, zero or less is off. The previous bind's
        // listener is taken off first, so setting the switch here sends nothing.
        viewHolder.switch2.setOnCheckedChangeListener(null);
        if (result.get(i).getTedad()>0){
            viewHolder.switch2.setChecked(true);
        }else {
            viewHolder.switch2.setChecked(false);
        }

        viewHolder.switch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Checked sends cod 1 and unchecked sends cod 0. The product id goes in id_cat.
                // The row's Tedad follows the switch, so a rebind after scrolling keeps the choice
                // and does not send it back.
                result.get(i).setTedad(isChecked ? 1 : 0);
                if(isChecked){
                    // The id is read at tap time through the captured position i. If the list is
                    // reordered while rows are shown, i points at a different product.
                    ChangeStatusProduct(1,result.get(i).getId());
                }else {
                    ChangeStatusProduct(0,result.get(i).getId());
                }

            }
        });

    }



    @Override
    public int getItemCount() {
        try {
            // A null list makes size throw, and the catch reports zero rows.
            return result.size();
        }catch (Exception e){return 0;}
    }

    /**
     * Builds a new Retrofit client on every call. It posts the app pass, the push token and the
     * user token along with the status code. The switch keeps the user's choice whatever the
     * server answers.
     */
    public void ChangeStatusProduct(int cod,int id) {

        // Gson maps PassViewModel to the JSON request body and maps the reply back into a
        // PassViewModel.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppSettings.ApiUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RegisterAndLoginInterface service = retrofit.create(RegisterAndLoginInterface.class);

        PassViewModel passViewModel = new PassViewModel();
        passViewModel.setPass(AppSettings.pass);
        passViewModel.setTokenNotfication(FirebaseInstanceId.getInstance().getToken());
        passViewModel.setToken(AppSettings.getToken(context));

        passViewModel.setCod(cod);
        passViewModel.setId_cat(String.valueOf(id));


        // enqueue runs the request off the main thread. Retrofit on Android delivers onResponse
        // and onFailure on the main thread, so the toasts can be shown from here directly.
        service.ChangeStatusProduct(passViewModel).enqueue(new Callback<PassViewModel>() {
            @Override
            public void onResponse(@NonNull Call<PassViewModel> call, @NonNull Response<PassViewModel> response) {
                // isSuccessful is true only for HTTP codes 200 to 299. Any other code shows the
                // server error toast, and the body is not read.
                if (response.isSuccessful()) {



                    // Only status -1 shows the success toast. Other statuses show nothing.
                    if (response.body().getStatus()==-1){
                        MDToast.makeText(context, new text().StatusChange, Toast.LENGTH_LONG,     MDToast.TYPE_SUCCESS).show();
                    }

                } else {
                    MDToast.makeText(context, new text().server_error, Toast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
                }
            }
            @Override
            public void onFailure(@NonNull Call<PassViewModel> call, @NonNull Throwable t) {
                // onFailure covers network errors and replies whose body could not be converted.
                // In both cases the row keeps the state the user chose.
                MDToast.makeText(context, new text().server_error, Toast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
            }
        });
    }

    /**
     * Loads the platform slide-in-left animation and starts it on the row view at once.
     */
    private void setAnimation(View viewHolder) {
        Animation animation = AnimationUtils.loadAnimation(this.context, android.R.anim.slide_in_left);
        viewHolder.startAnimation(animation);
    }

    /**
     * Holds the name text and the status switch found in one listitem_manage_product row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_name;
        Switch switch2;

        public ViewHolder(View view) {
            super(view);
            txt_name= view.findViewById(R.id.txt_name);
            switch2= view.findViewById(R.id.switch2);
        }
    }

}
