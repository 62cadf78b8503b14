package com.valtabex.queqcustomer.customview.dialog.fin;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The FIN car pickers (brand, series, year, month): a list of names with the current pick in green
 * and scrolled into view. A tapped row is posted on the Otto bus by the list's adapter; the form
 * fragment receives it and closes the picker with dialogDismiss.
 */
abstract class DialogCarList extends Dialog {

    protected final ArrayList<String> items;
    protected final int selectedIndex;

    DialogCarList(Context context, ArrayList<String> items, String selected) {
        super(context);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.items = items == null ? new ArrayList<>() : items;
        this.selectedIndex = selected == null ? -1 : this.items.indexOf(selected);
    }

    /**
     * Fills the list and shows the dialog; onCancelClick runs for the close button.
     */
    public void showDialog(View.OnClickListener onCancelClick) {
        RecyclerView recyclerView = getRecyclerView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(createAdapter());
        if (selectedIndex >= 0) {
            layoutManager.scrollToPosition(selectedIndex);
        }
        getCancelButton().setOnClickListener(onCancelClick);
        show();
    }

    public void dialogDismiss() {
        if (isShowing()) {
            dismiss();
        }
    }

    abstract RecyclerView getRecyclerView();

    abstract View getCancelButton();

    abstract RecyclerView.Adapter<?> createAdapter();
}
