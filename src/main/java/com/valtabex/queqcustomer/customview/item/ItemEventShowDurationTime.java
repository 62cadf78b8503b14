/*
 * Shows one show-time block: a heading with the show's start and end time, and a two-column grid
 * of round times the user can pick. bindView stores the show time, sets the heading and passes its
 * round list to the inner adapter, which redraws the grid. Tapping an active round first calls the
 * callback with that round's start time. It then records the round and its view holder as the
 * selection, unhighlights the holder that was selected before, and highlights the tapped one.
 * getRoundTime and cleatSelect read and reset that selection through the adapter.
 */
package com.valtabex.queqcustomer.customview.item;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtabex.datamodel.event.Model_RoundTime;
import com.valtabex.datamodel.event.Model_ShowTime;
import com.valtabex.queqcustomer.R;

import java.util.ArrayList;

import service.library.widget.TextViewCustomRSU;

public class ItemEventShowDurationTime extends LinearLayout {

    private TextViewCustomRSU textDurationTime;
    private RecyclerView recyclerTime;
    private ShowRoundTimeItemsAdapter roundTimeItemsAdapter;
    private Model_ShowTime showTime;
    private onSelectTimeCallBack onSelectTimeCallBack;

    public ItemEventShowDurationTime(Context context) {
        super(context);

        initialize();
    }

    public ItemEventShowDurationTime(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        initialize();
    }

    private void initialize()
    {
        // The layout is inflated only when the view has no children yet; the lookups below then
        // find the heading and the grid inside it.
        if(getChildCount() == 0) {

            // Inflating with a null parent ignores the layout root's own params, so the
            // full-width, wrap-height params built on the next line decide its size.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_event_showdurationtime, null);
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            addView(view, lp);
        }

        textDurationTime = (TextViewCustomRSU) findViewById(R.id.textDurationTime);
        recyclerTime = (RecyclerView) findViewById(R.id.recyclerTime);
        // The adapter is created here, so it exists before bindView calls setRound_time on it.
        setRecycleShowRoundTime();
    }

    /**
     * The selection is not reset here; a row shows as selected again only if the new list holds
     * the very same round object, since the adapter compares by reference.
     */
    public void bindView(Model_ShowTime showTime)
    {
        this.showTime = showTime;
        // For example, a start of "10:00" and an end of "12:00" show as "10:00 - 12:00".
        textDurationTime.setText(showTime.getRound_start_time() +
                " - " + showTime.getRound_end_time());
        roundTimeItemsAdapter.setRound_time(showTime.getRound_time());
    }

    public void setOnSelectTimeCallBack(ItemEventShowDurationTime.onSelectTimeCallBack onSelectTimeCallBack) {
        this.onSelectTimeCallBack = onSelectTimeCallBack;
    }

    private void setRecycleShowRoundTime() {
        roundTimeItemsAdapter = new ShowRoundTimeItemsAdapter();
        this.recyclerTime.setAdapter(this.roundTimeItemsAdapter);
        this.recyclerTime.setHasFixedSize(true);
        this.recyclerTime.setLayoutManager(new GridLayoutManager(getContext(),2));
        // Every item gets the same offset on all four sides, so two neighbouring items end up two
        // offsets apart and the grid's outer edge gets one.
        this.recyclerTime.addItemDecoration(new SpacesItemDecoration((int) getResources().getDimension(R.dimen._5sdp)));
        this.recyclerTime.setNestedScrollingEnabled(false);
    }

    /**
     * The selection is held as a reference to the chosen round and to the view holder showing it,
     * not as an index into the list.
     */
    class ShowRoundTimeItemsAdapter extends RecyclerView.Adapter<ShowRoundTimeItemsAdapter.ShowRoundTimeViewHolder> {

        /**
         * Starts empty, so the grid shows nothing until bindView supplies a list; afterwards it is
         * the caller's list itself.
         */
        private ArrayList<Model_RoundTime> round_time = new ArrayList<>();
        /**
         * Holder currently painted as selected; null when nothing is selected or when that holder
         * has been rebound to a different round.
         */
        private ShowRoundTimeViewHolder roundTimeViewHolder;
        /**
         * Selected round, matched against items by reference, not by value.
         */
        private Model_RoundTime roundTimeSelect;
        /**
         * Adapter position of the last tapped round, -1 until a round is tapped.
         */
        private int positionSelect = -1;

        public void setRound_time(ArrayList<Model_RoundTime> round_time) {
            this.round_time = round_time;
            notifyDataSetChanged();
        }

