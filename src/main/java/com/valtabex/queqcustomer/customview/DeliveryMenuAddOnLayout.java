/*
 * A panel, hidden at first, that lists a menu's add-on groups, one row per group, where each row
 * lets the user pick one option from a single-choice dialog. createMenuAddOn passes the groups to
 * the adapter and shows the panel only when there is at least one group. It also makes the
 * selection array, with one slot per group, if none exists yet. The outer view and every row
 * holder share that array by adapter position. A row's pick writes into it through setItemSelect,
 * and bindView reads it back to restore the row's label. validate checks that every slot is
 * filled, and getSelectedItems hands out a copy.
 */
package com.valtabex.queqcustomer.customview;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valtabex.customui.widget.LinearLayoutManagerSmoothScroller;
import com.valtabex.dataresponse.LstAddOn;
import com.valtabex.dataresponse.LstAddOnDetail;
import com.valtabex.dataresponse.LstMenu;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;

import java.util.List;

import service.library.widget.TextViewCustomRSU;

public class DeliveryMenuAddOnLayout extends RelativeLayout {
    private MenuAddOnAdapter menuAddOnAdapter;
    /**
     * Slot i holds the option picked for group i, and a null slot means nothing is picked yet. The
     * array itself stays null until createMenuAddOn or setAddonSelect runs.
     */
    private LstAddOnDetail[] selectedItems;
    private LstMenu model_menu;
    private RecyclerView recyclerSubmenu;

    public DeliveryMenuAddOnLayout(Context context) {
        super(context);
        initialize();
    }

    public DeliveryMenuAddOnLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public DeliveryMenuAddOnLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        // Stays hidden until createMenuAddOn decides visibility from the number of groups.
        setVisibility(View.GONE);
        // Inflated with a null root, so the layout params passed to addView decide the size: full
        // width and content height.
        addView(LayoutInflater.from(getContext()).inflate(R.layout.layout_menu_addon, null)
                , new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT));
        setRecyclerSubmenu();
    }

    /**
     * The null checks let this run again without replacing the adapter or repeating the view
     * lookup.
     */
    private void setRecyclerSubmenu() {
        if (menuAddOnAdapter == null)
            menuAddOnAdapter = new MenuAddOnAdapter();
        if (recyclerSubmenu == null)
            recyclerSubmenu = findViewById(R.id.recyclerSubmenu);
        recyclerSubmenu.setLayoutManager(new LinearLayoutManagerSmoothScroller(getContext(),
                RecyclerView.VERTICAL, false));
        recyclerSubmenu.setAdapter(menuAddOnAdapter);
        recyclerSubmenu.setNestedScrollingEnabled(false);
    }

    /**
     * Needs selectedItems to exist and position to be below its length. Otherwise the write throws
     * NullPointerException or ArrayIndexOutOfBoundsException.
     */
    public void setItemSelect(int position, LstAddOnDetail lstAddonSelect) {
        selectedItems[position] = lstAddonSelect;
    }

    /**
     * Array clone is shallow, so callers may replace slots in the copy without affecting the
     * layout, but the LstAddOnDetail objects themselves are shared.
     */
    public LstAddOnDetail[] getSelectedItems() {
        if (selectedItems != null)
            return selectedItems.clone();
        return null;
    }

    /**
     * For example, with three groups and picks only for slots 0 and 2, slot 1 is null and the
     * result is false. A null array, or a zero-length one for a menu without groups, passes.
     */
    public boolean validate() {
        if (selectedItems != null) {
            for (LstAddOnDetail item : selectedItems) {
                if (item == null)
                    return false;
            }
        }
        return true;
    }


    public void createMenuAddOn(LstMenu model_menu) {
        this.model_menu = model_menu;
        setVisibility(model_menu.getLstAddOn().isEmpty() ? View.GONE : View.VISIBLE);
        // Made only when absent, so an array from setAddonSelect or an earlier call is kept as it
        // is, with its existing length.
        if (selectedItems == null)
            selectedItems = new LstAddOnDetail[model_menu.getLstAddOn().size()];
        // The adapter keeps the menu's own list reference, so it reflects whatever that list holds
        // at bind time.
        menuAddOnAdapter.setAddOnMenus(model_menu.getLstAddOn());
        menuAddOnAdapter.notifyDataSetChanged();
    }

    public void setAddonSelect(LstAddOnDetail[] selectedItems) {
        this.selectedItems = selectedItems;
    }

    private class MenuAddOnAdapter extends RecyclerView.Adapter<MenuAddOnAdapter.SubMenuViewHolder> {
        private List<LstAddOn> addOnMenus;

        public MenuAddOnAdapter() {
        }

        @Override
        public SubMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_take_away_submenu, parent, false);
            return new SubMenuViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SubMenuViewHolder holder, int position) {
            holder.bindView(getItem(position), position);
        }

        @Override
        public int getItemCount() {
            if (addOnMenus != null)
                return addOnMenus.size();
            return 0;
        }

        @Override
        public long getItemId(int position) {
            return getItem(position).hashCode();
        }

        public LstAddOn getItem(int position) {
            return addOnMenus.get(position);
        }

        public void setAddOnMenus(List<LstAddOn> addOnMenus) {
            this.addOnMenus = addOnMenus;
        }

        class SubMenuViewHolder extends RecyclerView.ViewHolder {
            private TextViewCustomRSU textMenuSelect, textTitleMenu;
            private RelativeLayout layoutSelectSubMenu;
            /**
             * Index of the option pre-checked when the dialog opens. bindView resets it to 0
             * before looking for a stored pick.
             */
            private int position_select = 0;
            private LstAddOn model_addOn;
            /**
             * Captured once from the inflated layout, so every rebind can restore the placeholder
             * text before applying a stored pick.
             */
            private CharSequence defaultMenuSelectText;

            public SubMenuViewHolder(View itemView) {
                super(itemView);

                textMenuSelect = itemView.findViewById(R.id.textMenuSelect);
                defaultMenuSelectText = textMenuSelect.getText();
                textTitleMenu = itemView.findViewById(R.id.textTitleMenu);
                layoutSelectSubMenu = itemView.findViewById(R.id.layoutSelectSubMenu);
                layoutSelectSubMenu.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Calls the application's tracking hook with a fixed event label before
                        // opening the chooser.
                        QueQApplication.Companion.analyticsTrackEvent(getContext(), "16_2 Add Cart Button");
                        selectSubMenu();
                    }
                });
            }

            /**
             * Resets the label and checked index first, because holders are recycled between rows.
             * If the slot for this position holds a pick, the loop finds the first option whose
             * addon code equals it and shows that option's text. For example, with options coded
             * A, B, C and a stored pick coded B, the row shows B's text and position_select
             * becomes 1. If no code matches, the placeholder and index 0 stay.
             */
            public void bindView(final LstAddOn model_addOn, int position) {
                this.model_addOn = model_addOn;
                textTitleMenu.setText(model_addOn.getAddon_type_desc());
                position_select = 0;
                textMenuSelect.setText(defaultMenuSelectText);
                if (selectedItems != null && selectedItems.length > position && selectedItems[position] != null) {
                    for (int i = 0; i < model_addOn.getLstAddOnDetail().size(); i++) {
                        if (model_addOn.getLstAddOnDetail().get(i).getAddon_code().equals(selectedItems[position].getAddon_code())) {
                            String menu_desc = model_addOn.getLstAddOnDetail().get(i).getAddon_desc_show();
                            textMenuSelect.setText(menu_desc);
                            position_select = i;
                            break;
                        }
                    }
                }
            }

            private void selectSubMenu() {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                // The dialog lists the group's options in list order, with position_select
                // checked, so a reopened dialog shows the last pick.
                builder.setSingleChoiceItems(new ArrayAdapter<CharSequence>(getContext(), R.layout.view_checked, getMenuDesc(model_addOn.getLstAddOnDetail())),
                        getPosition_select(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                setPosition_select(which);
                                // Uses the holder's position at click time to choose the slot.
                                // Then it stores the chosen option itself, not just its index.
                                setItemSelect(getAdapterPosition(), model_addOn.getLstAddOnDetail().get(which));
                                String menu_desc = model_addOn.getLstAddOnDetail().get(which).getAddon_desc_show();
                                textMenuSelect.setText(menu_desc);

                                dialog.dismiss();
                                // Runs after the dismiss, once the pick has been stored and shown.
                                gc();
                            }
                        });

                builder.create().show();
            }

            /**
             * Fills from the last index down, but each index i takes element i, so the labels
             * match the list order the dialog's which index relies on.
             */
            private CharSequence[] getMenuDesc(List<LstAddOnDetail> lstMenu) {
                CharSequence[] menu_decs = new CharSequence[lstMenu.size()];
                for (int i = lstMenu.size() - 1; i >= 0; i--) {
                    menu_decs[i] = lstMenu.get(i).getAddon_desc_show();
                }

                return menu_decs;
            }

            public int getPosition_select() {
                return position_select;
            }

            public void setPosition_select(int position_select) {
                this.position_select = position_select;
            }
        }
    }


    /**
     * Requests garbage collection and finalization from the runtime, then clears Glide's in-memory
     * cache. Glide requires clearMemory to run on the main thread, which holds for the dialog
     * click that calls it.
     */
    public void gc() {
        System.gc();
        System.runFinalization();
        Runtime.getRuntime().gc();

        Glide.get(getContext()).clearMemory();
    }
}
