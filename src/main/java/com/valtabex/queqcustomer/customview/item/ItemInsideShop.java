/*
 * Shows one board as a card: a cover banner with rounded top corners, a bordered logo, the name
 * and the location. The whole card is dimmed unless the board's show-status value is 1. initialize
 * inflates the layout and caches the child views that setBoardInsign later fills from a board
 * model. A search flag with a getter and setter is held alongside.
 */
package com.valtabex.queqcustomer.customview.item;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.valtabex.datamodel.Model_Board;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.ImageViewBorder;

import service.library.widget.TextViewCustomRSU;

public class ItemInsideShop extends LinearLayout
{

    private TextViewCustomRSU tvBoardName, tvBoardLocation;
    private ImageViewBorder imBoardLogo,imBanner;
    private boolean isSearch=false;

    public ItemInsideShop(Context context) {
        super(context);

        initialize();
    }

    public ItemInsideShop(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initialize();
    }


    public void initialize()
    {
        // Inflated with a null parent, so the params passed here give the card full width and
        // wrapped height.
        addView(LayoutInflater.from(getContext()).inflate(R.layout.itemview_inside_shop, null),
                new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));

        tvBoardName= findViewById(R.id.tvBoardName);
        tvBoardLocation= findViewById(R.id.tvBoardLocation);
        imBoardLogo= findViewById(R.id.imBoardLogo);
        imBanner= findViewById(R.id.imBanner);
    }

    public void setBoardInsign(Model_Board modelBoard) {

        imBanner.placeholder(R.drawable.image_placeholder_banner_head).error(R.drawable.image_placeholder_banner_head)
                .load(modelBoard.getImg_cover())
                .setImageWithConnerTop();
        imBoardLogo.placeholder(R.drawable.image_placeholder_q).error(R.drawable.image_placeholder_q)
                .load(Uri.parse(modelBoard.getBoard_picture_url()!=null?modelBoard.getBoard_picture_url():"url is empty"))
                .setImageWithBorder();


        tvBoardName.setText(modelBoard.getBoard_name());
        tvBoardLocation.setText(modelBoard.getBoard_location());
        // Status 1 makes the card fully opaque; any other value sets alpha 0.6, which dims every
        // child view along with it.
        float alpha = (modelBoard.getArea_status_for_show() == 1 ? 1f : 0.6f);
        setAlpha(alpha);


    }

    public boolean isSearch() {
        return isSearch;
    }
    public void setSearch(boolean search) {
        isSearch = search;
    }
}
