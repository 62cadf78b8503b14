/*
 * Shows a list of take-away menus, built once from the list and scroll offset given to the
 * constructor. The adapter is filled and the RecyclerView set up before the inflated view is
 * added. A scroll listener adds up vertical movement, and getCurrent_scroll reads the total. A
 * non-zero start offset is applied after setup has finished, and scrollToTop smooth-scrolls back
 * to the first item.
 */
package com.valtabex.queqcustomer.customview;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtabex.adapter.MenusItemAdapter;
import com.valtabex.customui.itemdecoration.SimpleDividerItemDecoration;
import com.valtabex.datamodel.takeaway.Model_TakeAwayMenu;
import com.valtabex.queqcustomer.R;

import java.util.ArrayList;
import java.util.TimerTask;

public class TakeAwayMenuListLayout extends RelativeLayout {

    /**
     * Adapter
     */
    private MenusItemAdapter menusItemAdapter;

    /**
     * Running total of the dy values from onScrolled, in pixels, the same unit scrollBy takes for
     * the scrollTo offset.
     */
    private int current_scroll = 0;

    /**
     * Model class
     */
    private ArrayList<Model_TakeAwayMenu> model_TakeAway_menus;

    /**
     * Widget of View.
     */
    private RecyclerView recyclerViewMenu;

    private int scrollTo;

    public TakeAwayMenuListLayout(Context context, ArrayList<Model_TakeAwayMenu> model_TakeAway_menus, int scrollTo) {
        super(context);
        this.model_TakeAway_menus = model_TakeAway_menus;
        this.scrollTo = scrollTo;
        initialize();
    }

    private void initialize() {
        menusItemAdapter = new MenusItemAdapter(getContext());

        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_take_away_menu, null);

        // The RecyclerView is looked up on the inflated view itself, since at this point that view
        // is not yet a child of this layout.
        recyclerViewMenu = (RecyclerView) view.findViewById(R.id.recyclerViewMenu);

        setMenuList();
        addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void setMenuList() {
        menusItemAdapter.addAll(model_TakeAway_menus);

        recyclerViewMenu.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerViewMenu.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
        recyclerViewMenu.setAdapter(menusItemAdapter);

        // setOnScrollListener replaces any listener set before; downward scrolls add and upward
        // scrolls subtract.
        recyclerViewMenu.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                current_scroll += dy;
            }
        });

        // With scrollTo 0 nothing is posted. Otherwise post defers scrollBy until the UI thread
        // runs its queued work after this setup, when the list has had a chance to lay out items
        // it can move. The TimerTask here is only used as a Runnable; no Timer schedules it.
        if (scrollTo != 0) {
            recyclerViewMenu.post(new TimerTask() {
                @Override
                public void run() {
                    recyclerViewMenu.scrollBy(0, scrollTo);
                }
            });
        }
    }

    public void scrollToTop() {
        // Smooth scrolling still reports movement through onScrolled, so current_scroll follows
        // the list back up.
        recyclerViewMenu.smoothScrollToPosition(0);
    }


    public int getCurrent_scroll() {
        return current_scroll;
    }


}
