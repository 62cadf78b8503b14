/*
 * Lists date strings as selectable rows. Tapping a row stores its position in row and rebinds
 * every row. onBindViewHolder then highlights the row at that position with a green background,
 * gray text and a check icon, and resets all other rows. row starts at -1, so no date is
 * highlighted at first. The Context must implement EventListener, otherwise creating a holder
 * throws.
 */
package com.valtabex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valtabex.helper.utils.DateUtils;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.listener.EventListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import service.library.widget.TextViewCustomRSU;

public class EventShowDateAdapter extends RecyclerView.Adapter<EventShowDateAdapter.ShowDateViewHolder> {

    private List<String> listDate = new ArrayList<>();
    private ShowDateViewHolder dateSelecting;
    private int size = 0;
    private Context context;
    /**
     * Holds the selected position, with -1 meaning none. It is public and is not reset by addAll
     * or clear, so after the list is replaced the same index highlights whichever date now sits
     * there.
     */
    public int row = -1;

    public EventShowDateAdapter(Context context) {
        setHasStableIds(true);
        this.context = context;
    }

    @Override
    public ShowDateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.itemview_event_showdate, parent, false);
        return new ShowDateViewHolder(view, context);
    }

    @Override
    public void onBindViewHolder(ShowDateViewHolder holder, int position) {
        holder.setView(getItem(position), position);

        // Both branches set the colour, background and icon, because a recycled holder would
        // otherwise keep its previous highlight.
        if (position == row) {
            holder.textDate.setTextColor(context.getResources().getColor(R.color.colorGrayText));
            holder.layoutShowDate.setBackground(ContextCompat.getDrawable(context, R.drawable.background_green_light));

            holder.textDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.image_verify, 0);
        } else {
            holder.textDate.setTextColor(context.getResources().getColor(R.color.colorButtonOK));
            holder.layoutShowDate.setBackground(ContextCompat.getDrawable(context, R.drawable.background_gray_date));

            holder.textDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        // The instanceof guard skips the margin changes when the layout params are not
        // MarginLayoutParams.
        if (holder.itemView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
            // The first row gets a _10sdp top margin and the last row a _60sdp bottom margin. In a
            // one-item list, position 0 matches the first branch, so the bottom margin is not
            // applied.
            if (position == 0) {
                layoutParams.setMargins(0, context.getResources().getDimensionPixelOffset(R.dimen._10sdp), 0, 0);
            } else if (position == getItemCount() - 1) {
                layoutParams.setMargins(0, 0, 0, context.getResources().getDimensionPixelOffset(R.dimen._60sdp));
            } else  {
                layoutParams.setMargins(0, 0, 0, 0);
            }
            holder.itemView.requestLayout();
        }
    }

    public void addAll(List<String> listDate) {
        if (listDate != null) {
            this.listDate = listDate;
            notifyDataSetChanged();
        }
    }

    public void clear() {
        listDate.clear();
        notifyDataSetChanged();
    }

    public String getItem(int position) {
        return listDate.get(position);
    }

    @Override
    public long getItemId(int position) {
        String listChannelList = getItem(position);
        return listChannelList.hashCode();
    }

    @Override
    public int getItemCount() {
        return listDate.size();
    }

    public class ShowDateViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout layoutShowDate;
        private TextViewCustomRSU textDate;
        private Context context;
        private EventListener eventListener;
        private boolean isSelect = false;

        public ShowDateViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            textDate = (TextViewCustomRSU) itemView.findViewById(R.id.textDate);
            layoutShowDate = (LinearLayout) itemView.findViewById(R.id.layoutDate);

            // Checked in the constructor, so a Context that does not implement EventListener fails
            // as soon as the first row is created.
            if (context instanceof EventListener) {
                eventListener = (EventListener) context;
            } else {
                throw new RuntimeException(context.toString() + " must implement GetDealListener");
            }
        }

        public void setView(String date, int position) {
            try {
                // If DateUtils cannot parse the date, the catch shows the raw string after the
                // same label.
                textDate.setText(context.getResources().getString(R.string.event_date) + " " + DateUtils.convertDateLocal2(context, date));
            }  catch(ParseException e) {
                textDate.setText(context.getResources().getString(R.string.event_date) + " " + date);
                e.printStackTrace();
            }

            // Selecting a date highlights it on the next rebind
            layoutShowDate.setOnClickListener(v -> {
                // The position is captured when the row is bound. This stays correct because
                // notifyDataSetChanged rebinds every row and replaces each click listener.
                row = position;
                notifyDataSetChanged();
            });
        }
    }
}
