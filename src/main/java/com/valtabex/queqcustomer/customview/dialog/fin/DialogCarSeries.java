/*
 * Supplies DialogCarList with the series layout's list, its cancel button and a CarSeriesAdapter
 * built from items and selectedIndex; list setup, scrolling to the current pick and showing all
 * happen in the base showDialog.
 */
package com.valtabex.queqcustomer.customview.dialog.fin;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valtabex.adapter.fin.CarSeriesAdapter;
import com.valtabex.queqcustomer.databinding.DialogCarseriesBinding;

import java.util.ArrayList;

/**
 * Picks the car's series for the FIN register form; selected is the current pick, shown in green.
 */
public class DialogCarSeries extends DialogCarList {

    private final DialogCarseriesBinding binding;

    public DialogCarSeries(Context context, ArrayList<String> items, String selected) {
        super(context, items, selected);
        binding = DialogCarseriesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    RecyclerView getRecyclerView() {
        return binding.recyclerCarseries;
    }

    @Override
    View getCancelButton() {
        return binding.btnCancel;
    }

    @Override
    RecyclerView.Adapter<?> createAdapter() {
        // selectedIndex is passed as is, including -1 when nothing matches.
        return new CarSeriesAdapter(getContext(), items, selectedIndex);
    }
}
