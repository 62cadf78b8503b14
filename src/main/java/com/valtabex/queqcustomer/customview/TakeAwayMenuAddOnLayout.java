/*
 * Shows the add-on groups of one take-away menu item as a vertical list and records which item the
 * user picked in each group. createMenuAddOn sizes a selection array to the number of groups and
 * hands the groups to the inner adapter, which binds one row per group. Tapping a row opens
 * InsideAddOnDialog through the stored FragmentManager. Its dismiss callback writes the chosen
 * item into the slot at that row's adapter position and refreshes the row's label. validate
 * reports whether every group has a choice, and getItem_select hands out a copy of the selections.
 */
package com.valtabex.queqcustomer.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valtabex.customui.widget.LinearLayoutManagerSmoothScroller;
import com.valtabex.datamodel.takeaway.Model_TakeAwayMenu;
import com.valtabex.datamodel.takeaway.Model_TakeAwayMenuAddOn;
import com.valtabex.helper.utils.FormatUtils;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.QueQUtils;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.fragment.takeaway.InsideAddOnDialog;

import java.util.ArrayList;

import service.library.widget.TextViewCustomRSU;

public class TakeAwayMenuAddOnLayout extends RelativeLayout {

    /**
     * One slot per add-on group, indexed the same way as the adapter's rows; a null slot means
     * that group has no choice yet. The array itself is null until createMenuAddOn runs.
     */
    private Model_TakeAwayMenuAddOn.M_Item item_select[];

    //- FRAGMENT MANAGER
    private FragmentManager fragmentManager;

    /**
     * Widget of View.
     */
    private RecyclerView recyclerSubmenu;

    private MenuAddOnAdapter menuAddOnAdapter;

    public TakeAwayMenuAddOnLayout(Context context) {
        super(context);
        initialize();
    }

    public TakeAwayMenuAddOnLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public TakeAwayMenuAddOnLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        // The layout is inflated with no parent, so its size comes from the params given to
        // addView. setRecyclerSubmenu must come after addView, because findViewById only searches
        // views already added as children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_menu_addon, null);
        addView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setRecyclerSubmenu();
    }

    /**
     * The null checks keep a single adapter and RecyclerView reference if this method runs again.
     * Nested scrolling is turned off, so the list does not take part in nested-scroll dispatch
     * with an enclosing scrolling view.
     */
    private void setRecyclerSubmenu() {
        if (menuAddOnAdapter == null) {
            menuAddOnAdapter = new MenuAddOnAdapter();
        }

        if (recyclerSubmenu == null) {
            recyclerSubmenu = (RecyclerView) findViewById(R.id.recyclerSubmenu);
        }

        recyclerSubmenu.setLayoutManager(new LinearLayoutManagerSmoothScroller(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerSubmenu.setAdapter(menuAddOnAdapter);
        recyclerSubmenu.setNestedScrollingEnabled(false);
    }

    /**
     * The index is a row's adapter position. It must lie within the array built by the last
     * createMenuAddOn call, or the array access throws.
     */
    public void setItemSelect(int index, Model_TakeAwayMenuAddOn.M_Item item) {
        item_select[index] = item;
    }

    public Model_TakeAwayMenuAddOn.M_Item[] getItem_select() {
        // Cloning the array lets callers change their copy without touching this layout's slots;
        // the item objects themselves are shared.
        return item_select != null ? item_select.clone() : null;
    }

    /**
     * Returns true when no menu was set or every slot is filled. For example, with three groups
     * and choices only in slots 0 and 2, slot 1 is null and the result is false; an empty array
     * gives true.
     */
    public boolean validate() {
        if (item_select != null) {
            for (Model_TakeAwayMenuAddOn.M_Item item : item_select) {
                if (item == null) {
                    return false;
                }
            }
        }
        return true;
    }

    public void createMenuAddOn(Model_TakeAwayMenu takeAwayMenu) {
        // The whole layout is hidden when the menu has no add-on groups, but the array is still
        // rebuilt, with length 0.
        setVisibility(takeAwayMenu.getLstAddOn().isEmpty() ? GONE : VISIBLE);

        // The array is rebuilt on every call, sized to the new menu's groups, with no choices yet.
        item_select = new Model_TakeAwayMenuAddOn.M_Item[takeAwayMenu.getLstAddOn().size()];

        menuAddOnAdapter.setAddOnMenus(takeAwayMenu.getLstAddOn());
        menuAddOnAdapter.notifyDataSetChanged();
    }

    private class MenuAddOnAdapter extends RecyclerView.Adapter<MenuAddOnAdapter.SubMenuViewHolder> {

        private ArrayList<Model_TakeAwayMenuAddOn> addOnMenus;

        @Override
        public SubMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_take_away_submenu, parent, false);
            SubMenuViewHolder subMenuViewHolder = new SubMenuViewHolder(view);

            return subMenuViewHolder;
        }

        @Override
        public void onBindViewHolder(TakeAwayMenuAddOnLayout.MenuAddOnAdapter.SubMenuViewHolder holder, int position) {
            Model_TakeAwayMenuAddOn model_takeAwayMenu = (Model_TakeAwayMenuAddOn) getItem(position);
            holder.bindView(model_takeAwayMenu);
            // Each bind reads the slot for its own position, so a recycled holder shows the choice
            // for the group it now displays, not the one it showed before.
            holder.showItemSelect(item_select[position]);
        }

        @Override
        public int getItemCount() {
            return getAddOnMenus() != null ? getAddOnMenus().size() : 0;
        }

        @Override
        public long getItemId(int position) {
            return getItem(position).hashCode();
        }

        public Model_TakeAwayMenuAddOn getItem(int position) {
            return getAddOnMenus().get(position);
        }

        public ArrayList<Model_TakeAwayMenuAddOn> getAddOnMenus() {
            return addOnMenus;
        }

        public void setAddOnMenus(ArrayList<Model_TakeAwayMenuAddOn> addOnMenus) {
            this.addOnMenus = addOnMenus;
        }

        /*-- View Holder --*/
        class SubMenuViewHolder extends RecyclerView.ViewHolder {

            private Model_TakeAwayMenuAddOn model_TakeAwayMenu_addOn;
            private TextViewCustomRSU textMenuSelect;
            private TextViewCustomRSU textTitleMenu;
            private RelativeLayout layoutSelectSubMenu;
            /**
             * The layout's own placeholder text is kept before any choice is shown, so it can be
             * put back when a slot is null.
             */
            private CharSequence textMenuSelectDefault;

            /**
             * Index, within the group's item list, of the last item chosen through the dialog; 0
             * before any choice.
             */
            private int position_select = 0;

            public SubMenuViewHolder(View itemView) {
                super(itemView);

                textMenuSelect = (TextViewCustomRSU) itemView.findViewById(R.id.textMenuSelect);
                textMenuSelectDefault = textMenuSelect.getText();
                textTitleMenu = (TextViewCustomRSU) itemView.findViewById(R.id.textTitleMenu);
                layoutSelectSubMenu = (RelativeLayout) itemView.findViewById(R.id.layoutSelectSubMenu);

                layoutSelectSubMenu.setOnClickListener(v -> {
                    QueQApplication.Companion.analyticsTrackEvent(getContext(), "QQIS19003-2 AddOn Select Button");
                    selectSubMenu();
                });
            }

            /*-- Binder --*/
            public void bindView(Model_TakeAwayMenuAddOn model_TakeAwayMenu_addOn) {
                this.model_TakeAwayMenu_addOn = model_TakeAwayMenu_addOn;
                textTitleMenu.setText(model_TakeAwayMenu_addOn.getAdd_on_desc());
            }

            // No choice shows the layout's text. A free item shows only its description. A priced
            // item adds " (+price currency)" after it.
            private void showItemSelect(Model_TakeAwayMenuAddOn.M_Item item) {
                if (item == null) {
                    textMenuSelect.setText(textMenuSelectDefault);
                } else if (item.getItem_price().doubleValue() == 0) {
                    textMenuSelect.setText(item.getItem_desc());
                } else {
                    textMenuSelect.setText(item.getItem_desc() + " (+" +
                            FormatUtils.decimalPrice(item.getItem_price().toString()) + " " +
                            getContext().getString(QueQUtils.getCurrency(item.getCurrency())) + ")");
                }
            }

            /*-- Select Submenu --*/
            private void selectSubMenu() {
                InsideAddOnDialog insideAddOnDialog = InsideAddOnDialog.newInstance(model_TakeAwayMenu_addOn);
                insideAddOnDialog.show(fragmentManager, "aaa");
                // The callback's position indexes the group's item list. The same item is stored
                // in the outer array at this holder's adapter position and shown on this row
                // directly, without a notifyDataSetChanged call.
                insideAddOnDialog.setDialogDismissListener((itemSelect, position) -> {
                    setPosition_select(position);
                    setItemSelect(getAdapterPosition(), model_TakeAwayMenu_addOn.getLstItem().get(position));
                    showItemSelect(model_TakeAwayMenu_addOn.getLstItem().get(position));

                });
            }

            /**
             * Builds one "description / price" label per item. The loop runs backwards but writes
             * each label at its own index, so the array keeps the list order.
             */
            private CharSequence[] getMenuDesc(ArrayList<Model_TakeAwayMenuAddOn.M_Item> lstItem) {
                CharSequence[] charSequences = new CharSequence[lstItem.size()];
                for (int i = lstItem.size() - 1; i >= 0; i--) {
                    charSequences[i] = lstItem.get(i).getItem_desc() + " / " + lstItem.get(i).getItem_price();
                }
                return charSequences;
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
     * FRAGMENT MANAGER
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Asks the runtime for garbage collection and finalization, then clears Glide's in-memory
     * image cache for this context.
     */
    public void gc() {
        System.gc();
        System.runFinalization();
        Runtime.getRuntime().gc();
        Glide.get(getContext()).clearMemory();
    }

}
