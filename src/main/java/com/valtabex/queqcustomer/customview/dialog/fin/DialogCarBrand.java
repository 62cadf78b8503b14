/*
 * Plugs a brand list into the DialogCarList frame, with its adapter defined in this class rather
 * than taken from a separate adapter. The constructor inflates the layout after the base
 * constructor has configured the window, and the three overrides hand its list, cancel button and
 * adapter to the base showDialog. Each row shows one name from items, and tapping it posts a
 * SetCarBrandModel with that name on the bus.
 */
package com.valtabex.queqcustomer.customview.dialog.fin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valtabex.datamodel.bus.SetCarBrandModel;
import com.valtabex.helper.BusProvider;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.databinding.DialogCarbrandBinding;
import com.valtabex.queqcustomer.databinding.ItemCarseriesBinding;

import java.util.ArrayList;

/**
 * Picks the car brand for the FIN register form; selected is the current pick, shown in green. A
 * tapped brand is posted as SetCarBrandModel.
 */
public class DialogCarBrand extends DialogCarList {

    private final DialogCarbrandBinding binding;

    public DialogCarBrand(Context context, ArrayList<String> items, String selected) {
        super(context, items, selected);
        // Inflated after super so the base class requests the no-title feature before any content
        // is set.
        binding = DialogCarbrandBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    RecyclerView getRecyclerView() {
        return binding.recyclerCarbrand;
    }

    @Override
    View getCancelButton() {
        return binding.btnCancel;
    }

    @Override
    RecyclerView.Adapter<?> createAdapter() {
        return new BrandAdapter();
    }

    private class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.ViewHolder> {

        class ViewHolder extends RecyclerView.ViewHolder {
            final ItemCarseriesBinding row;

            ViewHolder(ItemCarseriesBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemCarseriesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            String brand = items.get(position);
            holder.row.tvSubtitle.setText(brand);
            // selectedIndex is -1 when selected is null or absent from items, so no row turns
            // green; for items [A, B, C] and selected B only row 1 is green.
            holder.row.tvSubtitle.setTextColor(ContextCompat.getColor(getContext(),
                    position == selectedIndex ? R.color.colorGreenSelect : R.color.colorBlack));
            // The brand captured is the one bound to this row; the listener only posts and leaves
            // the dialog open.
            holder.row.lineCarSeries.setOnClickListener(v -> {
                SetCarBrandModel model = new SetCarBrandModel();
                model.setCarBrandName(brand);
                BusProvider.getInstance().post(model);
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
