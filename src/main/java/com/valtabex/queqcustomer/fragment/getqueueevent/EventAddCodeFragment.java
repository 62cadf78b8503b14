/*
 * Builds a column of code-entry fields for an event channel, one per allowed input, and unlocks
 * them one at a time as each entered code is verified by a remote API. When the active field loses
 * focus, either directly or through the keyboard's done action, its text is checked for duplicates
 * and then sent for verification. A successful response stores the code, marks the field with a
 * verified icon, disables it and enables the next one. The shared index position tracks the active
 * field and is advanced only by setBackgroundEditText, while the verifying flag holds back new
 * requests until a response arrives. The next button hands the verified codes to the host's
 * listener, and a second button opens the board's map location.
 */
package com.valtabex.queqcustomer.fragment.getqueueevent;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valtabex.api.service.EventApi;
import com.valtabex.customui.widget.EditTextCustomRSU;
import com.valtabex.datamodel.Model_Board;
import com.valtabex.datamodel.event.Model_Channel;
import com.valtabex.datarequest.Request_VerifyCodeEvent;
import com.valtabex.dataresponse.Response_VerifyCode;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.OpenGoogleMap;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.customview.ImageViewBorder;
import com.valtabex.queqcustomer.customview.dialog.DialogEvent;
import com.valtabex.queqcustomer.fragment.BaseFragment;
import com.valtabex.queqcustomer.listener.EventListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

