/*
 * A caller creates the sheet with newInstance, which stores the group in the arguments, then sets
 * an OnDialogDismissListener and shows it. onCreate reads the group back, and onViewCreated binds
 * the inner AddOnItemAdapter to it. A row tap goes through onItemClick to the listener before the
 * sheet closes. The group and the binding are the shared state the adapter reads.
 */
package com.valtabex.queqcustomer.fragment.takeaway;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.valtabex.datamodel.takeaway.Model_TakeAwayMenuAddOn;
import com.valtabex.helper.utils.FormatUtils;
import com.valtabex.queqcustomer.QueQUtils;
import com.valtabex.queqcustomer.databinding.FragmentBottomsheetAddonBinding;
import com.valtabex.queqcustomer.databinding.ItemInsideAddOnBinding;

/**
 * Bottom sheet listing the items of one add-on group of a take-away menu. Tapping an item reports
 * it with its index in the group's list and closes the sheet; the close button closes it without a
 * choice.
 */
public class InsideAddOnDialog extends BottomSheetDialogFragment {

    /**
     * Arguments key under which newInstance stores the group and onCreate reads it back.
     */
    private static final String ADD_ON = "ADD_ON";

    private Model_TakeAwayMenuAddOn addOn;
    /**
     * Held only in this field; with none set, a tap still closes the sheet without reporting.
     */
    private OnDialogDismissListener dialogDismissListener;
    private FragmentBottomsheetAddonBinding binding;

    public static InsideAddOnDialog newInstance(Model_TakeAwayMenuAddOn addOn) {
        InsideAddOnDialog dialog = new InsideAddOnDialog();
        Bundle args = new Bundle();
        // The group travels in the arguments, which the fragment manager keeps across re-creation,
        // so it must be Serializable.
        args.putSerializable(ADD_ON, addOn);
        dialog.setArguments(args);
        return dialog;
    }

    public void setDialogDismissListener(OnDialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments addOn stays null, and the list shows zero rows.
        if (getArguments() != null) {
            addOn = (Model_TakeAwayMenuAddOn) getArguments().getSerializable(ADD_ON);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBottomsheetAddonBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerAddOn.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerAddOn.setAdapter(new AddOnItemAdapter());
        binding.btClose.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is gone but the fragment may live on, so the binding is dropped after
        // super.onDestroyView.
        binding = null;
    }

    /**
     * The listener hears of the choice first; dismiss follows whether or not a listener is set.
     */
    private void onItemClick(Model_TakeAwayMenuAddOn.M_Item item, int position) {
        if (dialogDismissListener != null) {
            dialogDismissListener.onDismiss(item, position);
        }
        dismiss();
    }

    private class AddOnItemAdapter extends RecyclerView.Adapter<AddOnItemAdapter.ViewHolder> {

        class ViewHolder extends RecyclerView.ViewHolder {
            final ItemInsideAddOnBinding row;

            ViewHolder(ItemInsideAddOnBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemInsideAddOnBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // addOn and its list are non-null here, since getItemCount returns zero otherwise and
            // no row would be bound.
            Model_TakeAwayMenuAddOn.M_Item item = addOn.getLstItem().get(position);
            holder.row.tvAddOnName.setText(item.getItem_desc());
            // A free item shows no price; a priced one shows "+price currency".
            if (item.getItem_price() == null || item.getItem_price().doubleValue() == 0) {
                holder.row.tvAddOnPrice.setText("");
            } else {
                // QueQUtils maps the item's currency to a string resource, which is read from the
                // row's context.
                holder.row.tvAddOnPrice.setText("+" + FormatUtils.decimalPrice(item.getItem_price().toString()) + " "
                        + holder.itemView.getContext().getString(QueQUtils.getCurrency(item.getCurrency())));
            }
            // The item is fixed at bind time, while the position is read from the holder at tap
            // time.
            holder.itemView.setOnClickListener(v -> onItemClick(item, holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            // A missing group or item list counts as zero rows, so the sheet opens empty.
            return addOn == null || addOn.getLstItem() == null ? 0 : addOn.getLstItem().size();
        }
    }

    public interface OnDialogDismissListener {
        /**
         * position is the item's index in the group's getLstItem list.
         */
        void onDismiss(Model_TakeAwayMenuAddOn.M_Item itemSelect, int position);
    }
}
