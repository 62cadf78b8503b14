/*
 * Builds a registration form at run time from the ad detail passed in its arguments, checks it
 * when OK is pressed, and hands a submit request to the hosting activity. newInstance stores the
 * detail and board token as arguments, and onCreate reads them back. onViewCreated binds the views
 * and calls setData, which loads the banner and adds a label and an input for each form entry. It
 * keeps each textbox and agreement checkbox in tempContentList, tagged with its AdsListForm entry.
 * On OK, checkValidField and then checkValidTerm read those tracked views; checkValidTerm also
 * rebuilds requestSubmitAdsTransaction, which goes to the GetDealListener only when both checks
 * pass.
 */
package com.valtabex.queqcustomer.fragment.getdeal;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.valtabex.customui.widget.EditTextCustomRSU;
import com.valtabex.datarequest.Request_LstForm;
import com.valtabex.datarequest.Request_SubmitAdsTransaction;
import com.valtabex.dataresponse.AdsListForm;
import com.valtabex.dataresponse.Response_ReqAdsDetail;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.customview.dialog.DialogEvent;
import com.valtabex.queqcustomer.fragment.BaseFragment;
import com.valtabex.queqcustomer.listener.GetDealListener;

import java.util.ArrayList;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public class GetDealRegisterFormFragment extends BaseFragment implements View.OnClickListener,HeaderToolbarLayout.OnHeaderClickListener {

    /**
     * Read from the "ADS" argument in onCreate; it supplies the banner image, the form entries,
     * the ads code and the promote flag.
     */
    private Response_ReqAdsDetail adsDetail;
    /**
     * Set in onAttach from the host context and cleared in onDetach; it receives the finished
     * submit request.
     */
    private GetDealListener getDealListener;

    private HeaderToolbarLayout headerToolbar;

    private ImageView imDeal;
    private ButtonCustomRSU btOk;

    private LinearLayout layoutRegisterForm;
    private DialogEvent dialogEvent;

    /**
     * Defaults to empty but is overwritten from the "BOARD_TOKEN" argument, which can be null, so
     * checkValidTerm puts "" in the request in that case.
     */
    private String boardToken = "";
    /**
     * Holds only textbox EditTexts and agreement CheckBoxes, each tagged with its AdsListForm, so
     * the casts in the validation methods match the entry type; agreement_term labels are not
     * tracked.
     */
    private ArrayList<View> tempContentList = new ArrayList<View>();

    private TextViewCustomRSU tvTerm;

    /**
     * Replaced with a fresh instance by checkValidTerm on each OK press, so the object sent to the
     * listener always comes from that same click.
     */
    private Request_SubmitAdsTransaction requestSubmitAdsTransaction = new Request_SubmitAdsTransaction();

    public GetDealRegisterFormFragment() {
        // Required empty public constructor
    }

    /**
     * Puts the detail (as Serializable) and the board token into the arguments Bundle so onCreate
     * can read them, also after the fragment is recreated.
     */
    public static GetDealRegisterFormFragment newInstance(Response_ReqAdsDetail detail, String boardToken) {
        GetDealRegisterFormFragment fragment = new GetDealRegisterFormFragment();
        Bundle args = new Bundle();
        args.putSerializable("ADS",detail);
        args.putString("BOARD_TOKEN",boardToken);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: adsDetail stays null and boardToken
        // stays "".
        if (getArguments() != null) {
            adsDetail = (Response_ReqAdsDetail) getArguments().getSerializable("ADS");
            boardToken = getArguments().getString("BOARD_TOKEN");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_get_deal_register_form, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dialogEvent = new DialogEvent(getContext());
        imDeal = view.findViewById(R.id.imDeal);
        btOk = view.findViewById(R.id.btOk);

        headerToolbar = view.findViewById(R.id.headerToolbar);
        layoutRegisterForm = view.findViewById(R.id.layoutRegisterForm);
        tvTerm = view.findViewById(R.id.tvTerm);

        btOk.setOnClickListener(this);
        headerToolbar.setOnHeaderClickListener(this);

        // The form and image are built only when a detail was supplied.
        if(adsDetail != null) {
            setData();
        }
        // The title is the promotion string when is_promote is true, otherwise the deal string.
        headerToolbar.setTitle(!adsDetail.is_promote() ? getActivity().getString(R.string.txt_deal2):getActivity().getString(R.string.txt_promotion_ads));
    }

    /**
     * Adds one row per form entry to layoutRegisterForm and tracks inputs in tempContentList. The
     * tracked list is cleared first, so only the inputs added by the latest call are tracked.
     */
    private void setData() {

        tempContentList.clear();

        // Loads the detail image into imDeal, uses the same placeholder while loading and on
        // error, caches on disk with DiskCacheStrategy.ALL and fades in.
        Glide.with(getActivity())
                .load(adsDetail.getAds_img_detail())
                .placeholder(R.drawable.image_placeholder_banner_head)
                .error(R.drawable.image_placeholder_banner_head)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imDeal);

        // Each entry's type is lowercased before comparing, so "TextBox" counts as "textbox"; a
        // type other than the three below adds no view.
        for(int i = 0; i < adsDetail.getLstForm().size(); i ++ ) {

            AdsListForm content = adsDetail.getLstForm().get(i);

            TextViewCustomRSU tvLabel = new TextViewCustomRSU(getContext());
            tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            EditTextCustomRSU edtValue = new EditTextCustomRSU(getContext());
            // Horizontal padding is _10sdp and vertical padding _5sdp; the float dimensions are
            // truncated to int pixels.
            edtValue.setPadding((int)getActivity().getResources().getDimension(R.dimen._10sdp),(int)getActivity().getResources().getDimension(R.dimen._5sdp),(int)getActivity().getResources().getDimension(R.dimen._10sdp),(int)getActivity().getResources().getDimension(R.dimen._5sdp));
            edtValue.setGravity(Gravity.CENTER_VERTICAL);

            LinearLayout.LayoutParams parlayoutText = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            // A label sits _10sdp below the row before it, and its input sits _5sdp below the
            // label.
            parlayoutText.topMargin = (int)getActivity().getResources().getDimension(R.dimen._10sdp);
            LinearLayout.LayoutParams paredit = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            paredit.topMargin = (int)getActivity().getResources().getDimension(R.dimen._5sdp);

            if(content.getType().toLowerCase().equals("textbox")) {

                // The label shows the entry text in black followed by a red asterisk, each
                // appended as its own colored span.
                tvLabel.append(getColoredString(content.getContent(), ContextCompat.getColor(getActivity(),R.color.colorBlack)));
                tvLabel.append(getColoredString("*", ContextCompat.getColor(getActivity(),R.color.colorRedText)));

                edtValue.setHint(content.getContent());
                edtValue.setBackgroundResource(R.drawable.background_editext_white);
                // The tag lets the validation methods read back the entry's type and form_id from
                // the view.
                edtValue.setTag(content);

                layoutRegisterForm.addView(tvLabel, parlayoutText);
                layoutRegisterForm.addView(edtValue, paredit);

                tempContentList.add(edtValue);

                // Only the "phone" keyboard type (in any case) changes the input type; other
                // values keep the EditText default.
                if (content.getKeyboard_type().toLowerCase().equals("phone")) {
                    edtValue.setInputType(InputType.TYPE_CLASS_PHONE);
                }

            } else if(content.getType().toLowerCase().equals("agreement_term")) {

                // The term text is parsed as HTML and LinkMovementMethod makes its links
                // clickable; this label is not tracked, so it plays no part in validation.
                tvLabel.setText(Html.fromHtml(adsDetail.getLstForm().get(i).getContent(), Html.FROM_HTML_MODE_COMPACT));
                tvLabel.setMovementMethod(LinkMovementMethod.getInstance());
                layoutRegisterForm.addView(tvLabel, parlayoutText);

            } else if(content.getType().toLowerCase().equals("agreement")) {

                CheckBox checkBox = new CheckBox(getContext());
                checkBox.setText(content.getContent());
                checkBox.setTag(content);
                // The checkbox is added without layout params or margins and gets the gray_18 text
                // style after being added.
                layoutRegisterForm.addView(checkBox);
                checkBox.setTextAppearance(getContext(), R.style.gray_18);

                tempContentList.add(checkBox);

            }

        }
    }

    /**
     * Wraps the whole text in one foreground color span; for "Name" the span covers 0 to 4, and
     * EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge uncolored.
     */
    public static Spannable getColoredString(String text, int color) {
        Spannable word = new SpannableString(text);

        ForegroundColorSpan whiteSpan = new ForegroundColorSpan(color);

        word.setSpan(whiteSpan, 0, word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return word;
    }

    /**
     * Reruns setData, which appends rows for the current adsDetail to layoutRegisterForm and
     * resets the tracked inputs to the ones it adds.
     */
    public void invalidate() {

        setData();

    }

    @Override
    public void onResume() {
        super.onResume();
        QueQApplication.Companion.analyticsTrackScreenView(getActivity(), "8_1 Promotion Detail");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement GetDealListener; otherwise attaching throws a
        // RuntimeException.
        if (context instanceof GetDealListener) {
            getDealListener = (GetDealListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement GetQueueListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference means the fragment holds no activity while detached.
        getDealListener = null;
    }

    @Override
    public void onClick(View v) {
        if(v.equals(btOk)) {
            try {
                // The field check runs first, so with one empty textbox and an unchecked agreement
                // only the fill-all-fields message shows; checkValidTerm, which builds the
                // request, runs only once every textbox has text.
                if(!checkValidField()) {
                    dialogEvent.showDialogValidFormError(getContext().getString(R.string.text_register_please_fill_all_field));
                } else if(!checkValidTerm()) { //All fill but not accept term
                    dialogEvent.showDialogValidFormError(getContext().getString(R.string.text_register_please_accept_term));
                } else { // All fill and accepted all term

                    QueQApplication.Companion.analyticsTrackEvent(getActivity(), "8_5 Promotione Submit From Detail Button");
                    getDealListener.onSubmitAdsTransaction(requestSubmitAdsTransaction);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onHeaderLeftClick() {
        // Only the logged event name depends on the promote flag; both cases then go back.
        if (!adsDetail.is_promote()) {
            QueQApplication.Companion.analyticsTrackEvent(getActivity(), "5_1 Back Button");
        } else {
            QueQApplication.Companion.analyticsTrackEvent(getActivity(), "8_1 Close Button");
        }

        getActivity().onBackPressed();
    }

    @Override
    public void onHeaderRightClick() {
        // Like the left button, this goes back through onBackPressed; only the logged event
        // differs.
        if (!adsDetail.is_promote()) {
            QueQApplication.Companion.analyticsTrackEvent(getActivity(), "5_1 Close Button");
        } else {
            QueQApplication.Companion.analyticsTrackEvent(getActivity(), "8_1 Close Button");
        }

        getActivity().onBackPressed();
    }

    /**
     * Returns false as soon as one textbox is empty. A form with no textbox at all passes.
     */
    private Boolean checkValidField() {
        Boolean isValidField = true;

        for(int i = 0; i <  tempContentList.size(); i ++) {
            // Every tracked view got an AdsListForm tag in setData, so this cast matches what was
            // stored.
            AdsListForm content = (AdsListForm) tempContentList.get(i).getTag();

            if(content.getType().toLowerCase().equals("textbox")) {

                // Only the exact empty string fails, so a textbox holding just spaces passes.
                if ( ((EditTextCustomRSU)tempContentList.get(i)).getText().toString().equals("") )
                    return false;

                isValidField = true;
            }
        }

        return isValidField;
    }

    /**
     * Returns whether every agreement is checked. It also rebuilds requestSubmitAdsTransaction with
     * the ads code, the board token and one entry per non-empty textbox.
     */
    private Boolean checkValidTerm() {
        Boolean isValidTerm = false;
        boolean anyTermUnchecked = false;
        // A fresh request on each call keeps entries from earlier clicks from building up.
        requestSubmitAdsTransaction = null;
        requestSubmitAdsTransaction = new Request_SubmitAdsTransaction();
        ArrayList<Request_LstForm> lstRequestForm = new ArrayList<Request_LstForm>();

        for(int i = 0; i <  tempContentList.size(); i ++) {
            AdsListForm content = (AdsListForm) tempContentList.get(i).getTag();

            if(content.getType().toLowerCase().equals("textbox")) {
                EditTextCustomRSU edtBox = ((EditTextCustomRSU)tempContentList.get(i));

                // Empty textboxes are left out of the request; when called from onClick,
                // checkValidField has already ruled them out.
                if (!edtBox.getText().toString().equals("")) {
                    Request_LstForm formData = new Request_LstForm();
                    formData.setForm_id(content.getForm_id());
                    formData.setForm_data(edtBox.getText().toString());
                    lstRequestForm.add(formData);
                }

            }
            if(content.getType().toLowerCase().equals("agreement")) {
                // Every agreement box must be checked. With no agreement box the result stays false.
                isValidTerm = true;
                // Example: with two agreements and one unchecked, isValidTerm becomes true and
                // anyTermUnchecked becomes true, so the method returns false.
                if (!((CheckBox)tempContentList.get(i)).isChecked()) {
                    anyTermUnchecked = true;
                }
            }
        }

        // The request fields are filled after the loop whatever the check result, using the ads
        // code and the board token.
        requestSubmitAdsTransaction.setAds_code(adsDetail.getAds_code());
        requestSubmitAdsTransaction.setBoard_token(boardToken != null ? boardToken : "");
        requestSubmitAdsTransaction.setLstForm(lstRequestForm);

        return isValidTerm && !anyTermUnchecked;
    }
}
