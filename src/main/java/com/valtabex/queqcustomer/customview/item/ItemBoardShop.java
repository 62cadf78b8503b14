/*
 * A list cell that shows one queue entry, either a normal shop card or an "inside" card with a
 * banner, and binds it from one of three kinds of data: a board model, a delivery shop or a
 * hospital record. initialize inflates one layout holding both cards, and each bind method shows
 * one card, hides the other, loads the logo through ImageViewBorder's placeholder/error/load chain
 * and sets the whole cell's alpha so that shops with a non-open area status appear dimmed. The
 * board-model and delivery binds rebuild the row of deal images through setDealSpacial, which
 * removes old images and skips repeated URLs. The isSearch flag, set by the caller, only decides
 * which analytics label the Q button reports.
 */
package com.valtabex.queqcustomer.customview.item;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.valtabex.datamodel.Model_Board;
import com.valtabex.dataresponse.Model_DeliveryShop;
import com.valtabex.dataresponse.hospital.HospitalDao;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.ImageViewBorder;

import java.util.ArrayList;

import service.library.util.ValidateUtils;
import service.library.widget.TextViewCustomRSU;

public class ItemBoardShop extends LinearLayout {

    private TextViewCustomRSU tvBoardName;
    private TextViewCustomRSU tvBoardLocation;

    private TextViewCustomRSU tvHappyTime;
    private TextViewCustomRSU textSpacial;

    private ImageViewBorder imBoardLogo;

    private LinearLayout layoutDealSpacial;
    private LinearLayout layoutTagSpacial;
    private LinearLayout waitingLayout;
    private LinearLayout deliveryLayout;

    private TextViewCustomRSU tvWaiting;

    private ImageView image_Q;

    private ItemShopType itemShopType;
    private TextViewCustomRSU tvDeliveryText;
    private TextViewCustomRSU tvOnlyTUStudent;

    private TextViewCustomRSU tvInsideBoardName;
    private TextViewCustomRSU tvInsideBoardLocation;

    private ImageViewBorder imInsideBoardLogo;
    private ImageViewBorder imInsideBanner;

    private RelativeLayout layoutBoardShop;
    private LinearLayout layoutInsideShop;

    /**
     * Written only through setSearch and read only by the Q button's click listener, so it may be
     * changed at any time after initialize.
     */
    private boolean isSearch = false;

    public ItemBoardShop(Context context) {
        super(context);
        initialize();
    }

