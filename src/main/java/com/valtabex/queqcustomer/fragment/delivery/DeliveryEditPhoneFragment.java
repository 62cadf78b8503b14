/*
 * Lets the user confirm or change a phone number before payment starts. The profile passed to
 * newInstance fills the phone field, and pressing OK sends the number to the host's
 * DeliveryListener.onStartPaymentClick with an empty second argument. A non-empty number equal to
 * the profile's is sent straight away, and any other input must first pass validatePhoneNumber.
 * The header's left button goes back.
 */
package com.valtabex.queqcustomer.fragment.delivery;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valtabex.customui.widget.EditTextCustomRSU;
import com.valtabex.dataresponse.Response_Profile;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.fragment.BaseFragment;
import com.valtabex.queqcustomer.listener.DeliveryListener;

import service.library.app.DialogCreate;
import service.library.widget.ButtonCustomRSU;

public class DeliveryEditPhoneFragment extends BaseFragment implements
        View.OnClickListener ,
        HeaderToolbarLayout.OnHeaderClickListener{

    private Response_Profile response_profile;

    private ButtonCustomRSU buttonOK;
    private EditTextCustomRSU editPhone;

    private DeliveryListener deliveryListener;

    public static DeliveryEditPhoneFragment newInstance(Response_Profile response_profile){
        DeliveryEditPhoneFragment fragment = new DeliveryEditPhoneFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("USERPROFILE",response_profile);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null){
            response_profile = (Response_Profile) getArguments().getSerializable("USERPROFILE");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_delivery_edit_phone,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        buttonOK = view.findViewById(R.id.buttonOK);
        editPhone = view.findViewById(R.id.editPhone);
        // The field is filled only when the profile exists and its telephone number is non-null
        // and non-empty. getProfile_data is assumed to be non-null.
        if(response_profile != null &&
                response_profile.getProfile_data().getTelephone_no() != null
                &&  !response_profile.getProfile_data().getTelephone_no().equals("")){
            editPhone.setText(response_profile.getProfile_data().getTelephone_no());
        }

        HeaderToolbarLayout.setOnHeaderClickListener(view,this);

        buttonOK.setOnClickListener(this);
    }

    /**
     * Rejects empty input with an alert. A number that differs from the profile's must be exactly
     * 10 characters long: "081234567", with 9 characters, shows the phone error, while a
     * 10-character entry passes. A number equal to the profile's passes whatever its length.
     */
    private boolean validatePhoneNumber(){
        if (editPhone.getText().toString().equals("")){
            DialogCreate.Alert(getActivity(), getActivity().getResources().getString(R.string.takeaway_title_edit_phone));
            return false;
        }else if (!editPhone.getText().toString().equals(response_profile.getProfile_data().getTelephone_no())){
            if(editPhone.getText().toString().length() != 10){
                DialogCreate.Alert(getActivity(),getActivity().getResources().getString(R.string.takeaway_phone_error));
                return false;
            }
        }

        return true;
    }


    /*--------------------------------------------------Listener------------------------------------------------*/

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // deliveryListener is set only when the host activity implements DeliveryListener.
        if(context instanceof DeliveryListener){
            deliveryListener = (DeliveryListener) context;
        }
    }

    @Override
    public void onClick(View v) {
        if(v.equals(buttonOK)){
            // An unchanged, non-empty number skips validation. Empty or edited input goes through
            // validatePhoneNumber, which shows its own alert and blocks payment on failure.
            if(!editPhone.getText().toString().equals("")
                    && editPhone.getText().toString().equals(response_profile.getProfile_data().getTelephone_no())){
                deliveryListener.onStartPaymentClick(editPhone.getText().toString(),"");
            }else{
                if(validatePhoneNumber()){
                    deliveryListener.onStartPaymentClick(editPhone.getText().toString(),"");
                }
            }
        }
    }

    @Override
    public void onHeaderLeftClick() {
        getActivity().onBackPressed();
    }

    @Override
    public void onHeaderRightClick() {

    }
}
