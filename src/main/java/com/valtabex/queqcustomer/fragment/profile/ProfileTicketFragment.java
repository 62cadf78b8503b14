/*
 * Shows one reserved event ticket, received as a serialized Response_ReserveTicket under the
 * "EVENT_TICKET" argument. onCreate unpacks the ticket and builds a DialogEvent. onViewCreated
 * then binds every view and calls setView to fill them. The barcode count chooses the layout: more
 * than one shows the many-codes area and prepares a DialogEventCode that the get-code button
 * opens, and exactly one is printed inline. The host must implement ProfileListener or onAttach
 * throws.
 */
package com.valtabex.queqcustomer.fragment.profile;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.valtabex.datamodel.event.Model_ListCodeEvent;
import com.valtabex.dataresponse.Response_ReserveTicket;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.helper.utils.DateUtils;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.customview.ImageViewBorder;
import com.valtabex.queqcustomer.customview.dialog.DialogEvent;
import com.valtabex.queqcustomer.customview.dialog.DialogEventCode;
import com.valtabex.queqcustomer.listener.ProfileListener;

import service.library.util.ValidateUtils;
import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

@Deprecated
public class ProfileTicketFragment extends Fragment implements View.OnClickListener {

    private ProfileListener profileListener;

    private ImageViewBorder imShop;
    private TextViewCustomRSU tvShopName;
    private TextViewCustomRSU tvShopLocation;
    private TextViewCustomRSU tvRoundDate;
    private TextViewCustomRSU tvRoundTime;
    private TextViewCustomRSU tvAmount;
    private TextViewCustomRSU tvOneCode;
    private TextViewCustomRSU tvReserveDate;
    private TextViewCustomRSU tvReserveTime;
    private TextViewCustomRSU tvNote;
    private TextViewCustomRSU tvChannelName;
    private ButtonCustomRSU btGetCode;
    private ButtonCustomRSU btBackToHome;

    private RelativeLayout layoutColor;
    private LinearLayout layoutManyCode;
    private LinearLayout layoutOneCode;

    /**
     * Null when no arguments or no ticket under the key were given, in which case setView leaves
     * the layout unchanged.
     */
    private Response_ReserveTicket responseReserveTicket;

    /**
     * Created only in setView when the ticket has more than one barcode; otherwise it stays null.
     */
    private DialogEventCode dialogEventCode;
    private DialogEvent dialogEvent;

    public ProfileTicketFragment() {
        // Required empty public constructor
    }

