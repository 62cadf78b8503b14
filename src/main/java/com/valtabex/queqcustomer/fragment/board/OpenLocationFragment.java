/*
 * Shows a location prompt whose single button either requests location permission or opens
 * location settings, depending on the isAllow flag given at creation. The flag travels through the
 * arguments bundle into onCreate, and onCreateView labels the button and wires it accordingly.
 * Clicks go to the host's BoardListener, and invalidate reloads the texts from resources on an
 * already created view.
 */
package com.valtabex.queqcustomer.fragment.board;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.fragment.BaseFragment;
import com.valtabex.queqcustomer.listener.BoardListener;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

/**
 * A simple fragment subclass.
 * Use the {@link OpenLocationFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class OpenLocationFragment extends BaseFragment {
    /**
     * Bundle key for the isAllow flag.
     */
    private static final String ALLOW_LOCATION = "ALLOW_LOCATION";

    /**
     * true gives the button the allow-location label and calls onAllowLocationClick; false gives
     * the settings label and calls onOpenGPSClick. Nothing in this class changes it after
     * onCreate.
     */
    private boolean isAllow = false;

    private BoardListener boardListener;

    private ButtonCustomRSU btOpenGps;
    private TextViewCustomRSU tvDesLocation;

    public OpenLocationFragment() {
        // Required empty public constructor
    }

    public static OpenLocationFragment newInstance(boolean isAllow) {
        OpenLocationFragment fragment = new OpenLocationFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(ALLOW_LOCATION,isAllow);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isAllow = getArguments().getBoolean(ALLOW_LOCATION);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v =  inflater.inflate(R.layout.fragment_open_location, container, false);

        btOpenGps = v.findViewById(R.id.btOpenGps);
        tvDesLocation = v.findViewById(R.id.tvDesLocation);

        // The same labelling is repeated in invalidate, so both places must stay in step.
        if(isAllow){
            btOpenGps.setText(getActivity().getString(R.string.txt_allow_location));
        }else{
            btOpenGps.setText(getActivity().getString(R.string.txt_setting_location));
        }

        btOpenGps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isAllow is read at click time, not when the listener is created.
                if(isAllow){
                    boardListener.onAllowLocationClick();
                }else{
                    boardListener.onOpenGPSClick();
                }
            }
        });

        return v;
    }

    /**
     * Needs onCreateView to have run and an attached activity, since it uses the views and
     * getActivity. It also resets tvDesLocation, which onCreateView leaves at its layout text.
     */
    public void invalidate(){
        tvDesLocation.setText(getActivity().getString(R.string.txt_open_location));
        if(isAllow){
            btOpenGps.setText(getActivity().getString(R.string.txt_allow_location));
        }else{
            btOpenGps.setText(getActivity().getString(R.string.txt_setting_location));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host without BoardListener fails with a RuntimeException, so
        // boardListener is non-null for as long as the fragment is attached.
        if (context instanceof BoardListener) {
            boardListener = (BoardListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment no longer refers to the activity after detaching.
        boardListener = null;
    }

}
