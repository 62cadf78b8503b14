/*
 * Shows a list of event show times and remembers which time the user picked. Each row's item view
 * reports a tap through its select-time callback; the holder then logs an analytics event,
 * registers itself with the adapter as the current selection and stores the chosen round-time
 * string. Registering a new holder first clears the highlight on the previously registered one, so
 * at most one row stays marked through this path. Callers read the choice with getRoundTime(),
 * which stays empty until the first tap.
 */
package com.valtabex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valtabex.datamodel.event.Model_RoundTime;
import com.valtabex.datamodel.event.Model_ShowTime;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.item.ItemEventShowDurationTime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public class EventShowDurationTimeAdapter extends RecyclerView.Adapter<EventShowDurationTimeAdapter.ShowDurationTimeViewHolder>{

    private ArrayList<Model_ShowTime> lstShowTimes;
    /**
     * Holder of the most recent selection, null until the first tap; it is kept only so its
     * highlight can be cleared when another row is chosen.
     */
    private ShowDurationTimeViewHolder showDurationTimeViewHolder;
    private int positionSelect = -1;
    /**
     * Set only by the row callback; clear() and addAll() leave it unchanged, so a choice survives
     * a reload of the list.
     */
    private String roundTime ="";
    private Context context;

    public EventShowDurationTimeAdapter(Context context){
        this.lstShowTimes = new ArrayList<>();
        // Ids come from getItemId(), which uses each show time's hashCode.
        setHasStableIds(true);
        this.context = context;
    }

    @Override
    public ShowDurationTimeViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_event_durationtiem, parent, false);
        return new ShowDurationTimeViewHolder(view);

    }
    @Override
    public void onBindViewHolder(final ShowDurationTimeViewHolder volunteerViewHolder, final int i) {

        volunteerViewHolder.bindView(getItem(i));

    }

    /**
     * A null collection is ignored and triggers no refresh; otherwise items are appended and the
     * whole list is rebound.
     */
    public void addAll(Collection<? extends Model_ShowTime> collection) {
        if (collection != null) {
            lstShowTimes.addAll(collection);
            notifyDataSetChanged();
        }
    }

    /**
     * Wraps the varargs in a fixed-size list and delegates to the collection overload.
     */
    public void addAll(Model_ShowTime... items) {
        addAll(Arrays.asList(items));
    }

    public void clear() {
        lstShowTimes.clear();
        notifyDataSetChanged();
    }

    public Model_ShowTime getItem(int position) {
        return lstShowTimes.get(position);
    }


    @Override
    public long getItemId(int position) {
        return getItem(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return lstShowTimes.size();
    }

    public class ShowDurationTimeViewHolder extends RecyclerView.ViewHolder {

        private ItemEventShowDurationTime itemDurationTime;

        public ShowDurationTimeViewHolder(View view) {
            super(view);
            itemDurationTime = view.findViewById(R.id.itemDurationTime);
            itemDurationTime.setOnSelectTimeCallBack(new ItemEventShowDurationTime.onSelectTimeCallBack() {
                @Override
                public void onSelectTimeClick(String roundTime) {
                    QueQApplication.Companion.analyticsTrackEvent(context,"17_2 Time Button");
                    // The previous holder is cleared before this one is stored, so the old
                    // highlight is removed before the new selection is recorded.
                    setShowDurationTimeViewHolder(ShowDurationTimeViewHolder.this,getAdapterPosition());
                    setRoundTime(roundTime);
                }
            });
        }


        public void bindView(final Model_ShowTime showTime) {
            itemDurationTime.bindView(showTime);
        }

        public void clearSelect(){
            itemDurationTime.cleatSelect();
        }

        /**
         * Returns the round-time model held by the item view, which is separate from the adapter's
         * roundTime string.
         */
        public Model_RoundTime getRoundTime(){
            return itemDurationTime.getRoundTime();
        }

    }

    /**
     * Clears the highlight on the previously stored holder, if any, and then stores the new holder
     * and its adapter position.
     */
    public void setShowDurationTimeViewHolder(ShowDurationTimeViewHolder showDurationTimeViewHolder, int positionSelect) {

        if(this.showDurationTimeViewHolder != null){
            this.showDurationTimeViewHolder.clearSelect();
        }

        this.positionSelect = positionSelect;
        this.showDurationTimeViewHolder = showDurationTimeViewHolder;
    }

    public String getRoundTime(){
        return roundTime;
    }

    public void setRoundTime(String roundTime){
        this.roundTime = roundTime;
    }

}
