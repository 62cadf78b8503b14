/*
 * Lists services for a single selection and shows a waiting-queue label at the start of each group
 * of rows that share a prefix. Selection is kept in two places: selectedItems holds the selected
 * position, and viewHolder holds the holder currently drawn as selected, so its highlight can be
 * removed without a rebind. The first bind of position 0 with no viewHolder selects that row by
 * default. A tap on another row moves the selection, and both cases report onClickItemSelected.
 * The waiting-queue text itself is filled by the listener through onSetWaitingQueue.
 */
package com.valtabex.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valtabex.datamodel.Model_Service;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.listener.SelectedServiceListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import service.library.widget.TextViewCustomRSU;

public class ServiceItemAdapter extends RecyclerView.Adapter<ServiceItemAdapter.ServiceViewHolder>{
    private ArrayList<Model_Service> model_services;
    private Context context;
    /**
     * Keyed by adapter position with the value true, and toggleSelection keeps at most one key.
     * Selection follows positions, not items, so adding or removing a row before the selected one
     * makes a different item selected.
     */
    private SparseBooleanArray selectedItems;
    private String lang = "";
    /**
     * The holder last drawn as selected, or null. clear resets it, so the default selection of
     * position 0 runs again on the next bind.
     */
    private RecyclerView.ViewHolder viewHolder;

    private SelectedServiceListener selectedServiceListener;

    public ServiceItemAdapter(Context context, String lang, SelectedServiceListener selectedServiceListener) {

        model_services = new ArrayList<>();
        setHasStableIds(true);
        this.context = context;
        this.lang = lang;
        this.selectedServiceListener = selectedServiceListener;
        selectedItems = new SparseBooleanArray();
    }

    public void add(Model_Service model_service){
        model_services.add(model_service);
        notifyDataSetChanged();
    }

    public void add(int position, Model_Service model_service){
        model_services.add(position, model_service);
        notifyDataSetChanged();
    }

    public void addAll(Collection<? extends Model_Service> model_services){
        if(model_services != null){
            this.model_services.addAll(model_services);
            notifyDataSetChanged();
        }
    }

    public void addAll(Model_Service... model_services){
        addAll(Arrays.asList(model_services));
    }

    public void clear(){
        model_services.clear();
        clearSelection();
        viewHolder = null;
        notifyDataSetChanged();
    }

    public void remove(Model_Service model_service){
        model_services.remove(model_service);
        notifyDataSetChanged();
    }

    public Model_Service getItem(int position){
        return model_services.get(position);
    }

    @Override
    public long getItemId(int position){
        // The id is the item's hashCode, so items with equal hash codes share an id.
        return getItem(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return model_services.size();
    }

    @Override
    public ServiceItemAdapter.ServiceViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.itemview_service, viewGroup, false);
        return new ServiceViewHolder(view, context);
    }

    @Override
    public void onBindViewHolder(@NonNull final ServiceItemAdapter.ServiceViewHolder holder, int position) {
        // The default selection runs only while viewHolder is null, so it happens once after
        // construction or clear, not on every rebind of the top row. Later rows compare their
        // prefix only with the previous row's, so rows of one prefix must be adjacent to share a
        // label, and getPrefix must not be null.
        if (position == 0){
            holder.setWaitingQ(View.VISIBLE);

            // Select the first item by default
            if(getViewHolder() == null){
                toggleSelection(0);
                setViewHolder(holder);
                selectedServiceListener.onClickItemSelected();
            }
        }else{
            // Show the waiting queue only for the first item of each prefix group
            if(getItem(position).getPrefix().equals(getItem((position - 1)).getPrefix()))
                holder.setWaitingQ(View.GONE);
            else
                holder.setWaitingQ(View.VISIBLE);
        }
        // setView also stores the position in the holder, and the tap handler reads it from there.
        holder.setView(getItem(position), position);
        // Highlighting follows selectedItems on every bind, because a recycled holder may still be
        // drawn as selected; the holder now showing the selected row becomes viewHolder.
        holder.setSelectItem(isSelected(position));
        if (isSelected(position))
            viewHolder = holder;
    }

    public RecyclerView.ViewHolder getViewHolder() {
        return viewHolder;
    }

    /**
     * Removes the highlight from the previous holder first, so only one row looks selected.
     */
    public void setViewHolder(RecyclerView.ViewHolder viewHolder) {
        clearSelect();
        this.viewHolder = viewHolder;
    }

    public void clearSelect(){
        if(getViewHolder() != null)
            ((ServiceViewHolder)getViewHolder()).setSelectItem(false);
    }

    public boolean isSelected(int position) {
        return getSelectedItems().contains(position);
    }

    /**
     * Never deselects: a position not yet selected replaces the current selection, and an already
     * selected one is left as is.
     */
    public void toggleSelection(int position) {
        if(!selectedItems.get(position, false)) {
            clearSelection();
            selectedItems.put(position, true);
        }
    }

    public void clearSelection() {
        selectedItems.clear();
    }

    public int getSelectedItemCount() {
        return selectedItems.size();
    }

    /**
     * Builds a new list of the selected positions in key order. With at most one selection it
     * holds zero or one element, and isSelected builds it again on every call.
     */
    public List<Integer> getSelectedItems() {
        List<Integer> items = new ArrayList<>(selectedItems.size());
        for (int i = 0; i < selectedItems.size(); i++) {
            items.add(selectedItems.keyAt(i));
        }
        return items;
    }

    public class ServiceViewHolder extends RecyclerView.ViewHolder
    {
        private TextViewCustomRSU tvNameService, tvWaitingQ;
        private ImageView imSelect;
        private Context context;
        /**
         * Position of the row last bound into this holder; setViewSelect reads it.
         */
        private int position = 0;
        private RelativeLayout layoutItem;
        private RelativeLayout layoutWaitingQ;

        public ServiceViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            this.context = context;
            layoutItem = itemView.findViewById(R.id.layoutItem);
            tvNameService = itemView.findViewById(R.id.tvNameService);
            tvWaitingQ = itemView.findViewById(R.id.tvWaitingQ);
            layoutWaitingQ = itemView.findViewById(R.id.layoutWaitingQ);
            imSelect = itemView.findViewById(R.id.imSelect);

            layoutItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setViewSelect();
                }
            });
        }

        public void setView(Model_Service model_service, int position){
            this.position = position;

            tvNameService.setText(model_service.getService_name());

            // The listener fills tvWaitingQ for this prefix even when onBindViewHolder has hidden
            // the label.
            selectedServiceListener.onSetWaitingQueue(tvWaitingQ, model_service.getPrefix());
        }

        public void setSelectItem(boolean isSelect){
            imSelect.setVisibility(isSelect?View.VISIBLE:View.INVISIBLE);
            // INVISIBLE keeps the check icon's space, so the row content does not shift when
            // selection changes.
            layoutItem.setBackground(isSelect?ContextCompat.getDrawable(context, R.drawable.background_bank_service_select):ContextCompat.getDrawable(context, R.drawable.background_bank_service));
        }

        public void setWaitingQ(int visibleValue){
            layoutWaitingQ.setVisibility(visibleValue);
        }

        public void setViewSelect(){
            // Tapping the already-selected row does nothing, so the listener is not notified
            // again. The order matters: the old highlight is cleared through setViewHolder before
            // this holder is highlighted and its position is recorded.
            if(!isSelected(position)){
                clearSelection();
                setViewHolder(ServiceViewHolder.this);
                setSelectItem(true);
                toggleSelection(position);
                selectedServiceListener.onClickItemSelected();
            }
        }
    }
}
