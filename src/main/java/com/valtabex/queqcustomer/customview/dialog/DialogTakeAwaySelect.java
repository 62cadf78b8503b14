/*
 * Builds a full-screen popup offering two choices, each wired to a click listener supplied by the
 * caller. The dialog also carries two flags and two model objects, set through chained setters,
 * which those listeners can read back through the getters. Each show() logs an analytics screen
 * view, refreshes the title and button texts, and then displays the dialog.
 */
package com.valtabex.queqcustomer.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.valtabex.datamodel.Model_Board;
import com.valtabex.datamodel.Model_MyQueue;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public class DialogTakeAwaySelect extends Dialog {
    private ButtonCustomRSU btGetQueue;
    private ButtonCustomRSU btGetTakeHome;
    private TextViewCustomRSU tvTitleSelectType;

    /**
     * Both flags default to false, and both models stay null until a setter assigns them; the
     * dialog itself never reads any of them.
     */
    private boolean isSearch = false;
    private boolean isDetail = false;

    private Model_Board model_board;
    private Model_MyQueue model_myQueue;


    public DialogTakeAwaySelect(Context context, View.OnClickListener onClickQueue, View.OnClickListener onClickTakeHome) {
        super(context);

        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(true);
        setContentView(R.layout.dialog_takeaway_select);

        btGetQueue = (ButtonCustomRSU) findViewById(R.id.btGetQueue);
        btGetTakeHome = (ButtonCustomRSU) findViewById(R.id.btGetTakeHome);
        tvTitleSelectType = (TextViewCustomRSU) findViewById(R.id.tvTitleSelectType);

        // The listeners are attached as given and the dialog does not dismiss on these clicks, so
        // closing it is up to each listener. Back press or outside tap still closes it, because it
        // is cancelable.
        btGetQueue.setOnClickListener(onClickQueue);
        btGetTakeHome.setOnClickListener(onClickTakeHome);
    }

    public boolean isSearch() {
        return isSearch;
    }

    /**
     * Each setter returns this so setup can be chained, for example
     * dialog.setSearch(true).setModel_board(board).show().
     */
    public DialogTakeAwaySelect setSearch(boolean search) {
        isSearch = search;
        return this;
    }

    public boolean isDetail() {
        return isDetail;
    }

    public DialogTakeAwaySelect setDetail(boolean detail) {
        isDetail = detail;
        return this;
    }

    public Model_Board getModel_board() {
        return model_board;
    }

    public DialogTakeAwaySelect setModel_board(Model_Board model_board) {
        this.model_board = model_board;
        return this;
    }

    public Model_MyQueue getModel_myQueue() {
        return model_myQueue;
    }

    public DialogTakeAwaySelect setModel_myQueue(Model_MyQueue model_myQueue) {
        this.model_myQueue = model_myQueue;
        return this;
    }

    /**
     * Strings are re-read from the current resources on every show, so the texts follow the
     * resources in effect at that moment rather than those at construction.
     */
    private void invalidate(){
        tvTitleSelectType.setText(getContext().getResources().getString(R.string.takeaway_title_dialog));
        btGetQueue.setText(getContext().getResources().getString(R.string.takeaway_title_dialog_queue_here));
        btGetTakeHome.setText(getContext().getResources().getString(R.string.takeaway_title_dialog_take_away));
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        QueQApplication.Companion.analyticsTrackScreenView(getContext(), "4_6 Shop Select Service Popup");
        // Texts are set before super.show() so the dialog never appears with the layout's
        // placeholder text.
        invalidate();
        super.show();
    }
}
