/*
 * Keeps each tab title's typeface in step with selection. Every tab added is styled once after
 * insertion, and a selection listener restyles tabs as they gain or lose selection. Styling walks
 * the tab's view tree for every TextView, sets bold or plain, and then reapplies FontRSU.
 */
package com.valtabex.customui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import service.library.widget.FontRSU;

/**
 * A TabLayout whose tab titles are in the RSU font, bold for the selected tab.
 */
public class TabLayoutCustomRSU extends TabLayout {

    public TabLayoutCustomRSU(Context context) {
        super(context);
        init();
    }

    public TabLayoutCustomRSU(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TabLayoutCustomRSU(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                // Reads isSelected at callback time, so the newly selected tab turns bold.
                applyFont(tab);
            }

            @Override
            public void onTabUnselected(Tab tab) {
                // The tab losing selection is always set plain.
                applyFont(tab, false);
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }

    @Override
    public void addTab(@NonNull Tab tab, int position, boolean setSelected) {
        // super runs first, so tab.isSelected() already reflects setSelected and a tab added as
        // selected starts bold.
        super.addTab(tab, position, setSelected);
        applyFont(tab);
    }

    private void applyFont(Tab tab) {
        applyFont(tab, tab.isSelected());
    }

    private void applyFont(Tab tab, boolean bold) {
        // Every TextView under the tab view is styled, including those inside a custom tab view.
        for (TextView title : titles(tab.view)) {
            // FontRSU keeps the bold of the typeface it finds, so the plain one is set first.
            title.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
            FontRSU.apply(title, null);
        }
    }

    /**
     * Collects TextViews depth-first in child order. Views that are neither TextView nor ViewGroup
     * add nothing.
     */
    private static List<TextView> titles(View view) {
        List<TextView> found = new ArrayList<>();
        if (view instanceof TextView) {
            found.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                found.addAll(titles(group.getChildAt(i)));
            }
        }
        return found;
    }
}
