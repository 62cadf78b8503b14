/*
 * Shows an event's board details, builds one input view for each form definition of the selected
 * channel, and collects the answers into a JSON string for the host activity. AddLayoutCode
 * creates the views in form order, so a form's position is its index in allForm, requiredField and
 * lstFormAnswer. The form views report edits back through the OnEventFormListener callbacks. Text
 * and bank-account entries can be sent to the event API for verification, and the reply either
 * marks the field verified or clears it. requiredField decides whether the submit button is
 * enabled, and onClick reads every form view to build the JSON passed to EventListener.
 */
package com.valtabex.queqcustomer.fragment.getqueueevent;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.valtabex.api.service.EventApi;
import com.valtabex.datamodel.Model_Board;
import com.valtabex.datamodel.event.Model_Channel;
import com.valtabex.datamodel.event.Model_EventForm_Answer;
import com.valtabex.datamodel.event.Model_EventForm_Answer_BankAccount;
import com.valtabex.datamodel.event.Model_EventForm_Answer_CheckBox;
import com.valtabex.datamodel.event.Model_EventForm_Answer_Text;
import com.valtabex.datamodel.event.Model_ListForm;
import com.valtabex.datarequest.Request_VerifyCodeEvent;
import com.valtabex.dataresponse.Response_VerifyCode;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.OpenGoogleMap;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.customview.ImageViewBorder;
import com.valtabex.queqcustomer.customview.dialog.DialogEvent;
import com.valtabex.queqcustomer.customview.event_form.EventBankAccountFormView;
import com.valtabex.queqcustomer.customview.event_form.EventCheckBoxFormView;
import com.valtabex.queqcustomer.customview.event_form.EventFormView;
import com.valtabex.queqcustomer.customview.event_form.EventTextFormView;
import com.valtabex.queqcustomer.customview.event_form.OnEventFormListener;
import com.valtabex.queqcustomer.fragment.BaseFragment;
import com.valtabex.queqcustomer.listener.EventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

import service.library.connection.ConnectService;
import service.library.connection.helper.CheckResult;
import service.library.connection.helper.TokenExpireException;
import service.library.connection.listener.CallBack;
import service.library.util.ValidateUtils;
import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

/**
 * Handles clicks on its own two buttons and receives the callbacks of every form view it creates.
 */
public class EventFormFragment extends BaseFragment implements View.OnClickListener, OnEventFormListener {

    private HeaderToolbarLayout headerToolbar;
    private ImageViewBorder imShop;
    private TextViewCustomRSU tvShopName;
    private TextViewCustomRSU tvShopLocation;
    private TextViewCustomRSU tvTitleCode;
    private ButtonCustomRSU btGetShowtime,btnNavigator;
    private LinearLayout layoutForm;

    private Model_Board modelBoard;
    private Model_Channel modelChannel;
    private DialogEvent dialogEvent;

    private ConnectService<EventApi> serviceEvent;
    private EventListener eventListener;
    private InputMethodManager imm;

    /**
     * Holds the form views by form position, with null for an unsupported form type, so get(i)
     * matches the layoutIndex i that a view reports.
     */
    private List<EventFormView> allForm = new ArrayList<>();
    /**
     * Only forms marked required get a key here, and the value says whether that form currently
     * counts as filled. Optional forms never block the submit button.
     */
    private Map<Integer,Boolean> requiredField = new HashMap<>();
    /**
     * Holds the last answer for each form position. clearForms does not empty it, so when this
     * fragment's view is recreated, AddLayoutCode refills the new views from these answers.
     */
    private Map<Integer,Model_EventForm_Answer> lstFormAnswer = new HashMap<>();
    private final OpenGoogleMap googleMapService = new OpenGoogleMap();

    /**
     * Both models must be Serializable, and onCreate reads them back under the same keys.
     */
    public static EventFormFragment newInstance(Model_Board modelBoard, Model_Channel model_channel){
        EventFormFragment fragment = new EventFormFragment();
        Bundle args = new Bundle();
        args.putSerializable("EVENT_BOARD", modelBoard);
        args.putSerializable("EVENT_CHANNEL", model_channel);
        fragment.setArguments(args);
        return fragment;
    }

