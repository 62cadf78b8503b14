/*
 * Runs a car-finance registration form for an ad: the user picks car brand, series and year from
 * server-supplied lists, picks a month from a local array, types a phone number, and submits
 * through the host's FINListener. Tapping a picker button asks the host for a list; the list and
 * the chosen value each come back as Otto bus events, which open the matching dialog and then
 * store the choice and dismiss it. The fields brand, series, year and carMonth hold the choices,
 * with "" meaning not chosen yet. The series and year requests are gated on the earlier choices,
 * and choosing a different brand clears everything after it. Bus delivery only works between
 * onAttach and onDetach, where the fragment registers and unregisters itself.
 */
package com.valtabex.queqcustomer.fragment.getdeal;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valtabex.customui.widget.EditTextCustomRSU;
import com.valtabex.datamodel.Model_LstForm;
import com.valtabex.datamodel.bus.CarBrandListModel;
import com.valtabex.datamodel.bus.CarSeriesListModel;
import com.valtabex.datamodel.bus.CarYearListModel;
import com.valtabex.datamodel.bus.SetCarBrandModel;
import com.valtabex.datamodel.bus.SetCarMonthModel;
import com.valtabex.datamodel.bus.SetCarSeriesModel;
import com.valtabex.datamodel.bus.SetCarYearModel;
import com.valtabex.datarequest.Request_SubmitFINData;
import com.valtabex.dataresponse.AdsListForm;
import com.valtabex.dataresponse.Response_ReqAdsDetail;
import com.valtabex.helper.BusProvider;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.customview.dialog.DialogEvent;
import com.valtabex.queqcustomer.customview.dialog.fin.DialogCarBrand;
import com.valtabex.queqcustomer.customview.dialog.fin.DialogCarMonth;
import com.valtabex.queqcustomer.customview.dialog.fin.DialogCarSeries;
import com.valtabex.queqcustomer.customview.dialog.fin.DialogCarYear;
import com.valtabex.queqcustomer.fragment.BaseFragment;
import com.valtabex.queqcustomer.listener.FINListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public class GetDealFINRegisterFormFragment extends BaseFragment implements View.OnClickListener, HeaderToolbarLayout.OnHeaderClickListener {

    private LinearLayout btn_project_list, btn_series, btn_carYearList, btn_month;
    private EditTextCustomRSU edt_carBrand_name, edt_phone, edt_series, edt_carYearList, edt_month;
    private ButtonCustomRSU btOk;
    private TextViewCustomRSU  tvTerm;
    private ImageView imDeal;
    private HeaderToolbarLayout headerToolbar;
    private LinearLayout layoutRegisterForm;
    /**
     * Each dialog field keeps the picker that was shown most recently, so the matching setX method
     * can dismiss it when the selection event arrives.
     */
    private DialogEvent dialogEvent;
    private DialogCarBrand dialogCarBrand;
    private DialogCarSeries dialogCarSeries;
    private DialogCarYear dialogCarYear;
    private DialogCarMonth dialogCarMonth;

    private Response_ReqAdsDetail adsDetail;
    private String boardToken = "";
    /**
     * These four selections start as "" and stay "" until a Set event arrives; onClick gating and
     * checkValidField both test against "".
     */
    private String brand = "";
    private String series = "";
    private String year = "";
    private String carMonth = "";
    /**
     * Month names come from R.array.month and are copied into monthArray, which is what
     * DialogCarMonth receives.
     */
    private String[] month;
    private ArrayList<String>monthArray;

    /**
     * Holds the views that setData tagged with their AdsListForm; checkValidField reads the tag of
     * element 0 to get the phone field's form id.
     */
    private ArrayList<View> tempContentList = new ArrayList<>();
    /**
     * Rebuilt on each successful checkValidField and then handed to reqSubmitFINData, so it always
     * reflects the values at the moment OK was tapped.
     */
    private Request_SubmitFINData requestSubmitFINData = new Request_SubmitFINData();
    private ArrayList<String> response_carBrandList = new ArrayList<>();
    private FINListener finListener;
    public GetDealFINRegisterFormFragment() {
        // Required empty public constructor
    }

    /**
     * The ad and board token travel in the arguments Bundle under "ADS" and "BOARD_TOKEN", which
     * onCreate reads back, so they are still there after the fragment is recreated.
     */
    public static GetDealFINRegisterFormFragment newInstance(Response_ReqAdsDetail adsCode, String board_token) {
        GetDealFINRegisterFormFragment fragment = new GetDealFINRegisterFormFragment();
        Bundle args = new Bundle();
        args.putSerializable("ADS", adsCode);
        args.putString("BOARD_TOKEN", board_token);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            adsDetail = (Response_ReqAdsDetail) getArguments().getSerializable("ADS");
            // Bundle.getString returns null for a missing key; checkValidField sends "" in that
            // case.
            boardToken = getArguments().getString("BOARD_TOKEN");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_get_deal_fin_register_form, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dialogEvent = new DialogEvent(getContext());
        btn_project_list = view.findViewById(R.id.btn_project_list);
        btOk = view.findViewById(R.id.btOk);
        headerToolbar = view.findViewById(R.id.headerToolbar);
        edt_carBrand_name = view.findViewById(R.id.edt_carBrand_name);
        btn_series = view.findViewById(R.id.btn_series);
        edt_series = view.findViewById(R.id.edt_series);
        btn_carYearList = view.findViewById(R.id.btn_carYearList);
        edt_carYearList = view.findViewById(R.id.edt_carYearList);
        btn_month = view.findViewById(R.id.btn_month);
        edt_month = view.findViewById(R.id.edt_month);
        edt_phone = view.findViewById(R.id.edt_phone);

        headerToolbar.setVisibilityButtonRight(View.GONE);

        btOk.setOnClickListener(this);
        btn_project_list.setOnClickListener(this);
        btn_series.setOnClickListener(this);
        btn_carYearList.setOnClickListener(this);
        btn_month.setOnClickListener(this);
        headerToolbar.setOnHeaderClickListener(this);

        // The month list is local, so the month picker never goes through the host.
        month = getContext().getResources().getStringArray(R.array.month);
        monthArray = new ArrayList<String>(Arrays.asList(month));

        if(adsDetail!=null) {
            setData();
        }

        // The title is the deal title unless the ad is marked as promoted; a null ad also gets the
        // deal title.
        headerToolbar.setTitle(adsDetail == null || !adsDetail.is_promote()?getActivity().getString(R.string.txt_deal2):getActivity().getString(R.string.txt_promotion_ads));


        edt_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Each LstForm entry of type "textbox" (compared case-insensitively) is bound to the single
     * phone field. With two textbox entries, edt_phone is added twice and carries the second entry
     * as its tag, so the submitted form id comes from the last match.
     */
    private void setData() {
        int sizeLstForm = adsDetail.getLstForm().size();
        for (int i = 0; i < sizeLstForm; i++) {
            AdsListForm adsListForm = adsDetail.getLstForm().get(i);
            if (adsListForm.getType().toLowerCase().equals("textbox")) {
                edt_phone.setTag(adsListForm);
                tempContentList.add(edt_phone);
            }
        }
    }

    /**
     * Colours the whole string: for "abc", the span covers 0 to 3. Because the span is exclusive
     * at both ends, text inserted at either edge does not take the colour.
     */
    public static Spannable getColoredString(String str, int color) {
        Spannable span = new SpannableString(str);
        span.setSpan(new ForegroundColorSpan(color), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    @Override
    public void onResume() {
        super.onResume();
        QueQApplication.Companion.analyticsTrackScreenView(getActivity(), "8_1 Promotion Detail");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard using the phone field's window token when the fragment leaves
        // the foreground.
        hiddenKeyboard(getContext(), edt_phone);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement FINListener, or attaching throws. Registering on the bus here
        // pairs with the unregister in onDetach.
        if (context instanceof FINListener) {
            finListener = (FINListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement GetQueueListener");
        }

        BusProvider.getInstance().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        finListener = null;
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onClick(View view) {
        // The brand list is always requested, the series list only once a brand exists, the year
        // list only once both brand and series exist, and the month picker opens locally. Taps
        // that fail a gate are ignored without any message.
        if (view.equals(btn_project_list)) {
            finListener.reqCarBrandList();
        } else if (view.equals(btn_series)) {
            if(!brand.equals("")){
                finListener.reqCarSeriesList(brand);
            }
        } else if (view.equals(btn_carYearList)) {
            if(!brand.equals("")&&!series.equals("")){
                finListener.reqCarYearList(brand,series);
            }
        } else if (view.equals(btn_month)) {
            showDialogCarMonth();
        } else if (view.equals(btOk)) {
            // checkValidField also builds requestSubmitFINData as a side effect, so it must run
            // before the submit call below.
            boolean valid = checkValidField();
            if (!valid) {
                dialogEvent.showDialogValidFormError(getContext().getString(R.string.text_register_please_fill_all_field));
            } else {
                // Passes the separate selections, the phone text and the request built by
                // checkValidField.
                finListener.reqSubmitFINData(brand, series, year, carMonth, edt_phone.getText().toString(), requestSubmitFINData);

            }
        }
    }

    @Override
    public void onHeaderLeftClick() {
        // The analytics event label depends on whether the ad is promoted; both branches then go
        // back.
        if (!adsDetail.is_promote()) {
            QueQApplication.Companion.analyticsTrackEvent(getActivity(), "5_1 Back Button");
        }

        else{

            QueQApplication.Companion.analyticsTrackEvent(getActivity(), "8_1 Close Button");

        }
        getActivity().onBackPressed();
    }

    @Override
    public void onHeaderRightClick() {
        if (!adsDetail.is_promote()) {
            QueQApplication.Companion.analyticsTrackEvent(getActivity(), "5_1 Close Button");
        }

        else{
            QueQApplication.Companion.analyticsTrackEvent(getActivity(), "8_1 Close Button");
        }
        getActivity().onBackPressed();
    }

    /**
     * The list events open the pickers, and the Set events apply the chosen value to the form.
     */
    @Subscribe
    public void receiveCarBrandList(CarBrandListModel model) {
        setCarBrandList(model.getResponse_carBrandList());
    }

    @Subscribe
    public void receiveSetCarBrandModel(SetCarBrandModel model) {
        setCarBrandModel(model.getCarBrandName());
    }

    @Subscribe
    public void receiveCarSeriesList(CarSeriesListModel model) {
        setCarSeriesList(model.getLstCarSeries());
    }

    @Subscribe
    public void receiveSetCarSeriesModel(SetCarSeriesModel model) {
        setCarSeries(model.getCarSeriesName());
    }

    @Subscribe
    public void receiveCarYearList(CarYearListModel model) {
        setCarYearList(model.getLstCarYear());
    }

    @Subscribe
    public void receiveSetCarYearModel(SetCarYearModel model) {
        setCarYear(model.getCarYearName());
    }

    @Subscribe
    public void receiveSetCarMonthModel(SetCarMonthModel model) {
        setCarMonth(model.getCarMonthName());
    }
    /**
     * A new dialog is built for every list event, with the current brand passed in as the existing
     * selection; its button callback only dismisses it.
     */
    private void setCarBrandList(ArrayList<String> dataList) {
        dialogCarBrand = null;
        dialogCarBrand = new DialogCarBrand(getContext(), dataList,brand);
        dialogCarBrand.showDialog(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogCarBrand.dialogDismiss();
            }
        });
    }

    private void setCarSeriesList(ArrayList<String> dataList) {
        dialogCarSeries = null;
        dialogCarSeries = new DialogCarSeries(getContext(), dataList, series);
        dialogCarSeries.showDialog(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogCarSeries.dialogDismiss();
            }
        });
    }

    private void setCarYearList(ArrayList<String> dataList) {
        dialogCarYear = null;
        dialogCarYear = new DialogCarYear(getContext(), dataList,year);
        dialogCarYear.showDialog(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogCarYear.dialogDismiss();
            }
        });
    }

    /**
     * The comparison runs before brand is overwritten. If brand "A" had series "X", picking "B"
     * clears the series, year and month text and values, while picking "A" again keeps "X".
     */
    private void setCarBrandModel(String carBrandName) {
        edt_carBrand_name.setText(carBrandName);
        if(!this.brand.equals(carBrandName)){
            edt_series.setText("");
            edt_carYearList.setText("");
            edt_month.setText("");
            // A new brand invalidates the earlier selections
            this.series = "";
            this.year = "";
            this.carMonth = "";
        }
        this.brand = carBrandName;
        // Dismisses the dialog that setCarBrandList opened for this selection.
        dialogCarBrand.dialogDismiss();
    }

    /**
     * Stores the series and dismisses its picker; the year and month keep their current values.
     */
    private void setCarSeries(String carSeriesName) {
        edt_series.setText(carSeriesName);
        this.series = carSeriesName;
        dialogCarSeries.dialogDismiss();
    }

    private void setCarYear(String carYearName) {
        edt_carYearList.setText(carYearName);
        this.year = carYearName;
        dialogCarYear.dialogDismiss();
    }

    private void setCarMonth(String carMonthName) {
        edt_month.setText(carMonthName);
        this.carMonth = carMonthName;
        dialogCarMonth.dialogDismiss();
    }

    /**
     * Builds the month picker from the local month list, with the current month passed in as the
     * existing selection.
     */
    private void showDialogCarMonth() {
        dialogCarMonth = null;
        dialogCarMonth = new DialogCarMonth(getContext(), monthArray,carMonth);
        dialogCarMonth.showDialog(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogCarMonth.dialogDismiss();
            }
        });
    }

    /**
     * Returns false and leaves the previous request untouched if any selection or the phone text
     * is empty. Otherwise it replaces the request with one holding the phone entry, the ad code,
     * the board token and a meta_data JSON string. For brand "A", series "B" and year "C",
     * meta_data is {"car":"A","serie":"B","year":"C"}. The month is not in meta_data and reaches
     * the host only as a separate argument.
     */
    private Boolean checkValidField() {
        if(!brand.equals("")&&!series.equals("")&&!year.equals("")
                &&!carMonth.equals("")&&!edt_phone.getText().toString().equals("")){
            requestSubmitFINData = null;
            requestSubmitFINData = new Request_SubmitFINData();

            AdsListForm lstForm = null;
            ArrayList<Model_LstForm> lstListForm = new ArrayList<>();

            //Phone No
            lstForm = (AdsListForm) tempContentList.get(0).getTag();
            Model_LstForm model_lstForm = new Model_LstForm();
            model_lstForm.setForm_id(lstForm.getForm_id());
            model_lstForm.setForm_data(edt_phone.getText().toString());
            lstListForm.add(model_lstForm);

            String meta_data = "{\"car\":\""+brand+"\",\"serie\":\""+series+"\",\"year\":\""+year+"\"}";
            requestSubmitFINData.setAds_code(adsDetail.getAds_code());
            // A null board token is sent as "".
            requestSubmitFINData.setBoard_token(boardToken != null ? boardToken : "");
            requestSubmitFINData.setLstForm(lstListForm);
            requestSubmitFINData.setMeta_data(meta_data);
            return true;
        }else {
            return false;
        }
    }

    /**
     * Asks the input method service to hide the keyboard attached to the given view's window, with
     * no flags.
     */
    public static void hiddenKeyboard(final Context context, final View editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
