/*
 * Supplies DialogCarList with the year layout's list, its cancel button and a CarYearAdapter built
 * from items and selectedIndex; list setup, scrolling to the current pick and showing all happen
 * in the base showDialog.
 */
package com.valtabex.queqcustomer.customview.dialog.fin;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valtabex.adapter.fin.CarYearAdapter;
import com.valtabex.queqcustomer.databinding.DialogCaryearBinding;

import java.util.ArrayList;

/**
 * Picks the car's model year for the FIN register form; selected is the current pick, shown in green.
 */
public class DialogCarYear extends DialogCarList {

    private final DialogCaryearBinding binding;

    public DialogCarYear(Context context, ArrayList<String> items, String selected) {
        super(context, items, selected);
        // Inflated only after super has requested the no-title feature, which must come before
        // setContentView.
        binding = DialogCaryearBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    RecyclerView getRecyclerView() {
        return binding.recyclerCaryear;
    }

    @Override
    View getCancelButton() {
        return binding.btnCancel;
    }

    @Override
    RecyclerView.Adapter<?> createAdapter() {
        return new CarYearAdapter(getContext(), items, selectedIndex);
    }
}
