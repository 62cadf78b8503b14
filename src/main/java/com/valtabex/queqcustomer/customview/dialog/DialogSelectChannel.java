/*
 * Lists the channels of a Response_ChannelList in a vertical RecyclerView and returns the tapped
 * channel through an OnDialogDismissListener before closing. The list and its touch handling are
 * set up once in the constructor, and the title is refreshed from the same response on every show.
 * A listener has to be set with setDialogDismissListener before the user taps an item, because the
 * click handler calls it without a null check.
 */
package com.valtabex.queqcustomer.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtabex.adapter.EventShowChannelAdapter;
import com.valtabex.datamodel.Model_Board;
import com.valtabex.datamodel.event.Model_Channel;
import com.valtabex.dataresponse.Response_ChannelList;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.listener.RecyclerItemClickListener;

import service.library.widget.TextViewCustomRSU;

public class DialogSelectChannel extends Dialog {

    private Response_ChannelList response_channelList;
    private Model_Board model_board;
    private TextViewCustomRSU tvTitleSelectType;
    private RecyclerView recyclerViewChannel;
    private OnDialogDismissListener mOnDismissListener;
    private EventShowChannelAdapter eventShowChannelAdapter;

    public DialogSelectChannel(Context context, Response_ChannelList response_channelList, Model_Board model_board){
        super(context);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(true);
        setContentView(R.layout.dialog_event_select);
        this.response_channelList = response_channelList;
        this.model_board = model_board;
        tvTitleSelectType = findViewById(R.id.tvTitleSelectType);
        recyclerViewChannel = findViewById(R.id.recyclerChannel);
        eventShowChannelAdapter = new EventShowChannelAdapter(getContext());
        setViewChannel();
    }

    private void setViewChannel(){
        // The list comes from the response given to the constructor, so response_channelList must
        // be non-null because setViewChannel runs inside the constructor.
        eventShowChannelAdapter.addAll(response_channelList.getLstChannel());
        recyclerViewChannel.setAdapter(eventShowChannelAdapter);
        recyclerViewChannel.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // A tap at position n reads item n from response_channelList itself, not from the adapter.
        // It casts that item to Model_Channel, passes it to the listener, then dismisses the
        // dialog.
        recyclerViewChannel.addOnItemTouchListener(new RecyclerItemClickListener(getContext(),new RecyclerItemClickListener.OnItemClickListener(){
            @Override
            public void onItemClick(View view, int position) {
                mOnDismissListener.onDismiss((Model_Channel) response_channelList.getLstChannel().get(position));
                DialogSelectChannel.this.dismiss();
            }
        }));
    }

    private void invalidate(){
        tvTitleSelectType.setText(response_channelList.getTitle_head_channel());
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        // The title is set just before each display, so it is rewritten from the response every
        // time the dialog appears.
        invalidate();
        super.show();
    }

    public interface OnDialogDismissListener {
        void onDismiss(Model_Channel model_channel);
    }

    public void setDialogDismissListener(OnDialogDismissListener listener){
        mOnDismissListener = listener;
    }

}
