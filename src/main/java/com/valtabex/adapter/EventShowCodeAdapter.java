/*
 * Lists event barcodes, with each row showing the code and a booking count between two string
 * resources. addAll swaps in the caller's list object and ignores null, and clear empties the held
 * list. Each row's id is its item's hashCode, and the adapter declares stable ids.
 */
package com.valtabex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valtabex.datamodel.event.Model_ListCodeEvent;
import com.valtabex.queqcustomer.R;

import java.util.ArrayList;

import service.library.widget.TextViewCustomRSU;

public class EventShowCodeAdapter extends RecyclerView.Adapter<EventShowCodeAdapter.ShowCodeViewHolder> {

    private ArrayList<Model_ListCodeEvent> listCodeEvents = new ArrayList<>();
    private int size = 0, row = 0;
    private Context context;

    public EventShowCodeAdapter(Context context) {
        // With stable ids, equal code items report the same id through getItemId.
        setHasStableIds(true);
        this.context = context;
    }

    @Override
    public ShowCodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.itemview_event_showcode, parent, false);
        return new ShowCodeViewHolder(view, context);
    }

    @Override
    public void onBindViewHolder(ShowCodeViewHolder holder, int position) {
        holder.setView(getItem(position), position);
    }

    public void addAll(ArrayList<Model_ListCodeEvent> listCodeEvents) {
        // A null argument is ignored, so the old codes stay on screen.
        if (listCodeEvents != null) {
            // The caller's list is held by reference, so clear() also empties it.
            this.listCodeEvents = listCodeEvents;
            notifyDataSetChanged();
        }
    }

    public void clear() {
        listCodeEvents.clear();
        notifyDataSetChanged();
    }

    public Model_ListCodeEvent getItem(int position) {
        return listCodeEvents.get(position);
    }

    @Override
    public long getItemId(int position) {
        Model_ListCodeEvent listChannelList = getItem(position);
        // Ids follow hashCode, so equal codes share an id.
        return listChannelList.hashCode();
    }

    @Override
    public int getItemCount() {
        return listCodeEvents.size();
    }

    public class ShowCodeViewHolder extends RecyclerView.ViewHolder {
        private TextViewCustomRSU textCode;
        private TextViewCustomRSU textAmount;
        private Context context;

        public ShowCodeViewHolder(View itemView, Context context) {
            super(itemView);
            // Each holder keeps the adapter's Context so it can read the string resources used in
            // setView.
            this.context = context;
            textCode = (TextViewCustomRSU) itemView.findViewById(R.id.textCode);
            textAmount = (TextViewCustomRSU) itemView.findViewById(R.id.textAmount);
        }

        public void setView(Model_ListCodeEvent listCodeEvent, int position) {
            textCode.setText(listCodeEvent.getBarcode());
            // The text is built as event_amount, a space, the count, a space, then event_amount2.
            // For example, a count of 3 gives "<event_amount> 3 <event_amount2>".
            textAmount.setText(context.getResources().getString(R.string.event_amount) + " " + listCodeEvent.getAmount_booking_barcode() + " " + context.getResources().getString(R.string.event_amount2));
        }
    }
}