    public EventFormFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dialogEvent = new DialogEvent(getActivity());
        // Without arguments, modelBoard and modelChannel stay null, and onViewCreated dereferences
        // both, so the fragment has to be built through newInstance.
        if (getArguments() != null) {
            modelBoard = (Model_Board) getArguments().getSerializable("EVENT_BOARD");
            modelChannel = (Model_Channel) getArguments().getSerializable("EVENT_CHANNEL");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_event_form, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tvShopName = view.findViewById(R.id.tvShopName);
        tvShopLocation = view.findViewById(R.id.tvShopLocation);
        tvTitleCode = view.findViewById(R.id.tvTitleCode);
        btGetShowtime = view.findViewById(R.id.btGetQueue);
        imShop = view.findViewById(R.id.imShop);
        layoutForm = view.findViewById(R.id.layoutForm);
        headerToolbar = view.findViewById(R.id.headerToolbar);
        btnNavigator = view.findViewById(R.id.btnNavigator);


        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        serviceEvent = new ConnectService<EventApi>(getActivity(), "https://api4-portal.example/",EventApi.class,true);

        tvTitleCode.setText(modelChannel.getTitle_barcode());
        tvShopName.setText(modelBoard.getEvent_name());
        tvShopLocation.setText(modelBoard.getBoard_location());

        if(!ValidateUtils.isEmpty(modelBoard.getBoard_picture_url())){
            imShop.load(modelBoard.getBoard_picture_url()).setImageWithBorderCorner();
        }
        // Must run after layoutForm and btGetShowtime are bound, because it adds views to the
        // first and ends by enabling or disabling the second.
        AddLayoutCode();

        if(modelChannel.getChannel_name() != null && !modelChannel.getChannel_name().isEmpty()){
            headerToolbar.setTitle(modelChannel.getChannel_name());
        }

        btGetShowtime.setOnClickListener(this);
        btnNavigator.setOnClickListener(this);


        // Event Click navbar header
        HeaderToolbarLayout.setOnHeaderClickListener(view, new HeaderToolbarLayout.OnHeaderClickListener() {
            @Override
            public void onHeaderLeftClick() {
                QueQApplication.Companion.analyticsTrackEvent(getActivity(),"17 Close Button");
                getActivity().onBackPressed();
            }

            @Override
            public void onHeaderRightClick() {

            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host does not implement EventListener, eventListener stays null.
        if (context instanceof EventListener) {
            eventListener = (EventListener) context;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        QueQApplication.Companion.analyticsTrackScreenView(getActivity(),"17 Code Input");
    }

    /**
     * Walks the channel's form list in order and creates one view per entry, passing its position
     * as the layoutIndex the view reports back with. Any stored answer in lstFormAnswer is pushed
     * into the new view. For required text and bank-account forms, the stored answer also sets the
     * starting value in requiredField; checkbox forms are never tracked there. The final
     * onCheckRequiredField call makes the button state match the rebuilt map.
     */
    private void AddLayoutCode(){
        ArrayList<Model_ListForm> modelFormAll = modelChannel.getLstForm();
        int sizeForm = modelFormAll.size();
        // A single LayoutParams instance is shared by every form view, giving each one the same
        // top margin.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, (int) getActivity().getResources().getDimension(R.dimen._10sdp),0,0);

        for(int i = 0 ; i < sizeForm ; i++) {

            Model_ListForm formData = modelFormAll.get(i);
            String formType = formData.getForm_type();

            switch (formType) {
                case "checkbox": {
                    EventCheckBoxFormView view = new EventCheckBoxFormView(getActivity());
                    allForm.add(view); // add view Event Check Box
                    view.initialize(i,formData);
                    view.setLayoutParams(params);
                    layoutForm.addView(view);

                    Model_EventForm_Answer modelEventFormAnswer = lstFormAnswer.get(i);
                    if( modelEventFormAnswer instanceof Model_EventForm_Answer_CheckBox) {
                        Model_EventForm_Answer_CheckBox modelCheckBox = (Model_EventForm_Answer_CheckBox) modelEventFormAnswer;
                        view.updateFormData(modelCheckBox.isChecked());
                    }

                    view.setOnEventFormListener(this);
                }
                break;
                case "bankaccount": {
                    EventBankAccountFormView view = new EventBankAccountFormView(getActivity());
                    allForm.add(view); // add view Event Bank Account
                    view.initialize(i,formData);
                    view.setLayoutParams(params);
                    layoutForm.addView(view);

                    // A required bank-account form starts as filled when any stored text is
                    // non-empty. For texts ["", "123"] the loop sets required to true on the
                    // second entry; with no stored answer it stays false.
                    boolean required = false;
                    Model_EventForm_Answer modelEventFormAnswer = lstFormAnswer.get(i);
                    if ( modelEventFormAnswer instanceof Model_EventForm_Answer_BankAccount) {
                        Model_EventForm_Answer_BankAccount modelBankAccount = (Model_EventForm_Answer_BankAccount) modelEventFormAnswer;

                        view.updateFormData(modelBankAccount.getTexts());
                        for(String text : modelBankAccount.getTexts()){
                            if(!required && !text.isEmpty()){
                                required = true;
                            }
                        }
                    }

                    if(formData.isIs_require()){
                        requiredField.put(i, required);
                    }

                    view.setOnEventFormListener(this);
                }
                break;
                case "textbox": {
                    EventTextFormView view = new EventTextFormView(getActivity());
                    allForm.add(view); // add view Event Text Box
                    view.initialize(i,formData);
                    view.setLayoutParams(params);
                    layoutForm.addView(view);

                    Model_EventForm_Answer modelEventFormAnswer = lstFormAnswer.get(i);
                    if(modelEventFormAnswer instanceof Model_EventForm_Answer_Text) {
                        Model_EventForm_Answer_Text modelText = (Model_EventForm_Answer_Text) modelEventFormAnswer;
                        view.updateFormData(modelText.getText());

                        // A stored text answer counts as filled whatever its content. With no
                        // stored answer, a required text form starts unfilled.
                        if(formData.isIs_require()) {
                            requiredField.put(i, true);
                        }
                    }else if(formData.isIs_require()){
                        requiredField.put(i, false);
                    }

                    view.setOnEventFormListener(this);
                }
                break;
                default:
                    allForm.add(null); // keeps allForm aligned with the layout index
                    break;
            }
        }
        onCheckRequiredField();
    }

    /**
     * Called by a bank-account view when one of its fields changes. The form is marked filled
     * before any verification, the keyboard is hidden, and the full list of texts replaces the
     * stored answer. Only the field at fieldIndex is sent for verification, so fieldIndex must be
     * a valid index into texts. A failed check later marks the form unfilled again and clears that
     * field.
     */
    @Override
    public void onUpdateBankAccount(boolean needToVerify, final int layoutIndex, final List<String> texts, final int fieldIndex) {

        onUpdateRequiredField(layoutIndex,true); // update required field

        // The cast relies on layoutIndex pointing at a bank-account view in allForm.
        EventBankAccountFormView view = (EventBankAccountFormView) allForm.get(layoutIndex);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        lstFormAnswer.put(layoutIndex,new Model_EventForm_Answer_BankAccount(texts)); // add map Bank Account

        String text = texts.get(fieldIndex);
        if (needToVerify && !text.isEmpty()) {
            callVerifyCode(layoutIndex, text, fieldIndex);
        }
    }

    /**
     * Follows the same flow as onUpdateBankAccount for a single text field. It passes -1 as
     * fieldIndex because text views ignore that value in setVerifyFormView and clearFormView.
     */
    @Override
    public void onUpdateTextForm(boolean needToVerify, final int layoutIndex , final String text) {
        onUpdateRequiredField(layoutIndex,true); // update required field

        EventTextFormView view = (EventTextFormView) allForm.get(layoutIndex);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        lstFormAnswer.put(layoutIndex,new Model_EventForm_Answer_Text(text)); // add map Text

        if(needToVerify && !text.isEmpty()) {
            callVerifyCode(layoutIndex,text, -1);
        }
    }

    /**
     * Sends the code, together with the stored access token and stored channel event, to the
     * verify endpoint. The reply is applied to allForm.get(layoutIndex), so the indexes must still
     * match the views when it arrives.
     */
    private void callVerifyCode(final int layoutIndex, final String code, final int fieldIndex){

        serviceEvent.callService(serviceEvent.service().callVerifyCode(PreferencesManager.getInstance(getActivity()).getAccessToken()
                , new Request_VerifyCodeEvent(PreferencesManager.getInstance(getActivity()).getChannelEvent(),code)), new CallBack<Response_VerifyCode>() {
            @Override
            public void onSuccess(Call<Response_VerifyCode> call, Response_VerifyCode response) {
                // The reply can arrive after the view is destroyed; returning here avoids touching
                // removed views or a missing activity.
                if (getActivity() == null || getView() == null) {
                    return;
                }
                try {
                    // If checkSuccess throws TokenExpireException, the exception is only printed
                    // and the form is left unchanged.
                    if (CheckResult.checkSuccess(response.getReturn_code())) { //Verify Success
                        setVerifyFormView(allForm.get(layoutIndex),fieldIndex);

                        QueQApplication.Companion.analyticsTrackEvent(getActivity(),"17 Input Text Field");
                    }else { //Verify fail

                        // On a failed check the form is marked unfilled and the field emptied
                        // before the dialog appears. The listed return codes each map to their own
                        // string resource, and any other code shows the server's return message.
                        onUpdateRequiredField(layoutIndex,false); // update required field
                        clearFormView(allForm.get(layoutIndex),fieldIndex);

                        switch (response.getReturn_code()){
                            case "70001":
                                dialogEvent.showDialogEventError(getActivity().getResources().getString(R.string.text_event_error_70001));
                                break;
                            case "70002":
                                dialogEvent.showDialogEventError(getActivity().getResources().getString(R.string.text_event_error_70002));
                                break;
                            case "70003":
                                dialogEvent.showDialogEventError(getActivity().getResources().getString(R.string.text_event_error_70003));
                                break;
                            case "70004":
                                dialogEvent.showDialogEventError(getActivity().getResources().getString(R.string.text_event_error_70004));
                                break;
                            case "70005":
                                dialogEvent.showDialogEventError(getActivity().getResources().getString(R.string.text_event_error_70005));
                                break;
                            case "70006":
                                dialogEvent.showDialogEventError(getActivity().getResources().getString(R.string.text_event_error_70006));
                                break;
                            default:
                                dialogEvent.showDialogEventInvalid(response.getReturn_message());
                                break;
                        }
                    }
                } catch (TokenExpireException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call<Response_VerifyCode> call, Throwable error) {
                if (getActivity() == null || getView() == null) {
                    return;
                }
                // A failed call is handled like a failed check but shows no dialog.
                onUpdateRequiredField(layoutIndex,false); // update required field
                clearFormView(allForm.get(layoutIndex),fieldIndex);
            }
        });
    }

    /**
     * A checkbox change only stores the answer and never touches requiredField, so the button
     * state does not change.
     */
    @Override
    public void onUpdateCheckboxForm(int layoutIndex,boolean checked) {
        View v = getView();
        if (v != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }

        lstFormAnswer.put(layoutIndex,new Model_EventForm_Answer_CheckBox(checked));
    }

    /**
     * Stores whether one required form is satisfied and re-evaluates the button. Optional forms,
     * which are not in the map, are left out.
     */
    private void onUpdateRequiredField(int layoutIndex,boolean isFirmClear){
        // The containsKey check keeps optional forms out of the map; the button state is
        // re-evaluated even when nothing was stored.
        if (requiredField.containsKey(layoutIndex)) {
            requiredField.put(layoutIndex,isFirmClear);
        }
        onCheckRequiredField();
    }

    /**
     * The button is enabled only when every value is true, and an empty map enables it. For
     * example, {0=true, 2=false} keeps it disabled until form 2 is filled.
     */
    private void onCheckRequiredField(){
        boolean allDone = true;
        for (Map.Entry<Integer, Boolean> entry : requiredField.entrySet()) {
            if(!entry.getValue()){
                allDone = false;
            }
        }
        btGetShowtime.setEnabled(allDone);
    }

    /**
     * For the submit button, reads each answer from the form views rather than from lstFormAnswer
     * and stores it under the form's key. Null placeholders fail every instanceof test and are
     * skipped, and a text form whose answer is null is left out. The JSON goes to eventListener
     * only when at least one key was added, but the analytics event is recorded either way. The
     * navigator button hands the board's coordinates to the map helper.
     */
    @Override
    public void onClick(View v) {
        if(v.equals(btGetShowtime)){

            try {
                View view = getView();
                if (view != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                JSONObject jsonObject = new JSONObject();
                for(int i=0;i<allForm.size();i++){

                    EventFormView formView = allForm.get(i);
                    if(formView instanceof EventTextFormView){
                        EventTextFormView textFormView = (EventTextFormView)formView;
                        String key = textFormView.data.getForm().getForm_key();
                        String value = textFormView.getFieldAnswer();
                        if(value != null)
                            jsonObject.put(key,value);
                    }else if(formView instanceof EventBankAccountFormView){
                        EventBankAccountFormView bankFormView = (EventBankAccountFormView)formView;
                        jsonObject.put(bankFormView.data.getForm().getForm_key(),bankFormView.getDataFormFields());
                    }else if(formView instanceof EventCheckBoxFormView){
                        EventCheckBoxFormView checkBoxFormView = (EventCheckBoxFormView)formView;
                        jsonObject.put(checkBoxFormView.data.getForm().getForm_key(),checkBoxFormView.getDataFromField());
                    }
                }
                if(jsonObject.length() > 0) {
                    String data = jsonObject.toString(); // Convert to String Json
                    eventListener.onAddFormClick(data);
                }

                QueQApplication.Companion.analyticsTrackEvent(getActivity(),"17 Next Button");

            }catch (JSONException ex){
                ex.printStackTrace();
            }
        }

        if (v.equals(btnNavigator)){
            googleMapService.openGoogleMap(modelBoard.getMap_latitude(),modelBoard.getMap_longitude(),getContext(),getActivity());
        }
    }

    /**
     * Only text and bank-account views get a verified mark, and a checkbox or null entry is
     * ignored. fieldIndex matters only for bank-account views.
     */
    private void setVerifyFormView(EventFormView formView,int fieldIndex){
        if(formView instanceof EventTextFormView){
            EventTextFormView textFormView = (EventTextFormView)formView;
            textFormView.setVerifiedField();
        }else if(formView instanceof EventBankAccountFormView){
            EventBankAccountFormView bankFormView = (EventBankAccountFormView)formView;
            bankFormView.setVerifiedField(fieldIndex);
        }
    }

    /**
     * Works like setVerifyFormView but empties the field instead of marking it verified.
     */
    private void clearFormView(EventFormView formView,int fieldIndex){
        if(formView instanceof EventTextFormView){
            EventTextFormView textFormView = (EventTextFormView)formView;
            textFormView.clearField();
        }else if(formView instanceof EventBankAccountFormView){
            EventBankAccountFormView bankFormView = (EventBankAccountFormView)formView;
            bankFormView.clearField(fieldIndex);
        }
    }

    @Override
    public void onDestroyView() {

        // Emptying allForm here means a later onViewCreated on the same fragment rebuilds it from
        // index 0 instead of appending after the old views.
        clearForms();
        super.onDestroyView();
    }

    /**
     * Detaches this fragment from each form view, then empties allForm and the container.
     * lstFormAnswer and requiredField are kept for the next view.
     */
    private void clearForms(){
        for (EventFormView formView: allForm) {

            if(formView instanceof EventTextFormView){
                EventTextFormView textFormView = (EventTextFormView)formView;
                textFormView.clearFormListener();
            }else if(formView instanceof EventBankAccountFormView){
                EventBankAccountFormView bankFormView = (EventBankAccountFormView)formView;
                bankFormView.clearFormListener();
            }else if(formView instanceof EventCheckBoxFormView){
                EventCheckBoxFormView checkFormView = (EventCheckBoxFormView)formView;
                checkFormView.clearFormListener();
            }
        }
        allForm.clear();
        layoutForm.removeAllViews();
    }
}
