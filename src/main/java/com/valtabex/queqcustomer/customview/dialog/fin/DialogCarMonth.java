package com.valtabex.queqcustomer.customview.dialog.fin;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valtabex.adapter.fin.CarMonthAdapter;
import com.valtabex.queqcustomer.databinding.DialogCarmonthBinding;

import java.util.ArrayList;

/**
 * Picks the car's month of the car's registration for the FIN register form; selected is the current pick, shown in green.
 */
public class DialogCarMonth extends DialogCarList {

    private final DialogCarmonthBinding binding;

    public DialogCarMonth(Context context, ArrayList<String> items, String selected) {
        super(context, items, selected);
        binding = DialogCarmonthBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    RecyclerView getRecyclerView() {
        return binding.recyclerCarmonth;
    }

    @Override
    View getCancelButton() {
        return binding.btnCancel;
    }

    @Override
    RecyclerView.Adapter<?> createAdapter() {
        return new CarMonthAdapter(getContext(), items, selectedIndex);
    }
}