    public ItemBoardShop(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public void initialize() {
        // The layout is inflated with no parent and then added with explicit parameters, so the
        // cell always fills the width and wraps its height, whatever the inflated root declares.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_board_shop, null);
        addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        tvBoardName = findViewById(R.id.tvBoardName);
        tvBoardLocation = findViewById(R.id.tvBoardLocation);
        tvHappyTime = findViewById(R.id.tvHappyTime);
        textSpacial = findViewById(R.id.textSpacial);
        imBoardLogo = findViewById(R.id.imBoardLogo);
        layoutDealSpacial = findViewById(R.id.layoutDealSpacial);
        layoutTagSpacial = findViewById(R.id.layoutTagSpacial);
        waitingLayout = findViewById(R.id.waitingLayout);
        deliveryLayout = findViewById(R.id.deliveryLayout);
        tvWaiting = findViewById(R.id.tvWaiting);
        image_Q = findViewById(R.id.image_Q);
        itemShopType = findViewById(R.id.itemShopType);
        tvDeliveryText = findViewById(R.id.tvDeliveryText);
        tvOnlyTUStudent = findViewById(R.id.tvOnlyTUStudent);

        tvInsideBoardName = findViewById(R.id.tvInsideBoardName);
        tvInsideBoardLocation = findViewById(R.id.tvInsideBoardLocation);

        imInsideBoardLogo = findViewById(R.id.imInsideBoardLogo);
        imInsideBanner = findViewById(R.id.imInsideBanner);

        layoutBoardShop = findViewById(R.id.layoutBoardShop);
        layoutInsideShop = findViewById(R.id.layoutInsideShop);

        // The flag is read when the click happens, not when the listener is set, so calling
        // setSearch after construction still takes effect: false sends the "11 Shop Q Button"
        // event, true sends "4 Shop Q Button".
        image_Q.setOnClickListener((v) -> {
            if(!isSearch()) {
                QueQApplication.Companion.analyticsTrackEvent(getContext(), "11 Shop Q Button");
            } else {
                QueQApplication.Companion.analyticsTrackEvent(getContext(), "4 Shop Q Button");
            }
        });
    }

    public void setBoard(Model_Board model_board, String recommendText) {

        // The card, the waiting row and the location are reset first; only program types 0 and 3
        // below turn the waiting row back on.
        layoutBoardShop.setVisibility(VISIBLE);
        layoutInsideShop.setVisibility(GONE);
        waitingLayout.setVisibility(GONE);

        tvBoardLocation.setVisibility(VISIBLE);

        // The board picture is the default logo; only the delivery branch replaces it with the
        // shop image.
        String imageContent = model_board.getBoard_picture_url();
        // The branches are tried in order, so a non-empty event name wins even for a delivery
        // shop. For example, a Model_DeliveryShop whose event name is "Fair" shows "Fair" with the
        // board location, hides the delivery row and keeps the board picture.
        if (!model_board.getEvent_name().equals("")) {
            tvBoardName.setText(model_board.getEvent_name());
            tvBoardLocation.setText(model_board.getBoard_location());
            deliveryLayout.setVisibility(GONE);
        } else if (model_board instanceof Model_DeliveryShop) {
            tvBoardName.setText(((Model_DeliveryShop) model_board).getShopName());
            tvBoardLocation.setText(((Model_DeliveryShop) model_board).getShopLocation());
            deliveryLayout.setVisibility(VISIBLE);
            imageContent = ((Model_DeliveryShop) model_board).getShopImg();
            tvDeliveryText.setText(((Model_DeliveryShop) model_board).getMsgDelivery());
        } else {
            tvBoardName.setText(model_board.getBoard_name());
            tvBoardLocation.setText(model_board.getBoard_location());
            deliveryLayout.setVisibility(GONE);
        }

        imBoardLogo.placeholder(R.drawable.image_placeholder_q).
                error(R.drawable.image_placeholder_q).
                load(imageContent).setImageWithBorder();

        // The type badge gets the whole model and works out its own display from it.
        itemShopType.setBoardType(model_board);

        textSpacial.setText(getContext().getString(R.string.privilege_spacial));

        // Guests, or boards with no happy-time text, never see the special tag or the time.
        // Otherwise both appear only when area_status is 1, so a status of 2 with text "10-12"
        // still hides them.
        if(PreferencesManager.getInstance(getContext()).isGuestUser() || ValidateUtils.isEmpty(model_board.getHappy_time_text())) {
            layoutTagSpacial.setVisibility(GONE);
            tvHappyTime.setVisibility(GONE);
        } else {
            layoutTagSpacial.setVisibility(model_board.getArea_status() == 1 ? VISIBLE : GONE);
            tvHappyTime.setVisibility(model_board.getArea_status() == 1 ? VISIBLE : GONE);
            // Both arms of this conditional give the same text, so the text is set as is.
            tvHappyTime.setText(model_board.getHappy_time_text().equals("") ? "" : model_board.getHappy_time_text());
        }

        // Area status 1 or 5 keeps full opacity; any other value, for example 2, dims the cell to
        // 0.6.
        setAlpha(model_board.getArea_status_for_show() != 1 && model_board.getArea_status_for_show() != 5 ? 0.6f : 1.0f);

        setDealSpacial(model_board.getPrivilege_picture_list());

        // Types 0 and 3 show the waiting count. Type 8 shows its remark only when the remark is
        // non-null and non-empty, and type 17 keeps the location visible. Types 8 and 17 leave the
        // waiting row hidden by the reset above, and every other type hides it again.
        if (model_board.getProgram_type() == 0 || model_board.getProgram_type() == 3) {
            waitingLayout.setVisibility(VISIBLE);
            // The count is shown as a plain number, so 12 waiting becomes "12".
            String dataWaiting = String.valueOf(model_board.getNumber_of_waiting());
            tvWaiting.setText(dataWaiting);
            tvOnlyTUStudent.setVisibility(GONE);
        } else {
            if (model_board.getProgram_type() == 7) {
                waitingLayout.setVisibility(GONE);
                tvOnlyTUStudent.setVisibility(GONE);
            } else if (model_board.getProgram_type() == 8) {
                if (model_board.getRemark_text() != null && !model_board.getRemark_text().equals("")) {
                    tvOnlyTUStudent.setText(model_board.getRemark_text());
                    tvOnlyTUStudent.setVisibility(VISIBLE);
                } else {
                    tvOnlyTUStudent.setVisibility(GONE);
                }

            } else if (model_board.getProgram_type() == 17) {
                tvBoardLocation.setVisibility(VISIBLE);
                tvOnlyTUStudent.setVisibility(GONE);
            } else {
                waitingLayout.setVisibility(GONE);
                tvOnlyTUStudent.setVisibility(GONE);
            }
        }
    }

    /**
     * Same as setBoard, but it leaves the waiting layout and the location visibility to the
     * program-type branch. Type 8 hides the waiting layout, and there is no case for
     * type 17.
     */
    public void setBoardDrivethru(Model_Board model_board, String recommendText) {
        layoutBoardShop.setVisibility(VISIBLE);
        layoutInsideShop.setVisibility(GONE);

        String imageContent = model_board.getBoard_picture_url();
        if (!model_board.getEvent_name().equals("")) {
            tvBoardName.setText(model_board.getEvent_name());
            tvBoardLocation.setText(model_board.getBoard_location());
            deliveryLayout.setVisibility(GONE);
            // The debug tag records which of the three name branches ran: 1 for an event, 2 for a
            // delivery shop, 3 for a plain board.
            Log.d("model_board", "1");
        } else if (model_board instanceof Model_DeliveryShop) {
            tvBoardName.setText(((Model_DeliveryShop) model_board).getShopName());
            tvBoardLocation.setText(((Model_DeliveryShop) model_board).getShopLocation());
            deliveryLayout.setVisibility(VISIBLE);
            imageContent = ((Model_DeliveryShop) model_board).getShopImg();
            tvDeliveryText.setText(((Model_DeliveryShop) model_board).getMsgDelivery());
            Log.d("model_board", "2");
        } else {
            tvBoardName.setText(model_board.getBoard_name());
            tvBoardLocation.setText(model_board.getBoard_location());
            deliveryLayout.setVisibility(GONE);
            Log.d("model_board", "3");
        }
        imBoardLogo.placeholder(R.drawable.image_placeholder_q).
                error(R.drawable.image_placeholder_q).
                load(imageContent).setImageWithBorder();

        itemShopType.setBoardType(model_board);

        textSpacial.setText(getContext().getString(R.string.privilege_spacial));

        // The guest and happy-time rule is the same as in setBoard.
        if (PreferencesManager.getInstance(getContext()).isGuestUser() || ValidateUtils.isEmpty(model_board.getHappy_time_text())) {
            layoutTagSpacial.setVisibility(GONE);
            tvHappyTime.setVisibility(GONE);
        } else {
            layoutTagSpacial.setVisibility(model_board.getArea_status() == 1 ? VISIBLE : GONE);
            tvHappyTime.setVisibility(model_board.getArea_status() == 1 ? VISIBLE : GONE);
            tvHappyTime.setText(model_board.getHappy_time_text().equals("") ? "" : model_board.getHappy_time_text());
        }

        // The alpha rule matches setBoard: status 1 or 5 is fully opaque and anything else is 0.6.
        setAlpha(model_board.getArea_status_for_show() != 1 && model_board.getArea_status_for_show() != 5 ? 0.6f : 1.0f);

        setDealSpacial(model_board.getPrivilege_picture_list());

        if (model_board.getProgram_type() == 0 || model_board.getProgram_type() == 3) {
            waitingLayout.setVisibility(VISIBLE);
            String dataWaiting = String.valueOf(model_board.getNumber_of_waiting());
            tvWaiting.setText(dataWaiting);
            tvOnlyTUStudent.setVisibility(GONE);
        } else {
            if (model_board.getProgram_type() == 7) {
                waitingLayout.setVisibility(GONE);
                tvOnlyTUStudent.setVisibility(GONE);
            } else if (model_board.getProgram_type() == 8) {
                if (model_board.getRemark_text() != null && !model_board.getRemark_text().equals("")) {
                    tvOnlyTUStudent.setText(model_board.getRemark_text());
                    tvOnlyTUStudent.setVisibility(VISIBLE);
                } else {
                    tvOnlyTUStudent.setVisibility(GONE);
                }
                waitingLayout.setVisibility(GONE);

            } else {
                waitingLayout.setVisibility(GONE);
                tvOnlyTUStudent.setVisibility(GONE);
            }
        }
    }

    public void setBoardInside(Model_Board model_board) {
        // Inside mode shows only the inside card; the banner uses the banner placeholder and
        // setImageWithConnerTop instead of the bordered style.
        layoutBoardShop.setVisibility(GONE);
        layoutInsideShop.setVisibility(VISIBLE);

        imInsideBanner.placeholder(R.drawable.image_placeholder_banner_head)
                .error(R.drawable.image_placeholder_banner_head)
                .load(model_board.getImg_cover())
                .setImageWithConnerTop();

        imInsideBoardLogo.placeholder(R.drawable.image_placeholder_q).
                error(R.drawable.image_placeholder_q).
                load(Uri.parse(model_board.getBoard_picture_url() != null ? model_board.getBoard_picture_url() : "url is empty")).
                setImageWithBorder();

        tvInsideBoardName.setText(model_board.getBoard_name());
        tvInsideBoardLocation.setText(model_board.getBoard_location());

        // Only status 1 gives full opacity here, so a status of 5 is dimmed in this mode, unlike
        // in setBoard.
        setAlpha(model_board.getArea_status_for_show() == 1 ? 1f : 0.6f);
    }

    /**
     * Java picks this overload when the argument's static type is Model_DeliveryShop. A delivery
     * shop passed as Model_Board goes to the other setBoard, which reaches its instanceof branch
     * instead. This overload never touches itemShopType, textSpacial or tvOnlyTUStudent.
     */
    public void setBoard(Model_DeliveryShop model_board, String recommendText) {

        layoutBoardShop.setVisibility(VISIBLE);
        layoutInsideShop.setVisibility(GONE);

        imBoardLogo.placeholder(R.drawable.image_placeholder_q).
                error(R.drawable.image_placeholder_q).
                load(model_board.getShopImg()).setImageWithBorder();

        tvBoardName.setText(model_board.getShopName());

        tvBoardLocation.setText(model_board.getShopLocation());

        tvDeliveryText.setText(model_board.getMsgDelivery());

        if (PreferencesManager.getInstance(getContext()).isGuestUser() || ValidateUtils.isEmpty(model_board.getHappy_time_text())) {
            layoutTagSpacial.setVisibility(GONE);
            tvHappyTime.setVisibility(GONE);
        } else {
            layoutTagSpacial.setVisibility(model_board.getArea_status() == 1 ? VISIBLE : GONE);
            tvHappyTime.setVisibility(model_board.getArea_status() == 1 ? VISIBLE : GONE);
            tvHappyTime.setText(model_board.getHappy_time_text().equals("") ? "" : model_board.getHappy_time_text());
        }

        setAlpha(model_board.getArea_status_for_show() == 1 ? 1f : 0.6f);

        setDealSpacial(model_board.getPrivilege_picture_list());

        // For delivery shops the waiting row is always hidden and the delivery message row is
        // always shown.
        waitingLayout.setVisibility(GONE);
        deliveryLayout.setVisibility(VISIBLE);
    }

    /**
     * Only the logo, name, location and alpha are set; the deal row, happy time, delivery and
     * waiting rows keep whatever state an earlier bind of this cell left.
     */
    public void setBoard(HospitalDao hospitalDao) {

        layoutBoardShop.setVisibility(VISIBLE);
        layoutInsideShop.setVisibility(GONE);

        imBoardLogo.placeholder(R.drawable.image_placeholder_q).
                error(R.drawable.image_placeholder_q).
                load(hospitalDao.getLogoUrl()).setImageWithBorder();

        tvBoardName.setText(hospitalDao.getName());

        // A null or empty province gives an empty location text, while the location view is still
        // made visible.
        String textLocation = hospitalDao.getProvince() == null || hospitalDao.getProvince().isEmpty() ? "" : hospitalDao.getProvince();

        tvBoardLocation.setVisibility(VISIBLE);
        tvBoardLocation.setText(textLocation);

        setAlpha(hospitalDao.getArea_status_for_show() == 1 ? 1f : 0.6f);
    }

    /**
     * Deal images from an earlier bind are removed first. A null or empty list hides the row.
     */
    private void setDealSpacial(ArrayList<String> listSpecialPicture) {
        layoutDealSpacial.removeAllViews();
        if (listSpecialPicture != null && !listSpecialPicture.isEmpty()) {
            layoutDealSpacial.setVisibility(VISIBLE);

            for (int i = 0; i < listSpecialPicture.size(); i++) {

                // A URL already shown is skipped, which covers duplicates within one list.
                if (checkDealSpacialView(listSpecialPicture.get(i))) {
                    continue;
                }

                ImageView imageView = new ImageView(getContext());

                // Glide loads each image asynchronously into a new view, caching it on disk and
                // cross-fading it in when it arrives.
                Glide.with(getContext()).load(listSpecialPicture.get(i))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(imageView);

                // The URL is stored as the tag so that checkDealSpacialView can match it on later
                // passes of this loop.
                imageView.setTag(listSpecialPicture.get(i));

                // Each deal image has the fixed height height_deal_type and a width that wraps the
                // loaded image.
                layoutDealSpacial.addView(imageView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, getContext().getResources().getDimensionPixelOffset(R.dimen.height_deal_type)));
            }

        } else {
            layoutDealSpacial.setVisibility(GONE);
        }
    }

    /**
     * A linear scan that compares each child's tag string with the URL. Because setDealSpacial
     * first empties the row, it only sees images added in the current call; with ["a", "b", "a"]
     * the second "a" finds a match and is skipped.
     */
    private boolean checkDealSpacialView(String url) {
        if (layoutDealSpacial != null) {
            for (int i = 0; i < layoutDealSpacial.getChildCount(); i++) {
                if (layoutDealSpacial.getChildAt(i).getTag().toString().equals(url)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isSearch() {
        return isSearch;
    }

    public void setSearch(boolean search) {
        isSearch = search;
    }
}