import service.library.connection.ConnectService;
import service.library.connection.helper.CheckResult;
import service.library.connection.helper.ConnectChecked;
import service.library.connection.helper.TokenExpireException;
import service.library.connection.listener.CallBack;
import service.library.util.ValidateUtils;
import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public class EventAddCodeFragment extends BaseFragment implements View.OnClickListener, View.OnFocusChangeListener, TextView.OnEditorActionListener {

    // declare list focus width barcode.
    private List<String> lsCodeDuplicate = new ArrayList<>();
    // declare list focus barcode
    private List<String> lsCodeEvent = new ArrayList<>();
    // declare list focus barcode
    private List<EditTextCustomRSU> allEditText = new ArrayList<>();


    private String Type = "";
    private String roundDate = "";
    /**
     * Number of fields to build, read from the channel in AddLayoutCode and shown in the hint
     * text.
     */
    private int amountCode;
    private int barcodeLength;

    //declare value set position in edittext while request code success.
    private int position = 0;

    //true while a verify request is waiting for its response.
    private boolean verifying = false;

    //service connect and call api.
    private ConnectService<EventApi> serviceEvent;
    /**
     * Opens the board's coordinates in a map when the navigator button is pressed.
     */
    private final OpenGoogleMap googleMapService = new OpenGoogleMap();

    //field declare control in xml
    private ImageViewBorder imShop;
    /**
     * Container that AddLayoutCode fills with one inflated field per allowed code.
     */
    private LinearLayout layoutAddCode;
    private TextViewCustomRSU tvHintCode, tvTitleCode, tvShopName, tvShopLocation;
    private HeaderToolbarLayout headerToolbar;
    private ButtonCustomRSU btGetShowtime, btnNavigator;
    /**
     * Used to hide the soft keyboard before a code is verified or when the next button ends
     * editing.
     */
    private InputMethodManager imm;

    ///declare Model for data passed via arguments.
    private Model_Channel modelChannel;
    private Model_Board modelBoard;


    /**
     * Created in onCreate because it needs the activity; shows error, invalid-code and duplicate
     * dialogs.
     */
    private DialogEvent dialogEvent;

    //declare listener
    private EventListener eventListener;


    /**
     * Stores both models as serializable arguments under the keys that onCreate reads back.
     */
    public static EventAddCodeFragment newInstance(Model_Board model_board, Model_Channel model_channel) {
        EventAddCodeFragment fragment = new EventAddCodeFragment();
        Bundle args = new Bundle();
        args.putSerializable("EVENT_BOARD", model_board);
        args.putSerializable("EVENT_CHANNEL", model_channel);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogEvent = new DialogEvent(getActivity());
        // Both models are expected here; onViewCreated and AddLayoutCode dereference them without
        // null checks.
        if (getArguments() != null) {
            this.modelBoard = (Model_Board) getArguments().getSerializable("EVENT_BOARD");
            this.modelChannel = (Model_Channel) getArguments().getSerializable("EVENT_CHANNEL");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_event_add_code, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //call method find id in activity.
        tvShopName = view.findViewById(R.id.tvShopName);
        tvShopLocation = view.findViewById(R.id.tvShopLocation);
        tvHintCode = view.findViewById(R.id.tvHintCode);
        tvTitleCode = view.findViewById(R.id.tvTitleCode);
        btGetShowtime = view.findViewById(R.id.btGetQueue);
        imShop = view.findViewById(R.id.imShop);
        layoutAddCode = view.findViewById(R.id.layoutAddCode);
        headerToolbar = view.findViewById(R.id.headerToolbar);
        btnNavigator = view.findViewById(R.id.btnNavigator);

        //link function Inputmanager.
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        //service to connect api and add url.
        serviceEvent = new ConnectService<EventApi>(getActivity(), "https://api4-portal.example/", EventApi.class, true);


        // The barcode title serves both as the section title here and as each field's hint in
        // AddLayoutCode.
        tvTitleCode.setText(modelChannel.getTitle_barcode());//set title barcode
        tvShopName.setText(modelBoard.getEvent_name());
        tvShopLocation.setText(modelBoard.getBoard_location());

        // The picture is loaded only when a URL is present, so the image keeps its layout default
        // otherwise.
        if (!ValidateUtils.isEmpty(modelBoard.getBoard_picture_url())) {
            imShop.load(modelBoard.getBoard_picture_url()).setImageWithBorderCorner();
        }

        //call method AddLayoutCode
        AddLayoutCode();


        // The channel name replaces the toolbar title only when it is non-empty.
        if (modelChannel.getChannel_name() != null && !modelChannel.getChannel_name().isEmpty()) {
            headerToolbar.setTitle(modelChannel.getChannel_name());
        }
        //set click listener in all button and image button.
        btGetShowtime.setOnClickListener(this);
        btnNavigator.setOnClickListener(this);


        //set click listener in header toolbar.
        HeaderToolbarLayout.setOnHeaderClickListener(view, new HeaderToolbarLayout.OnHeaderClickListener() {
            @Override
            public void onHeaderLeftClick() {

                QueQApplication.Companion.analyticsTrackEvent(getActivity(), "17 Close Button");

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
        // eventListener stays null unless the host activity implements EventListener.
        if (context instanceof EventListener) {
            eventListener = (EventListener) context;
        }
    }

    //method for add layout code.
    private void AddLayoutCode() {

        String editHintCode = modelChannel.getTitle_barcode();
        amountCode = modelChannel.getAmount_input_channel();
        // The limit string is formatted with the number of fields, so its format must take one
        // integer.
        tvHintCode.setText(String.format(getString(R.string.text_event_input_limit), amountCode));

        // One layout-params object with a top margin is shared by every generated field.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        //set margin top for item_code.
        int bottom = (int) getActivity().getResources().getDimension(R.dimen._10sdp);
        lp.setMargins(0, bottom, 0, 0);

        int cnt = 0;
        for (int i = cnt; i < modelChannel.getAmount_input_channel(); i++) {

            EditTextCustomRSU child = (EditTextCustomRSU) LayoutInflater.from(getActivity()).inflate(R.layout.item_code, null);

            //add all edittext into list collection.
            allEditText.add(child);

            // Fields whose index is covered by already verified codes are restored as filled and
            // locked. Example: with 2 verified codes and 4 fields, fields 0 and 1 get their text
            // and icon, field 2 is enabled because its index equals the list size, and field 3
            // stays disabled. This branch matters when the view is rebuilt after onDestroyView,
            // since the code lists survive it.
            if ((lsCodeEvent.size() - 1) >= i) {
                allEditText.get(i).setEnabled(false);
                child.setText(lsCodeEvent.get(i));
                // Each restore advances position, so after the example above position is 2 and
                // points at the first open field.
                setBackgroundEditText(child);
            } else if (i == 0) {
                allEditText.get(0).setEnabled(true);
            } else if (i == lsCodeEvent.size()) {
                allEditText.get(i).setEnabled(true);
            } else {
                allEditText.get(i).setEnabled(false);
            }
            // The tag records the field's index, matching its slot in allEditText.
            child.setTag(i);
            child.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/RSU_Regular.ttf"));
            // Input length is capped at the channel's barcode length.
            child.setMaxLength(modelChannel.getBarcode_length());
            child.setHint(editHintCode);
            child.setLayoutParams(lp);
            child.setOnFocusChangeListener(this);
            child.setOnEditorActionListener(this);
            layoutAddCode.addView(child);
        }

        // Puts focus on the first field so the user can type at once.
        if (allEditText.size() > 0) {
            //set auto focus position first
            allEditText.get(0).requestFocus();
        }
        onCheckRequiredField();
    }


    // call Api Verify.
    private void callVerifyCode(final String subCode) {
        // Offline, the service calls back neither way, so the flag is only set for a call it sends.
        verifying = ConnectChecked.isConnected(getActivity());
        // The request combines the stored access token, the channel event saved in preferences and
        // the entered code.
        serviceEvent.callService(serviceEvent.service().callVerifyCode((PreferencesManager.getInstance(getActivity())).getAccessToken(),
                new Request_VerifyCodeEvent(PreferencesManager.getInstance(getActivity()).getChannelEvent(), subCode)), new CallBack<Response_VerifyCode>() {
            @Override
            public void onSuccess(Call<Response_VerifyCode> call, Response_VerifyCode response_verifyCode) {
                // The flag is cleared on every response so the next focus loss can send a new
                // request.
                verifying = false;
                try {

                    // A successful code is kept for the next button and for duplicate checks;
                    // setBackgroundEditText then locks the current field, opens the next one and
                    // advances position.
                    if (CheckResult.checkSuccess(response_verifyCode.getReturn_code())) {
                        EventAddCodeFragment.this.lsCodeEvent.add(subCode);
                        EventAddCodeFragment.this.lsCodeDuplicate.add(subCode);

                        if (!allEditText.isEmpty()) {
                            setBackgroundEditText(allEditText.get(position));
                        }

                        onCheckRequiredField();

                        QueQApplication.Companion.analyticsTrackEvent(getActivity(), "17 Input Text Field");
                    } else {//use error from IS
                        // A rejected code is erased from the current field, and position is left
                        // unchanged so the same field can be filled again.
                        if (!allEditText.isEmpty()) {
                            allEditText.get(position).setText("");
                        }

                        // Known return codes map to local messages; any other code shows the
                        // server's own message.
                        if (response_verifyCode.getReturn_code().equals("70001")) {
                            dialogEvent.showDialogEventError(getActivity().getResources().getString(R.string.text_event_error_70001));


                        } else if (response_verifyCode.getReturn_code().equals("70002")) {
                            dialogEvent.showDialogEventError(getActivity().getResources().getString(R.string.text_event_error_70002));

                        } else if (response_verifyCode.getReturn_code().equals("70003")) {
                            dialogEvent.showDialogEventError(getActivity().getResources().getString(R.string.text_event_error_70003));

                        } else if (response_verifyCode.getReturn_code().equals("70004")) {
                            dialogEvent.showDialogEventError(getActivity().getResources().getString(R.string.text_event_error_70004));

                        } else if (response_verifyCode.getReturn_code().equals("70005")) {
                            dialogEvent.showDialogEventError(getActivity().getResources().getString(R.string.text_event_error_70005));

                        } else if (response_verifyCode.getReturn_code().equals("70006")) {
                            dialogEvent.showDialogEventError(getActivity().getResources().getString(R.string.text_event_error_70006));

                        } else {
                            dialogEvent.showDialogEventInvalid(response_verifyCode.getReturn_message());
                        }

                    }
                } catch (TokenExpireException ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onError(Call<Response_VerifyCode> call, Throwable t) {
                // On a failed call the field keeps its text, so a later loss of focus on it sends
                // the code again.
                verifying = false;
            }
        });
    }


    @Override
    public void onClick(View v) {

        // A first press while any field has focus only hides the keyboard and clears focus, which
        // starts verification through onFocusChange, and then returns. A second press goes on to
        // the listener.
        if (v.equals(btGetShowtime)) {
            View rootView = getView();
            if (rootView != null) {
                for (EditTextCustomRSU value : allEditText) {
                    if (value.hasFocus()) {
                        imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
                        value.clearFocus();
                        return;
                    }
                }
            }
            // The listener is called only when at least one code has been verified, and it
            // receives the live list.
            if (lsCodeEvent.size() > 0) {
                eventListener.onAddCodeClick(lsCodeEvent);
            }

            QueQApplication.Companion.analyticsTrackEvent(getActivity(), "17 Next Button");
        }
        if (v.equals(btnNavigator)) {

            // Opens the board's latitude and longitude through the map helper.
            googleMapService.openGoogleMap(modelBoard.getMap_latitude(), modelBoard.getMap_longitude(), getContext(), getActivity());

        }

    }

    private void onCheckRequiredField() {
    }

    //check duplicate editText 2..n
    private boolean checkDuplicate(String code) {
        // Linear, case-sensitive scan over every code already submitted.
        for (int i = 0; i < lsCodeDuplicate.size(); i++) {
            if (code.equals(lsCodeDuplicate.get(i))) {
                return true;
            }
        }
        return false;
    }

    private void setBackgroundEditText(EditTextCustomRSU child) {
        // The verified icon is drawn at the right of the field.
        child.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.image_verify, 0);

        //check position, if position is equals value in lists to repeat call setEnabled(false) to all with index.
        for (int i = 0; i < allEditText.size(); i++) {

            // Each pass either locks the current field or enables the one after it. Example: with
            // 3 fields and position 1, index 1 locks field 1 and indices 0 and 2 both enable field
            // 2. When position is the last index, nothing new is enabled.
            if (i == position) {
                allEditText.get(position).clearFocus();
                allEditText.get(position).setFocusable(false);
                allEditText.get(position).setEnabled(false);

            } else if (position < allEditText.size() && position != allEditText.size() - 1) {
                //set enableBackground to EditText
                allEditText.get(position + 1).setFocusable(true);
                allEditText.get(position + 1).setEnabled(true);

            }
        }
        //add index after execute method
        position += 1;
    }

    @Override
    public void onDestroyView() {
        // Listeners are removed before teardown so that focus changes during it do not reach
        // onFocusChange, and the field list is emptied for the next rebuild.
        clearFieldListener();
        super.onDestroyView();
        // Resetting position lets AddLayoutCode recount from zero as it restores the verified
        // codes on the next view.
        position = 0;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view each time the fragment resumes.
        QueQApplication.Companion.analyticsTrackScreenView(getActivity(), "17 Code Input");
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Reacts to any field losing focus, but always reads the field at position rather than v.
        // It is skipped while a verify request is still waiting.
        if (!hasFocus && !verifying) {
            EditTextCustomRSU editText = allEditText.get(position);
            Editable editable = editText.getText();
            // An empty field sends nothing and leaves the state unchanged.
            if (editable != null && editable.length() != 0) {
                String code = editable.toString();
                // The first field's code goes into the duplicate list before it is sent, so it is
                // never checked against itself; later fields are checked first.
                if (position == 0) {//get first editText
                    lsCodeDuplicate.add(code);
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    callVerifyCode(code);

                } else {
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    // A repeated code is cleared with a dialog and never sent to the API.
                    if (checkDuplicate(code)) {//show alert dialog showing don't duplicate.
                        dialogEvent.showDialogEventDuplicate();
                        editText.setText("");
                    } else {//after return false to call verifyCode.
                        callVerifyCode(code);
                    }
                }
            }
        }
    }

    //clear focus on the done action so the entered code gets verified
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Clearing focus on done makes onFocusChange run verification. Returning true consumes the
        // action; other actions return false so the default handling still applies.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            allEditText.get(position).clearFocus();
            return true;
        }
        return false;
    }

    /**
     * Detaches both listeners from every generated field before they are dropped.
     */
    private void clearFieldListener() {
        for (EditTextCustomRSU editText : allEditText) {
            editText.setOnFocusChangeListener(null);
            editText.setOnEditorActionListener(null);
        }
        allEditText.clear();
    }

}
