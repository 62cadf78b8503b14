/*
 * Shows which services a shop offers as three icons (queue, take-away and delivery), each drawn in
 * an open or closed variant, plus a board-type label. Every binding starts from setDefault, which
 * hides all four, and then shows only what the model calls for. setBoardType(Model_BoardType)
 * reveals each icon whose status is non-zero, open when the status is 1, and switches all three to
 * closed drawables when the shop is out of the area. The private Model_Board overload shows only
 * the label, worded and styled by area status, board type and type flag.
 */
package com.valtabex.queqcustomer.customview.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.valtabex.datamodel.Model_Board;
import com.valtabex.datamodel.Model_BoardType;
import com.valtabex.queqcustomer.R;

import service.library.widget.TextViewCustomRSU;

public class ItemShopType extends LinearLayout {

    private ImageView statusQueue;
    private ImageView statusTakeAway;
    private ImageView statusDelivery;

    private TextViewCustomRSU tvBoardType;

    /**
     * Keys that getDrawable maps to a pair of open and closed drawables; any other key yields
     * null.
     */
    private static final int IMAGE_QUEUE = 1;
    private static final int IMAGE_TAKE_AWAY = 2;
    private static final int IMAGE_DELIVERY = 3;

    public ItemShopType(Context context) {
        super(context);
        initialize();
    }

    public ItemShopType(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public void initialize(){
        addView(LayoutInflater.from(getContext()).inflate(R.layout.view_typeshop,null),
                new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));

        statusQueue = (ImageView) findViewById(R.id.statusQueue);
        statusTakeAway = (ImageView) findViewById(R.id.statusTakeAway);
        statusDelivery = (ImageView) findViewById(R.id.statusDelivery);
        tvBoardType = (TextViewCustomRSU) findViewById(R.id.tvBoardType);

        // Hides everything, so a fresh item shows nothing until a board type is bound.
        setDefault();
    }


    private void setDefault(){
        statusQueue.setVisibility(GONE);
        statusTakeAway.setVisibility(GONE);
        statusDelivery.setVisibility(GONE);
        tvBoardType.setVisibility(GONE);
    }

    public void setBoardType(Model_BoardType model_boardType){
        setDefault();

        // A queueing status of 0 keeps the icon hidden. A status of 1 shows it open, and any other
        // value shows it closed; for example, 2 shows the closed shop icon.
        if(model_boardType.getQueueing_status()!=0) {
            setType(statusQueue,IMAGE_QUEUE,model_boardType.getQueueing_status());
        }

        // Take-away has no numeric status, so a set open flag always shows the open icon.
        if(model_boardType.isOpen_flag()){
            setType(statusTakeAway,IMAGE_TAKE_AWAY,1);
        }

        if(model_boardType.getDelivary_status()!=0) {
            setType(statusDelivery,IMAGE_DELIVERY,model_boardType.getDelivary_status());
        }

        // Any area status other than 1 runs setOutArea after the icons are set, replacing their
        // open drawables with closed ones.
        if(!(model_boardType.getArea_status()==1)){
            setOutArea();
        }
    }

    private void setType(ImageView imageView,int typeImage,int isOpen){
        imageView.setVisibility(VISIBLE);
        if(isOpen==1)
        imageView.setImageDrawable(getDrawable(typeImage,true));
        else imageView.setImageDrawable(getDrawable(typeImage,false));
    }


    /**
     * Only swaps drawables and leaves visibility alone, so icons hidden by setDefault stay hidden.
     */
    public void setOutArea(){
        statusQueue.setImageDrawable(getDrawable(IMAGE_QUEUE,false));
        statusTakeAway.setImageDrawable(getDrawable(IMAGE_TAKE_AWAY,false));
        statusDelivery.setImageDrawable(getDrawable(IMAGE_DELIVERY,false));
    }

    private Drawable getDrawable(int idImg,boolean isOpen){
        if(idImg==IMAGE_QUEUE){
            return isOpen?ContextCompat.getDrawable(getContext(),R.drawable.image_shop):ContextCompat.getDrawable(getContext(),R.drawable.image_shop_close);
        }else if(idImg==IMAGE_TAKE_AWAY){
            return isOpen?ContextCompat.getDrawable(getContext(),R.drawable.image_take_away):ContextCompat.getDrawable(getContext(),R.drawable.image_take_away_close);
        }else if(idImg==IMAGE_DELIVERY){
            return isOpen?ContextCompat.getDrawable(getContext(),R.drawable.image_delivery):ContextCompat.getDrawable(getContext(),R.drawable.image_delivery_close);
        }else {
            return null;
        }

    }

    /**
     * Shows only the label: setDefault hides the icons, then the text, colour, background and left
     * icon all follow the area status, where 1 means in area.
     */
    private void setBoardType(Model_Board model_board){
        setDefault();

        tvBoardType.setVisibility(VISIBLE);

        if(model_board.getBoard_type()==1){
            // The location is uppercased, so "(event)" matches too. It is read only when the area
            // status is 1, because && stops at the first false test.
            if(model_board.getArea_status()==1&&model_board.getBoard_location().toUpperCase().contains("(EVENT)")){
                tvBoardType.setText(getContext().getResources().getString(R.string.txt_shop_openque_event));
            }else if(model_board.getArea_status()==1&&model_board.getBoard_location().toUpperCase().contains("(DEMO DAY)")){
                //Demo day
                tvBoardType.setText(getContext().getResources().getString(R.string.txt_shop_openque_event));
            }
            else {
                // In area, a type_flag of 3 gives the open text and any other value the take-home
                // text. Out of area, a type_flag of 2 gives the out-of-area text and any other
                // value the closed text.
                tvBoardType.setText(model_board.getArea_status()==1?(model_board.getType_flag()==3?getContext().getResources().getString(R.string.txt_shop_openque):getContext().getResources().getString(R.string.txt_shop_takehome)):(model_board.getType_flag()==2?getContext().getResources().getString(R.string.txt_shop_outarea):getContext().getResources().getString(R.string.txt_shop_closeque)));
            }
        }else {
            // In this branch board_type is not 1, so an in-area board always gets the bank open
            // text. Out of area, it follows the same type_flag rule as above.
            tvBoardType.setText(model_board.getArea_status()==1?(model_board.getBoard_type()==1?getContext().getResources().getString(R.string.txt_shop_openque):getContext().getResources().getString(R.string.txt_shop_openque_bank)):(model_board.getType_flag()==2?getContext().getResources().getString(R.string.txt_shop_outarea):getContext().getResources().getString(R.string.txt_shop_closeque)));
        }

        // in area: green style, out of area: gray style
        tvBoardType.setTextColor(model_board.getArea_status()==1?getContext().getResources().getColor(R.color.colorGreenType):getContext().getResources().getColor(R.color.colorGrayType));
        tvBoardType.setBackground(model_board.getArea_status()==1?ContextCompat.getDrawable(getContext(),R.drawable.background_in_area):ContextCompat.getDrawable(getContext(),R.drawable.background_rounded10_white_gray));
        // Sets the left drawable only; the zeros leave the top, right and bottom positions empty.
        tvBoardType.setCompoundDrawablesWithIntrinsicBounds(model_board.getArea_status()==1?R.drawable.image_shop_in:R.drawable.image_shop_out,0,0,0);
    }
}
