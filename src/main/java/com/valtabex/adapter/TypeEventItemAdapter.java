/*
 * Shows queue lines as a single-choice list and reports each tap to a TypeEventListener. Selection
 * lives in a SparseBooleanArray keyed by adapter position that holds at most one key, and
 * onBindViewHolder reads it so the highlight follows recycling. Alongside it, viewHolder remembers
 * the holder last highlighted by a tap, so the next tap can clear that row's look directly without
 * a rebind. Tapping the selected row clears the selection, tapping another row moves it there, and
 * either way the listener receives the tapped position.
 */
package com.valtabex.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valtabex.datamodel.Model_QueueLine;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.listener.TypeEventListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import service.library.widget.TextViewCustomRSU;

public class TypeEventItemAdapter extends RecyclerView.Adapter<TypeEventItemAdapter.TypeEventViewHolder>{
    private Context context;
    private ArrayList<Model_QueueLine> model_queueLines = new ArrayList<>();
    private RecyclerView.ViewHolder viewHolder;
    private TypeEventListener typeEventListener;
    /**
     * Positions of selected rows; toggleSelection, setViewSelect and add keep this to at most one
     * entry.
     */
    private SparseBooleanArray selectedItems;

    public TypeEventItemAdapter(Context context,TypeEventListener typeEventListener){
        setHasStableIds(true);
        this.context = context;
        this.typeEventListener = typeEventListener;
        selectedItems = new SparseBooleanArray();
    }

    public void add(Model_QueueLine model_queueLine){
        this.model_queueLines.add(model_queueLine);
        notifyDataSetChanged();
    }

    public void add(int position,Model_QueueLine model_queueLine){
        this.model_queueLines.add(position,model_queueLine);
        // Inserting at or before the selected row shifts the selection down by one: with row 2
        // selected, add(1, x) or add(2, x) moves it to 3, while add(3, x) leaves it at 2.
        if(getSelectedItemCount() > 0 && selectedItems.keyAt(0) >= position){
            int selected = selectedItems.keyAt(0);
            selectedItems.clear();
            selectedItems.put(selected + 1, true);
        }
        notifyDataSetChanged();
    }

    public void addAll(Collection<? extends Model_QueueLine> items){
        // A null collection is ignored and triggers no refresh.
        if(items != null){
            this.model_queueLines.addAll(items);
            notifyDataSetChanged();
        }
    }

    public void addAll(Model_QueueLine... items){
        addAll(Arrays.asList(items));
    }

    public void clear(){
        this.model_queueLines.clear();
        notifyDataSetChanged();
    }

    public void remove(Model_QueueLine model_queueLine){
        this.model_queueLines.remove(model_queueLine);
        notifyDataSetChanged();
    }

    public Model_QueueLine getItem(int position){
        return this.model_queueLines.get(position);
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return model_queueLines.size();
    }

    @Override
    public TypeEventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_typeevent, parent, false);
        return new TypeEventViewHolder(v,context);
    }

    @Override
    public void onBindViewHolder(TypeEventViewHolder holder, int position) {
        holder.setView(getItem(position),position);
        // Selection is reapplied on every bind, so a recycled holder gains or drops the highlight
        // to match its new position.
        holder.setSelectItem(isSelected(position));
    }

    public class TypeEventViewHolder extends RecyclerView.ViewHolder{
        private Context context;
        private ImageView imService;
        private TextViewCustomRSU tvNameService;
        private LinearLayout layoutItem;

        /**
         * Position of the item last bound here, set in setView and used when the row is tapped.
         */
        private int position = 0;

        public TypeEventViewHolder(View itemView,Context context) {
            super(itemView);
            this.context = context;
            imService =  itemView.findViewById(R.id.imService);
            layoutItem = itemView.findViewById(R.id.layoutItem);
            tvNameService = (TextViewCustomRSU) itemView.findViewById(R.id.tvNameService);

            layoutItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setViewSelect();
                }
            });
        }

        public void setView(final Model_QueueLine model_queueLine, int position){
            this.position = position;
            tvNameService.setText(model_queueLine.getQueue_line_name());
        }

        public void setSelectItem(boolean isSelect){
            tvNameService.setTextColor(context.getResources().getColor(isSelect ? R.color.colorGreenText : R.color.colorGrayText));
            imService.setBackground(isSelect ? ContextCompat.getDrawable(context, R.drawable.draw_circle_white) : null);
        }

        /**
         * Reads the old state before clearing it, then either unselects or selects this row;
         * setViewHolder first un-highlights whichever holder was stored, so only one row looks
         * selected.
         */
        public void setViewSelect(){
            boolean wasSelected = isSelected(position);
            clearSelection();
            if(wasSelected){
                setViewHolder(null);
                setSelectItem(false);
            }else {
                setViewHolder(this);
                setSelectItem(true);
                toggleSelection(position);
            }
            // Called both when selecting and when unselecting, so the argument alone does not say
            // which happened; isSelected gives the new state.
            typeEventListener.onClickItemSelected(position);
        }
    }

    public RecyclerView.ViewHolder getViewHolder() {
        return viewHolder;
    }

    public void setViewHolder(RecyclerView.ViewHolder viewHolder) {
        // Resets the previously stored holder's highlight before replacing it; passing null is how
        // the old highlight is removed.
        clearSelect(); // clear old
        this.viewHolder = viewHolder;
    }

    public void clearSelect(){
        if(getViewHolder() != null){
            ((TypeEventViewHolder)getViewHolder()).setSelectItem(false);
        }
    }

    public boolean isSelected(int pos) {
        return getSelectedItems().contains(pos);
    }

    /**
     * Deselects pos if it is set; otherwise clears any other selection before setting pos, so at
     * most one position stays selected.
     */
    public void toggleSelection(int pos) {
        if (selectedItems.get(pos,false)) {
            selectedItems.delete(pos);
        }else {
            if(getSelectedItems().size() > 0){
                clearSelection();
            }
            selectedItems.put(pos, true);
        }
    }

    public void clearSelection() {
        selectedItems.clear();
    }

    public int getSelectedItemCount() {
        return selectedItems.size();
    }

    /**
     * Keys come out in ascending position order; isSelected builds this list anew on each call.
     */
    public List<Integer> getSelectedItems() {
        List <Integer> items = new ArrayList<>(selectedItems.size());
        for (int i = 0; i < selectedItems.size(); i++) {
            items.add(selectedItems.keyAt(i));
        }
        return items;
    }
}
