/*
 * A fragment that shows the layout resource it was created with. newInstance stores the id in the
 * argument bundle, onCreate reads it back, and onCreateView inflates it.
 */
package com.galvaren.foodatis.Interface;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class SampleSlide extends Fragment {
    private static final String ARG_LAYOUT_RES_ID = "layoutResId";

    private int layoutResId;

    /**
     * This constructor stays empty and public because the framework recreates fragments through it
     * and restores the argument bundle, which is why the layout id travels in the bundle.
     */
    public SampleSlide() {

    }

    public static SampleSlide newInstance(int layoutResId){
        SampleSlide sampleSlide = new SampleSlide();

        Bundle args = new Bundle();
        args.putInt(ARG_LAYOUT_RES_ID,layoutResId);
        sampleSlide.setArguments(args);

        return sampleSlide;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        if (getArguments() != null && getArguments().containsKey(ARG_LAYOUT_RES_ID)){
            layoutResId = getArguments().getInt(ARG_LAYOUT_RES_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState){

        return inflater.inflate(layoutResId,container,false);
    }
}
