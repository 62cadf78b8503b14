/*
 * Lets the user pick one delivery shipping point from a list and passes the choice to a callback.
 * createShipping fills the inner adapter with the points. Tapping a row records its position and
 * view holder, turns its text green and enables the select button. The select button reports the
 * point at the recorded position only when a holder was recorded, logs an analytics event, and
 * dismisses the dialog in either case. The dialog, the adapter and the view holders share the
 * selection through positionSelect and the stored holder.
 */
package com.valtabex.queqcustomer.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtabex.customui.widget.LinearLayoutManagerSmoothScroller;
import com.valtabex.dataresponse.DeliveryShippingPoint;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;

import java.util.ArrayList;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public class DialogDeliveryShipping extends Dialog {

    /**
     * Marker for no row selected. Being negative, it never equals a real adapter position in
     * onBindViewHolder.
     */
    public static final int NONE_SELECT_STATUS = -999;

    private RecyclerView recyclerViewShipping;
    private ButtonCustomRSU buttonSelect;

    private OnDeliveryShippingCallBack shippingCallBack;
    private ShippingItemAdapter shippingItemAdapter;

    public DialogDeliveryShipping(final Context context, final OnDeliveryShippingCallBack shippingCallBack) {
        super(context);
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        this.setContentView(R.layout.dialog_delivery_shpping);

        this.shippingCallBack = shippingCallBack;

        recyclerViewShipping = findViewById(R.id.recyclerViewShipping);
        buttonSelect = findViewById(R.id.buttonSelect);
        buttonSelect.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // A non-null stored holder is what shows that a row was tapped. Without one, the
                // dialog just closes and onSelectShipping is not called.
                if(shippingItemAdapter.getShippingViewHolder() != null) {
                    QueQApplication.Companion.analyticsTrackEvent(context, "16 OK Button");
                    // The point is read through positionSelect rather than from the holder. The
                    // holder may have been rebound to another row by scrolling since the tap.
                    shippingCallBack.onSelectShipping(shippingItemAdapter.getLstShippingPoint().get(shippingItemAdapter.positionSelect));
                }
                dismiss();
            }
        });

        // The adapter must exist before createShipping is called, so it is built here with an
        // empty list.
        initializeRecyclerView();
    }

    private void initializeRecyclerView(){
        shippingItemAdapter = new ShippingItemAdapter();
        recyclerViewShipping.setLayoutManager( new LinearLayoutManagerSmoothScroller(this.getContext(), LinearLayoutManager.VERTICAL, false) );
        recyclerViewShipping.setAdapter(shippingItemAdapter);
    }

    /**
     * Replaces the adapter's list and redraws it. positionSelect is not reset, so after a new list
     * the row at the old index is the highlighted one.
     */
    public void createShipping( ArrayList<DeliveryShippingPoint> lstShippingPoint ){
        shippingItemAdapter.setLstShippingPoint(lstShippingPoint);
    }

    @Override public void show() {
        super.show();
        // Sets the window to full width, with the height wrapping the list, after the window has
        // been shown.
        this.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public interface OnDeliveryShippingCallBack{
        void onSelectShipping(DeliveryShippingPoint shippingPoint);
    }

    /**
     * Holds the selection twice: positionSelect is used for rebinding and for reading the chosen
     * point, and the tapped view holder for clearing its colour.
     */
    public class ShippingItemAdapter extends RecyclerView.Adapter<ShippingItemAdapter.ShippingViewHolder> {
        /**
         * Starts empty, so getItemCount returns 0 until createShipping supplies points.
         */
        private ArrayList<DeliveryShippingPoint> lstShippingPoint = new ArrayList<>();
        /**
         * Holder of the last tapped row, kept so its text can be turned grey when another row is
         * tapped.
         */
        private ShippingViewHolder shippingViewHolder;

        private int positionSelect = NONE_SELECT_STATUS;

        public ArrayList<DeliveryShippingPoint> getLstShippingPoint() {
            return lstShippingPoint;
        }

        public void setLstShippingPoint(ArrayList<DeliveryShippingPoint> lstShippingPoint) {
            this.lstShippingPoint = lstShippingPoint;
            notifyDataSetChanged();
        }

        @NonNull @Override public ShippingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.itemview1, viewGroup, false);
            return new ShippingViewHolder(view);
        }

        /**
         * Every bind sets the colour in both directions, because a recycled holder keeps the
         * colour of the row it showed before. For example, with positionSelect 2 only the row at
         * position 2 is green.
         */
        @Override public void onBindViewHolder(@NonNull ShippingViewHolder shippingViewHolder, int position) {
            shippingViewHolder.bindView(getLstShippingPoint().get(position));
            if (positionSelect != NONE_SELECT_STATUS && position == positionSelect) {
                shippingViewHolder.selectShipping(true);
            } else {
                shippingViewHolder.selectShipping(false);
            }
        }

        @Override public int getItemCount() {
            return getLstShippingPoint().size();
        }

        /**
         * Order matters here. The old holder is turned grey before both fields are overwritten
         * with the new position and holder. The tapping holder then turns itself green.
         */
        public void setShippingViewHolder(int dataPosition) {
            ShippingViewHolder shippingViewHolder = (ShippingViewHolder) recyclerViewShipping.findViewHolderForAdapterPosition(dataPosition);
            if (this.shippingViewHolder != null) {
                this.shippingViewHolder.selectShipping(false);
            }
            this.positionSelect = dataPosition;
            this.shippingViewHolder = shippingViewHolder;
        }

        public ShippingViewHolder getShippingViewHolder() {
            return shippingViewHolder;
        }

        public class ShippingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            private TextViewCustomRSU textShippingPoint;
            private LinearLayout layoutShippingPoint;
            private DeliveryShippingPoint shippingPoint;

            public ShippingViewHolder(@NonNull View itemView) {
                super(itemView);
                textShippingPoint = itemView.findViewById(R.id.tvName);
                layoutShippingPoint = itemView.findViewById(R.id.layoutShippingPoint);
                layoutShippingPoint.setOnClickListener(this);
            }

            public void bindView(DeliveryShippingPoint shippingPoint){
                this.shippingPoint = shippingPoint;
                textShippingPoint.setText(shippingPoint.getShippingPointName());
            }

            public void selectShipping(boolean isSelect){
                // Picks the colour resource first, then resolves it to a colour value through the
                // dialog's context.
                int rgb = (isSelect)? R.color.colorGreenSelectShipping:R.color.colorGrayText ;
                int color = ContextCompat.getColor(getContext(), rgb);
                textShippingPoint.setTextColor(color);
            }

            public DeliveryShippingPoint getShippingPoint() {
                return shippingPoint;
            }

            @Override public void onClick(View v) {
                if( v.equals(layoutShippingPoint)){
                    // Going through the adapter first makes the previously tapped row lose its
                    // highlight before this one gains it.
                    setShippingViewHolder(getAdapterPosition());
                    selectShipping(true);
                    // Enables the select button once any row has been tapped.
                    buttonSelect.setEnabled(true);
                }
            }
        }
    }

}
