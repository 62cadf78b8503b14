/*
 * Checkout screen for a takeaway cart: shows the total and lets the user pay with a stored method
 * or a newly typed card. newInstance stores the cart, payment list, saved cards and service in the
 * arguments bundle; onCreate restores them, and onAttach requires the host activity to implement
 * TakeAwayListener. onViewCreated hands the payment RecyclerView and buttons to that host through
 * setPaymentView. A payment tap goes back to the host either as onConfirmPaymentClick or, for a
 * new card, through a contact dialog and then onAddNewCreditCard. Public methods let outside code
 * toggle the card form, refresh the total and the payment list, and reset isClickPayment.
 */
package com.valtabex.queqcustomer.fragment.takeaway;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valtabex.adapter.TakeAwayOrdersItemAdapter;
import com.valtabex.customui.widget.EditTextCustomRSU;
import com.valtabex.datamodel.ListService;
import com.valtabex.datapackages.Package_TakeAwayCart;
import com.valtabex.datarequest.Request_AddCard;
import com.valtabex.dataresponse.Response_DynamicPayment;
import com.valtabex.dataresponse.Response_OmiseMyCard;
import com.valtabex.helper.AppPreferences;
import com.valtabex.helper.utils.FormatUtils;
import com.valtabex.queqcustomer.PaymentManager;
import com.valtabex.queqcustomer.QueQUtils;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.fragment.BaseFragment;
import com.valtabex.queqcustomer.fragment.takeaway.dialog.DialogInsideInputContact;
import com.valtabex.queqcustomer.helper.ExtensionKt;
import com.valtabex.queqcustomer.listener.TakeAwayListener;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public class TakeAwayPaymentFragment extends BaseFragment implements HeaderToolbarLayout.OnHeaderClickListener , View.OnClickListener {

    private HeaderToolbarLayout headerToolbar;
    private TextViewCustomRSU textTotalPrice,textTotalPriceService;
    private ButtonCustomRSU buttonPayment,buttonAddCard;
    private RadioGroup radioGroupMethodPayment;
    private LinearLayout layoutAddCardOmise, layoutTotalPriceService;
    private EditTextCustomRSU etCardNumber,etNameOnCard,etExpireDate,etCvv;
    private Package_TakeAwayCart package_TakeAway_cart;
    /**
     * True once the add-card button is tapped; it routes onClick to the new-card path and is reset
     * by closeAddCard.
     */
    private boolean isAddNewCard = false;
    private TakeAwayOrdersItemAdapter takeAwayOrdersItemAdapter;
    private RecyclerView recyclerViewMethodPayment;
    private Response_OmiseMyCard responseOmiseMyCard;
    private Response_DynamicPayment responsePaymentByBoard;
    /**
     * Toggled by ivRememberButton and passed to the host with a new card.
     */
    private boolean isRemember = false;
    private ImageView ivRememberButton;
    private ListService listService;
    private TakeAwayListener takeAwayListener;

    /**
     * Each key must match the one read in onCreate; the service is stored under the name of the
     * AppPreferences.Type.ServiceType enum constant.
     */
    public static TakeAwayPaymentFragment newInstance(Package_TakeAwayCart package_takeAwayCart, Response_DynamicPayment response_paymentByBoard, Response_OmiseMyCard responseOmiseMyCard, ListService listService) {
        TakeAwayPaymentFragment fragment = new TakeAwayPaymentFragment();
        Bundle args = new Bundle();
        args.putSerializable("CART",package_takeAwayCart);
        args.putSerializable("LIST_PAYMENT",response_paymentByBoard);
        args.putSerializable("LIST_MY_CARD_OMISE",responseOmiseMyCard);
        args.putSerializable(AppPreferences.Type.ServiceType.name(), listService);
        fragment.setArguments(args);
        return fragment;
    }

    public TakeAwayPaymentFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Mode 1 here, against 0 on the order summary screen; this screen fills it with
        // setOrderSummary instead of setOrderTransactions.
        takeAwayOrdersItemAdapter = new TakeAwayOrdersItemAdapter(getActivity(),1);
        if (getArguments() != null) {
            package_TakeAway_cart = (Package_TakeAwayCart) getArguments().getSerializable("CART");
            responsePaymentByBoard = (Response_DynamicPayment) getArguments().getSerializable("LIST_PAYMENT");
            responseOmiseMyCard = (Response_OmiseMyCard) getArguments().getSerializable("LIST_MY_CARD_OMISE");
            listService = (ListService) getArguments().getSerializable(AppPreferences.Type.ServiceType.name());
            // The service must be present in the arguments, since its service type is read here
            // right away.
            Log.d("listServicePayment", listService.getService_type());

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_inside_payment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ExtensionKt.checkNotificationSettings(getContext(), null);
        headerToolbar = view.findViewById(R.id.headerToolbar);
        textTotalPrice = view.findViewById(R.id.textTotalPrice);
        buttonPayment = view.findViewById(R.id.buttonPayment);
        radioGroupMethodPayment = view.findViewById(R.id.radioGroupMethodPayment);
        layoutAddCardOmise = view.findViewById(R.id.layoutAddCardOmise);
        buttonAddCard = view.findViewById(R.id.buttonAddCard);
        etCardNumber = view.findViewById(R.id.etCardNumber);
        etNameOnCard = view.findViewById(R.id.etNameOnCard);
        etExpireDate = view.findViewById(R.id.etExpireDate);
        etCvv = view.findViewById(R.id.etCvv);
        recyclerViewMethodPayment = view.findViewById(R.id.recyclerViewMethodPayment);
        ivRememberButton = view.findViewById(R.id.ivRememberButton);
        layoutTotalPriceService = view.findViewById(R.id.layoutTotalPriceService);
        textTotalPriceService = view.findViewById(R.id.textTotalPriceService);

        headerToolbar.setOnHeaderClickListener(this);
        buttonPayment.setOnClickListener(this);
        buttonAddCard.setOnClickListener(this);
        ivRememberButton.setOnClickListener(this);

        // Must follow the view lookups: setOrderList calls updateTotalPrice, which writes to
        // textTotalPrice and reads listService.
        checkServiceCharge();
        setOrderList();
        // takeAwayListener is set in onAttach, which runs before onViewCreated, so it is non-null
        // here.
        takeAwayListener.setPaymentView(recyclerViewMethodPayment,buttonPayment,buttonAddCard);
        radioGroupMethodPayment.setVisibility(View.GONE);
        recyclerViewMethodPayment.setVisibility(View.VISIBLE);
        // Adds the automatic "/" to the expiry date as the user types.
        etExpireDate.addTextChangedListener(textWatcher);
    }

    /**
     * The service-charge row is always hidden; the charge is instead added into the main total by
     * updateTotalPrice.
     */
    private void checkServiceCharge() {
        layoutTotalPriceService.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof TakeAwayListener) {
            takeAwayListener = (TakeAwayListener) context;
        } else {
            // Failing at attach time, rather than on the first click, makes a host that does not
            // implement TakeAwayListener show up at once.
            throw new RuntimeException(context.toString() + " must implement TakeAwayListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the activity reference so the detached fragment does not keep it alive; callbacks
        // after this point would find the listener null.
        takeAwayListener = null;
    }

    @Override
    public void onHeaderLeftClick() {
        getActivity().onBackPressed();
    }

    @Override
    public void onHeaderRightClick() {

    }

    @Override
    public void onClick(View view) {
        if(view.equals(buttonPayment)){
            // Blocks repeated payment taps. The flag is cleared when the contact dialog is
            // dismissed, in onResume and by the host when it shows what is missing or a refused
            // payment.
            if(!isClickPayment) {
                isClickPayment = true;
                if (isAddNewCard) {
                    String NameOnCard = etNameOnCard.getText().toString();
                    String CardNumber = etCardNumber.getText().toString();
                    String ExpiredDate = etExpireDate.getText().toString();
                    String Cvv = etCvv.getText().toString();
                    // All four fields must be non-empty and the expiry must be exactly two digits,
                    // a slash and two digits: "07/27" passes, "7/27" and "0727" fail.
                    if((!NameOnCard.equals("") && !CardNumber.equals("")) && (!ExpiredDate.equals("") && ExpiredDate.matches("\\d{2}/\\d{2}")) && !Cvv.equals("")) {
                        onBindEditPhoneView(NameOnCard, CardNumber, ExpiredDate, Cvv);
                    } else {
                        takeAwayListener.onDialogErrorItemAddOn();
                    }
                } else {
                    double amount = 0.00;
                    takeAwayListener.onConfirmPaymentClick(amount);
                }
            }
        }else if(view.equals(buttonAddCard)){
            // Asks the host to open the card form, switches to new-card mode and enables payment
            // in case it was disabled.
            takeAwayListener.onOpenAddCard();
            isAddNewCard = true;
            buttonPayment.setEnabled(true);
        }else if (view.equals(ivRememberButton)) {
            // Flips the flag and swaps the toggle image to match.
            if (isRemember) {
                isRemember = false;
                ivRememberButton.setImageResource(R.drawable.toggle_off);
            } else {
                isRemember = true;
                ivRememberButton.setImageResource(R.drawable.toggle_on);
            }
        }
    }

    /**
     * Opens the contact dialog and, once both phone and email are non-empty, sets the payment type
     * from the PaymentManager constant and sends the new card to the host. The expiry is split on
     * "/": "07/27" gives month 7 and year 27, kept two-digit as typed. If either contact field is
     * empty, the host's error dialog is shown and the contact dialog stays open. The callback must
     * return a value, so null is returned.
     */
    private void onBindEditPhoneView(String nameOnCard, String cardNumber, String expiredDate, String cvv) {
        DialogInsideInputContact dialogInsideInputContact = new DialogInsideInputContact(getContext());
        dialogInsideInputContact.showDialog((phoneNumber, email) -> {
            if(!email.equals("") && !phoneNumber.equals("")){
                takeAwayListener.setPaymentType(Integer.parseInt(PaymentManager.PAYMENT_METHOD_OMISE));
                int ExpMonth = Integer.parseInt(expiredDate.split("/")[0]);
                int ExpYear = Integer.parseInt(expiredDate.split("/")[1]);
                double amount = 0.00;
                takeAwayListener.onAddNewCreditCard(isRemember,
                        new Request_AddCard(nameOnCard, cardNumber, ExpMonth, ExpYear, cvv),
                        phoneNumber,
                        email,
                        amount);
                // Dismissing fires the dismiss listener below, which clears isClickPayment.
                dialogInsideInputContact.dismiss();
            }else{
                takeAwayListener.onDialogErrorItemAddOn();
            }
            return null;
        });

        // Any dismissal, including the user cancelling, makes the payment button respond again.
        dialogInsideInputContact.setOnDismissListener(dialogInterface -> {
            isClickPayment = false;
        });

    }

    private void setOrderList(){
        // The redeemed price is used only when the cart holds a redeem code model; otherwise the
        // plain cart price is shown.
        takeAwayOrdersItemAdapter.setOrderSummary(package_TakeAway_cart.getModel_TakeAway_carts());
        if(package_TakeAway_cart.getModel_redeemCode() != null)
            updateTotalPrice(String.valueOf(package_TakeAway_cart.getPriceWithRedeem()));
        else
            updateTotalPrice(String.valueOf(package_TakeAway_cart.getPrice()));
    }

    public void updateTotalPrice(String price) {
        // Parses the price, adds the service charge, formats it and adds the currency of the first
        // cart item's menu, so the cart must hold at least one item. For example "100.0" with a
        // charge of 10 is formatted from "110.0".
        textTotalPrice.setText(String.format("%s %s", FormatUtils.decimalPrice(String.valueOf(Double.parseDouble(price)+listService.getService_charge())),
                getContext().getString(QueQUtils.getCurrency(package_TakeAway_cart.getModel_TakeAway_carts().get(0).getModel_TakeAway_menu().getCurrency()))));
    }

    public void updatePaymentList(int position){
        takeAwayListener.updatePaymentView(position);
    }

    /**
     * Shared by the watcher's callbacks: the length before an edit, and whether that edit removed
     * characters.
     */
    private int previousLength;
    private boolean backSpace;
    /**
     * Public so the host can clear it after it handles a missing field or a refused payment.
     */
    public boolean isClickPayment = false;
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            // Records the length before the edit so afterTextChanged can tell a deletion from
            // typing.
            previousLength = charSequence.length();
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The watcher removes itself before calling setText so its own edit does not run it
            // again, and it is added back at the end.
            etExpireDate.removeTextChangedListener(this);
            backSpace = previousLength > editable.length();
            if (backSpace) {
                // Any deletion clears the whole field; deleting one character from "07/2" leaves
                // it empty, so the slash never has to be removed by hand.
                etExpireDate.setText("");
                int length = editable.length();
            } else {
                // On reaching two characters a slash is appended, so "07" becomes "07/"; other
                // lengths are written back unchanged.
                if (editable.length() == 2) {
                    etExpireDate.setText(editable.append("/").toString());
                } else {
                    etExpireDate.setText(editable.toString());
                }
                // Puts the cursor after the last character, since setText would otherwise move it.
                etExpireDate.setSelection(editable.length());
            }
            etExpireDate.addTextChangedListener(this);
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }
    };

    /**
     * Replaces the add-card button with the card entry form.
     */
    public void openAddCard() {
        buttonAddCard.setVisibility(View.GONE);
        layoutAddCardOmise.setVisibility(View.VISIBLE);
    }

    /**
     * Leaves new-card mode and always hides the form; show decides whether the add-card button
     * comes back.
     */
    public void closeAddCard(boolean show) {
        isAddNewCard = false;
        if(show) {
            buttonAddCard.setVisibility(View.VISIBLE);
            layoutAddCardOmise.setVisibility(View.GONE);
        }else{
            buttonAddCard.setVisibility(View.GONE);
            layoutAddCardOmise.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the repeated-tap guard whenever the screen returns to the foreground.
        isClickPayment = false;
    }

}