        @Override
        public ShowRoundTimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_event_roundtime, parent, false);
            return new ShowRoundTimeViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ShowRoundTimeViewHolder holder, final int position) {
            Model_RoundTime item = round_time.get(position);
            holder.bindView(item);
            // A recycled holder that now shows the selected round becomes the tracked holder and
            // is painted highlighted.
            if(item == roundTimeSelect) {
                roundTimeViewHolder = holder;
                holder.selectTime(true);
            } else {
                // This holder tracked the selection but now shows another round, so it is dropped;
                // otherwise a later clear would repaint the wrong row.
                if(roundTimeViewHolder == holder)
                    roundTimeViewHolder = null;
                // Only the check mark is hidden here; holder.bindView has already set the
                // background and text colours from the round's active state.
                holder.imageSelect.setVisibility(GONE);
            }
        }

        @Override
        public int getItemCount() {
            return round_time.size();
        }

        public class ShowRoundTimeViewHolder extends RecyclerView.ViewHolder {

            private TextViewCustomRSU textRoundTime;
            private Model_RoundTime roundTime;
            private RelativeLayout layoutTime;
            private ImageView imageSelect;

            public ShowRoundTimeViewHolder(View itemView) {
                super(itemView);

                textRoundTime = (TextViewCustomRSU) itemView.findViewById(R.id.textRoundTime);
                layoutTime = (RelativeLayout) itemView.findViewById(R.id.layoutTime);
                imageSelect = (ImageView) itemView.findViewById(R.id.imageSelect);
            }

            public void bindView(Model_RoundTime roundTime) {
                this.roundTime = roundTime;
                String startTime = roundTime.getStart_time();
                String endTime = roundTime.getEnd_time();

                // The end time is appended only when it is non-empty: "09:00" and "10:00" give
                // "09:00-10:00", while an empty end time gives just "09:00".
                if(!TextUtils.isEmpty(endTime)) {
                    textRoundTime.setText(roundTime.getStart_time() +
                            "-" + endTime);
                } else {
                    textRoundTime.setText(startTime);
                }

                // Only active rounds get a click listener; inactive ones get fixed pale colours,
                // and their listener is set to null so a recycled holder cannot keep one from an
                // earlier active round.
                if(roundTime.is_active()) {
                    layoutTime.setBackgroundColor(getResources().getColor(R.color.colorGrayBGBottom));
                    textRoundTime.setTextColor(getResources().getColor(R.color.colorGrayQueue));
                    layoutTime.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The callback fires before the selection is recorded, so a
                            // getRoundTime call made inside it still returns the previous round.
                            if(onSelectTimeCallBack != null)
                                onSelectTimeCallBack.onSelectTimeClick(roundTime.getStart_time());

                            // The old selection is unpainted before this holder is painted; when
                            // the same row is tapped twice, it is cleared and then repainted, so
                            // it stays highlighted.
                            setRoundTimeViewHolder(ShowRoundTimeViewHolder.this, getAdapterPosition());

                            selectTime(true);
                        }
                    });
                } else {
                    layoutTime.setBackgroundColor(Color.parseColor("#E2E3E4"));
                    textRoundTime.setTextColor(Color.parseColor("#C5C5C5"));
                    layoutTime.setOnClickListener(null);
                }
            }

            public Model_RoundTime getRoundTime()
            {
                return roundTime;
            }

            /**
             * Unselected uses the same gray colours that an active round gets in bindView.
             */
            public void selectTime(boolean isSelect) {
                if(isSelect) {
                    layoutTime.setBackgroundColor(Color.parseColor("#50B286"));
                    textRoundTime.setTextColor(getResources().getColor(R.color.colorWhite));
                    imageSelect.setVisibility(VISIBLE);
                } else {
                    layoutTime.setBackgroundColor(getResources().getColor(R.color.colorGrayBGBottom));
                    textRoundTime.setTextColor(getResources().getColor(R.color.colorGrayQueue));
                    imageSelect.setVisibility(GONE);
                }
            }

            public void clearSelect() {
                selectTime(false);
            }
        }

        /**
         * Unpaints the previously tracked holder, then records the new holder, its position and
         * its round.
         */
        public void setRoundTimeViewHolder(ShowRoundTimeViewHolder viewHolder, int position) {
            if(this.roundTimeViewHolder != null)
                this.roundTimeViewHolder.clearSelect();
            this.positionSelect = position;
            this.roundTimeViewHolder = viewHolder;
            this.roundTimeSelect = viewHolder.getRoundTime();
        }

        /**
         * Unpaints the tracked holder and forgets both the holder and the round; positionSelect
         * keeps its last value.
         */
        public void clearSelect() {
            if(this.roundTimeViewHolder != null)
                this.roundTimeViewHolder.clearSelect();
            this.roundTimeViewHolder = null;
            this.roundTimeSelect = null;
        }

        public Model_RoundTime getRoundTime() {
            return roundTimeSelect;
        }
    }

    public interface onSelectTimeCallBack
    {
        /**
         * Receives the start time text of the tapped round.
         */
        public void onSelectTimeClick(String time);
    }

    public void cleatSelect() {
        roundTimeItemsAdapter.clearSelect();
    }

    /**
     * Null until a round is tapped, and again after cleatSelect.
     */
    public Model_RoundTime getRoundTime()
    {
        return roundTimeItemsAdapter.getRoundTime();
    }

    public class SpacesItemDecoration extends RecyclerView.ItemDecoration
    {
        /**
         * Offset in pixels, converted from the _5sdp dimension when the decoration is created.
         */
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;
            outRect.top = space;

        }
    }
}