    public static ProfileTicketFragment newInstance(Response_ReserveTicket responseReserveTicket) {
        ProfileTicketFragment fragment = new ProfileTicketFragment();
        Bundle args = new Bundle();
        args.putSerializable("EVENT_TICKET",responseReserveTicket);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity is available here because onCreate runs after onAttach.
        dialogEvent = new DialogEvent(getActivity());
        if (getArguments() != null) {
            // The cast assumes the serialized value is a Response_ReserveTicket, as newInstance
            // stores it.
            responseReserveTicket = (Response_ReserveTicket) getArguments().getSerializable("EVENT_TICKET");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_event_ticket, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        imShop = (ImageViewBorder) view.findViewById(R.id.imShop);
        tvShopName = (TextViewCustomRSU) view.findViewById(R.id.tvShopName);
        tvShopLocation = (TextViewCustomRSU) view.findViewById(R.id.tvShopLocation);
        tvRoundDate = (TextViewCustomRSU) view.findViewById(R.id.tvRoundDate);
        tvRoundTime = (TextViewCustomRSU) view.findViewById(R.id.tvRoundTime);
        tvAmount = (TextViewCustomRSU) view.findViewById(R.id.tvAmount);
        tvOneCode = (TextViewCustomRSU) view.findViewById(R.id.tvOneCode);
        tvReserveDate = (TextViewCustomRSU) view.findViewById(R.id.tvReserveDate);
        tvReserveTime = (TextViewCustomRSU) view.findViewById(R.id.tvReserveTime);
        tvNote = (TextViewCustomRSU) view.findViewById(R.id.tvDescription);
        btGetCode = (ButtonCustomRSU) view.findViewById(R.id.btGetBarCode);
        btBackToHome = (ButtonCustomRSU) view.findViewById(R.id.btBackHome);
        // Kept as a local only to disable it and blank its text; it takes no clicks.
        ButtonCustomRSU btShadow = (ButtonCustomRSU) view.findViewById(R.id.btShadow);
        tvChannelName = (TextViewCustomRSU) view.findViewById(R.id.tvChannelName);
        layoutManyCode = (LinearLayout) view.findViewById(R.id.layoutManyCode);
        layoutOneCode = (LinearLayout) view.findViewById(R.id.layoutOneBarcode);
        layoutColor = (RelativeLayout) view.findViewById(R.id.layoutColor);

        btGetCode.setOnClickListener(this);
        btBackToHome.setOnClickListener(this);
        btShadow.setEnabled(false);
        btShadow.setText("");

        // This static variant locates the header inside the given root view instead of using a
        // field.
        HeaderToolbarLayout.setOnHeaderClickListener(view,new HeaderToolbarLayout.OnHeaderClickListener() {
            @Override
            public void onHeaderLeftClick() {
                QueQApplication.Companion.analyticsTrackEvent(getActivity(), "17_3 Close Button");
                getActivity().onBackPressed();
            }

            @Override
            public void onHeaderRightClick() {

            }
        });

        // Must come after all the lookups above, because setView writes to those fields.
        setView(responseReserveTicket);

    }

    private void setView(Response_ReserveTicket data) {

        // A null ticket leaves every view as the layout defines it.
        if (data != null) {

            // The image is only loaded for a non-empty URL, so an empty one keeps the layout's
            // placeholder.
            if (!ValidateUtils.isEmpty(data.getBoard_picture_url()))
                imShop.load(data.getBoard_picture_url()).setImageWithBorderCorner();
            // Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" and a set of colour
            // names, and throws IllegalArgumentException for anything else, so the ticket's colour
            // code must use one of these forms.
            layoutColor.setBackgroundColor(Color.parseColor(data.getColor_code()));
            tvShopName.setText(data.getEvent_name());
            tvShopLocation.setText(data.getBoard_location());
            // Only exactly "en" gets English dates; every other stored language uses the Thai
            // format for both the round date and the reserve date.
            if (PreferencesManager.getInstance(getActivity()).getLanguage().equals("en")) {
                tvRoundDate.setText(getActivity().getResources().getString(R.string.event_date) + " " + DateUtils.dateEnglish(data.getRound_date()));
                tvReserveDate.setText(DateUtils.dateEnglish(data.getReserve_date()));
            } else {
                tvRoundDate.setText(getActivity().getResources().getString(R.string.event_date) + " " + DateUtils.dateThai(data.getRound_date()));
                tvReserveDate.setText(DateUtils.dateThai(data.getReserve_date()));
            }
            // Built from two string resources around the count. For example, an amount of 3 gives
            // the event_amount text, " 3 ", then the event_amount2 text.
            tvAmount.setText(getActivity().getResources().getString(R.string.event_amount) + " " + data.getAmount_booking() + " " + getActivity().getResources().getString(R.string.event_amount2));

            // The barcode list must be non-null. More than one code shows the list area and builds
            // the dialog from the whole ticket, exactly one is shown inline, and zero hides the
            // single-code area.
            if (data.getLstBarcode().size() > 1){
                layoutManyCode.setVisibility(View.VISIBLE);
                layoutOneCode.setVisibility(View.GONE);

                dialogEventCode = new DialogEventCode(getActivity(),data);

            } else if (data.getLstBarcode().size() == 1){
                // The element is cast to Model_ListCodeEvent because the list is read without a
                // typed element.
                tvOneCode.setText(((Model_ListCodeEvent) data.getLstBarcode().get(0)).getBarcode());
            } else {
                // With no codes, only the single-code area is hidden; the many-codes area keeps
                // its layout visibility.
                layoutOneCode.setVisibility(View.GONE);
            }

            tvNote.setText(data.getNote());
            tvReserveTime.setText(data.getReserve_time());
            tvChannelName.setText(data.getChannel_name());
            // A cancelled ticket shows the cancelled status text in place of the round time.
            if (!data.isAlready_cancelled()){
                tvRoundTime.setText(data.getFull_round_time());
            }else {
                tvRoundTime.setText(R.string.event_cancelled_status);
            }
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof ProfileListener) {
            profileListener = (ProfileListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        profileListener = null;
    }


    @Override
    public void onClick(View v) {
        // The dialog field is set only when setView saw more than one barcode.
        if (v.equals(btGetCode)){
            QueQApplication.Companion.analyticsTrackEvent(getActivity(), "17_3 Show Ticket Button");
            dialogEventCode.show();
        }else if (v.equals(btBackToHome)){
            QueQApplication.Companion.analyticsTrackEvent(getActivity(), "17_3 Done Button");
            // Done and the header close button both leave by delegating to the activity's back
            // handling.
            getActivity().onBackPressed();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        QueQApplication.Companion.analyticsTrackScreenView(getActivity(), "17_3 Ticket");
    }
}
