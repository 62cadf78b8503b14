/*
 * Shows one take-away menu item and lets the customer pick a quantity and add-ons before adding it
 * to the cart. The menu arrives serialized in the arguments, is read in onCreate, and is bound to
 * the views in onViewCreated. onViewCreated and the click handlers call the TakeAwayListener that
 * onAttach takes from the host activity. AmountHelper drives the plus and minus buttons and the
 * count text, capped by mMaxOrder. Adding goes through the listener and plays a transfer animation
 * from the count to the cart badge, which then shows the new running total.
 */
package com.valtabex.queqcustomer.fragment.takeaway;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.easyandroidanimations.library.TransferAnimation;
import com.valtabex.datamodel.takeaway.Model_TakeAwayMenu;
import com.valtabex.helper.utils.FormatUtils;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.QueQUtils;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.activity.TakeAwayActivity;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.customview.TakeAwayMenuAddOnLayout;
import com.valtabex.queqcustomer.fragment.BaseFragment;
import com.valtabex.queqcustomer.helper.AmountHelper;
import com.valtabex.queqcustomer.listener.TakeAwayListener;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public class TakeAwayMenuDetailFragment extends BaseFragment implements View.OnClickListener, HeaderToolbarLayout.OnHeaderClickListener {

    private TextViewCustomRSU tvMenuName, tvMenuPrice, tvMenuDesc, tvCount, tvAmount, tvAdditional;
    private ImageButton ibMinus, ibPlus;
    private ButtonCustomRSU btAddMenu;
    private RelativeLayout layoutView;
    private ImageView imMenu;
    private HeaderToolbarLayout headerToolbar;
    private Model_TakeAwayMenu model_TakeAway_menu;
    private TakeAwayListener takeAwayListener;
    private AmountHelper amountHelper;
    private TakeAwayMenuAddOnLayout menuAddOn;

    /**
     * Set to true only in onViewCreated, when the cart already holds exactly max_order of this
     * menu.
     */
    boolean isMaxOrder = false;

    /**
     * The smaller of the menu's max order and its remaining quota. It caps AmountHelper and is
     * also the ceiling checked when adding to the cart.
     */
    int mMaxOrder = 0;

    /**
     * Stores the menu under the "MENU" key, the same key onCreate reads back, so the fragment can
     * be rebuilt from its arguments.
     */
    public static TakeAwayMenuDetailFragment newInstance(Model_TakeAwayMenu takeAwayMenu) {
        TakeAwayMenuDetailFragment fragment = new TakeAwayMenuDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("MENU", takeAwayMenu);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            model_TakeAway_menu = (Model_TakeAwayMenu) getArguments().getSerializable("MENU");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_take_away_menu_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tvMenuName = view.findViewById(R.id.tvMenuName);
        tvMenuPrice = view.findViewById(R.id.tvMenuPrice);
        tvMenuDesc = view.findViewById(R.id.tvMenuDesc);
        tvCount = view.findViewById(R.id.tvCount);
        ibMinus = view.findViewById(R.id.ibMinus);
        ibPlus = view.findViewById(R.id.ibPlus);
        btAddMenu = view.findViewById(R.id.btAddMenu);
        layoutView = view.findViewById(R.id.layoutView);
        tvAmount = view.findViewById(R.id.tvAmount);
        imMenu = view.findViewById(R.id.imMenu);
        headerToolbar = view.findViewById(R.id.headerToolbar);
        menuAddOn = view.findViewById(R.id.menuAddOn);
        tvAdditional = view.findViewById(R.id.tvAdditional);

        headerToolbar.setOnHeaderClickListener(this);
        menuAddOn.setFragmentManager(getActivity().getSupportFragmentManager());

        Log.d("MenuDetail","1");

        // Each quantity change from the plus and minus buttons is mirrored into tvCount. Note
        // changes are ignored here.
        amountHelper = new AmountHelper(ibMinus, ibPlus, null, new AmountHelper.AmountCallBack() {
            @Override
            public void onAmountChange(int amount) {
                tvCount.setText(amount + "");
            }

            @Override
            public void onNoteChange(String note) {

            }
        }, true);
        // Takes the minimum of the two limits. For example, max order 5 and quota 3 give a cap of
        // 3.
        mMaxOrder = (model_TakeAway_menu.getMax_order() > model_TakeAway_menu.getQuota_remaining()) ? model_TakeAway_menu.getQuota_remaining() : model_TakeAway_menu.getMax_order();
        amountHelper.setMaxOrder(mMaxOrder);
        tvCount.setText(amountHelper.getAmount() + "");
        tvMenuName.setText(model_TakeAway_menu.getMenu_set_name());

        // The description may carry a second part after a "menudesc" marker. For example,
        // "Rice\n[menudesc Spicy]" splits into "Rice\n[" and " Spicy]". Removing "\n[" and "]"
        // then yields "Rice\n Spicy".
        if (model_TakeAway_menu.getDescription().contains("menudesc")) {
            String str[] = model_TakeAway_menu.getDescription().split("menudesc");
            StringBuilder subStr = new StringBuilder();
            if (str.length > 1) {
                subStr.append("\n");
                subStr.append(str[1].replaceAll("]", ""));
            }
            tvMenuDesc.setText(str[0].replaceAll("\n\\[", "") + "" + subStr);
        } else {
            tvMenuDesc.setText(model_TakeAway_menu.getDescription());
        }
        // The price is formatted by FormatUtils and followed by the currency string resource that
        // QueQUtils picks for the menu's currency code.
        tvMenuPrice.setText(FormatUtils.decimalPrice(String.valueOf(model_TakeAway_menu.getPrice())) + " " + getContext().getString(QueQUtils.getCurrency(model_TakeAway_menu.getCurrency())));

        // The additional-info line takes up no space unless the menu has non-empty additional
        // text.
        if (!model_TakeAway_menu.getAdditional().equals("")) {
            tvAdditional.setVisibility(View.VISIBLE);
            tvAdditional.setText(model_TakeAway_menu.getAdditional());
        } else {
            tvAdditional.setVisibility(View.GONE);
        }

        Glide.with(getActivity()).load(model_TakeAway_menu.getImg_path_detail())
                .placeholder(R.drawable.image_placeholder_banner_head)
                .error(R.drawable.image_placeholder_banner_head)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imMenu);

        btAddMenu.setOnClickListener(this);

        menuAddOn.createMenuAddOn(model_TakeAway_menu);
        // Relies on onAttach having already stored the listener.
        amountHelper.setTakeAwayListener(takeAwayListener);
        setTvAmount();
        // Looks for a cart entry with the same menu_set_code. If its amount already equals
        // max_order (not mMaxOrder), the add button is dimmed and disabled and the method returns
        // at once. The else branch only runs when there is no cart list; with a list but no match,
        // the button keeps its layout state.
        if (takeAwayListener.getTakeAwayCarts() != null){
            for (int i=0; i < takeAwayListener.getTakeAwayCarts().size(); i++){
                if (takeAwayListener.getTakeAwayCarts().get(i).getModel_TakeAway_menu().getMenu_set_code().equals(model_TakeAway_menu.getMenu_set_code())){
                    if (takeAwayListener.getTakeAwayCarts().get(i).getAmount() == model_TakeAway_menu.getMax_order()){
                        btAddMenu.setEnabled(false);
                        btAddMenu.setAlpha(0.5f);
                        isMaxOrder = true;
                        return;
                    }
                }

            }
        } else {
            btAddMenu.setEnabled(true);
            btAddMenu.setAlpha(1f);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Records an analytics screen view each time the fragment resumes, not only on first
        // display.
        QueQApplication.Companion.analyticsTrackScreenView(getActivity(), "QQIS19003-1 MenuDetail");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is only taken when the host implements TakeAwayListener; otherwise the
        // field stays null.
        if (context instanceof TakeAwayListener) {
            takeAwayListener = (TakeAwayListener) context;
        }
    }

    @Override
    public void onClick(View view) {
        if (view.equals(btAddMenu)) {
            // Adding needs valid add-on choices and the listener's order amount plus the chosen
            // quantity within mMaxOrder. For example, 2 already ordered plus 2 chosen against a
            // cap of 3 gives 4 > 3, so the error dialog is shown instead.
            if(menuAddOn.validate() && (takeAwayListener.getOrderAmount() + amountHelper.getAmount()) <= mMaxOrder) {
                int[] location = new int[2];
                tvCount.getLocationOnScreen(location);
                // The animation starts at the count view's on-screen position, raised by 75
                // pixels. These coordinates are used as margins inside layoutView.
                animationMenu(location[0], location[1] - 75, tvCount.getWidth(), tvCount.getHeight());
                takeAwayListener.onAddMenuClick(model_TakeAway_menu, menuAddOn.getItem_select(), amountHelper.getAmount(), takeAwayListener.getTakeAwayCarts());
                // Dims the button when the chosen quantity alone equals the menu's max_order.
                if (amountHelper.getAmount() == model_TakeAway_menu.getMax_order()) {
                    btAddMenu.setEnabled(false);
                    btAddMenu.setAlpha(0.5f);
                } else {
                    btAddMenu.setEnabled(true);
                    btAddMenu.setAlpha(1f);
                }
            } else {
                takeAwayListener.onDialogErrorItemAddOn();
            }
        }
    }

    /**
     * Places the listener-supplied view at the given margins in layoutView and raises the shared
     * animPlaying flag. After 100 ms it moves that view onto the cart badge. When the move ends,
     * the badge shows count plus the previous badge value (count 2 and badge 3 give 5), the view
     * is removed and the flag is cleared.
     */
    public void animationMenu(int x, int y, int width, int height) {
        LinearLayout linearLayout = takeAwayListener.getAnimView(amountHelper.getAmount());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width,height);
        params.leftMargin = x;
        params.topMargin = y;
        layoutView.addView(linearLayout, params);
        TakeAwayActivity.animPlaying = true;
        // The no-argument Handler posts to the looper of the calling thread, which here is the UI
        // thread because the click handler calls this method.
        new Handler().postDelayed(() -> {
            try {
                new TransferAnimation(linearLayout)
                        .setDestinationView(tvAmount)
                        .setListener(animation -> {
                            tvAmount.setText(String.valueOf(Integer.parseInt(tvCount.getText().toString())+Integer.parseInt(tvAmount.getText().toString())));
                            tvAmount.setVisibility(View.VISIBLE);
                            linearLayout.removeAllViews();
                            layoutView.removeView(linearLayout);
                            TakeAwayActivity.animPlaying = false;
                        })
                        .animate();
            } catch (Exception e) {
                tvAmount.setText(String.valueOf(Integer.parseInt(tvCount.getText().toString())+Integer.parseInt(tvAmount.getText().toString())));
                tvAmount.setVisibility(View.VISIBLE);
                if (linearLayout != null) {
                    linearLayout.removeAllViews();
                    layoutView.removeView(linearLayout);
                }
                TakeAwayActivity.animPlaying = false;
            }
        }, 100);
    }

    /**
     * The badge is INVISIBLE rather than GONE at zero, so it keeps its layout space. It shows the
     * listener's order amount.
     */
    private void setTvAmount() {
        int amount = takeAwayListener.getOrderAmount();
        if(amount > 0) {
            tvAmount.setVisibility(View.VISIBLE);
        } else {
            tvAmount.setVisibility(View.INVISIBLE);
        }
        tvAmount.setText(amount + "");
    }

    @Override
    public void onHeaderLeftClick() {
        QueQApplication.Companion.analyticsTrackEvent(getActivity(), "QQIS19003-1 Back Button");
        getActivity().onBackPressed();
    }

    @Override
    public void onHeaderRightClick() {
        QueQApplication.Companion.analyticsTrackEvent(getActivity(), "QQIS19003-1 Cart Button");
        takeAwayListener.onOpenCartClick("");
        Log.d("onHeaderLeftClick", "2");

    }
}
