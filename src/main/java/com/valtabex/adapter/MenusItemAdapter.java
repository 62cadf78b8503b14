/*
 * Displays take-away menu items and supports search by item name. It keeps two lists:
 * model_TakeAway_menus is what the RecyclerView shows, and tempItems is the full source that the
 * filter searches. add, addAll, clear and remove update both lists, while setMenu swaps only the
 * shown list. A filter run reads tempItems under its lock in performFiltering, which Android's
 * Filter runs off the main thread, and then hands the matches to setMenu in publishResults.
 * Tapping a row body reports that item to the Context, but only when the Context implements
 * TakeAwayListener.
 */
package com.valtabex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.valtabex.datamodel.takeaway.Model_TakeAwayMenu;
import com.valtabex.helper.utils.FormatUtils;
import com.valtabex.queqcustomer.QueQUtils;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.listener.TakeAwayListener;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import service.library.util.Logger;
import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public class MenusItemAdapter extends RecyclerView.Adapter<MenusItemAdapter.MenuViewHolder> implements Filterable {

    /**
     * After a filter run this field refers to the filter's result list itself, so later add or
     * clear calls modify that list.
     */
    private ArrayList<Model_TakeAwayMenu> model_TakeAway_menus;
    /**
     * Unfiltered source for searches; writes are synchronized on it because performFiltering reads
     * it on a background thread.
     */
    private ArrayList<Model_TakeAwayMenu> tempItems;
    private TakeAwayListener takeAwayListener;

    private Filter filter;
    private Context context;

    public MenusItemAdapter(Context context) {
        this.model_TakeAway_menus = new ArrayList<>();
        this.tempItems = new ArrayList<>();


        this.context = context;

        filter = new CustomFilter();

        // The listener is optional; without it, row taps do nothing.
        if (context instanceof TakeAwayListener) {
            takeAwayListener = (TakeAwayListener) context;
        }
    }

    /**
     * Replaces the content rather than appending: afterwards both lists hold only this item.
     */
    public void add(Model_TakeAwayMenu item) {
        model_TakeAway_menus.clear();
        synchronized (tempItems) {
            tempItems.clear();
            model_TakeAway_menus.add(item);
            tempItems.add(item);
        }
        notifyDataSetChanged();
    }

    /**
     * Because the shown list is emptied first, 0 is the only valid location; any other value
     * throws IndexOutOfBoundsException. tempItems ignores location.
     */
    public void add(int location, Model_TakeAwayMenu item) {
        model_TakeAway_menus.clear();
        synchronized (tempItems) {
            tempItems.clear();
            model_TakeAway_menus.add(location, item);
            tempItems.add(item);
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the content of both lists with the collection, so a filter run afterwards searches
     * only the new items.
     */
    public void addAll(Collection<? extends Model_TakeAwayMenu> collection) {
        // Clears both lists even when collection is null; the view is refreshed either way.
        synchronized (tempItems) {
            model_TakeAway_menus.clear();
            tempItems.clear();
            if (collection != null) {
                model_TakeAway_menus.addAll(collection);
                tempItems.addAll(collection);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Stores the given list by reference and leaves tempItems untouched, so the next search still
     * covers every item; a null argument causes neither a change nor a refresh.
     */
    public void setMenu(ArrayList<Model_TakeAwayMenu> menu) {
        if (menu != null) {
            Logger.e("Category 1:",String.valueOf(menu.size()));
            model_TakeAway_menus = menu;
            Logger.e("Category 2:",String.valueOf(menu.size()));
            notifyDataSetChanged();
        }
    }

    public void clear() {
        model_TakeAway_menus.clear();
        synchronized (tempItems) {
            tempItems.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * removeAll drops every element equal to any argument from both lists.
     */
    public void remove(Model_TakeAwayMenu... object) {
        if (object != null) {
            model_TakeAway_menus.removeAll(Arrays.asList(object));
            synchronized (tempItems) {
                tempItems.removeAll(Arrays.asList(object));
            }
        }
        notifyDataSetChanged();
    }

    public Model_TakeAwayMenu getItem(int position) {
        return model_TakeAway_menus.get(position);
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return model_TakeAway_menus.size();
    }

    @Override
    public MenusItemAdapter.MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_take_away_menu, parent, false);
        return new MenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, int position) {
        // The cast holds because RecyclerView.LayoutParams extends MarginLayoutParams.
        ViewGroup.MarginLayoutParams marginLayoutParams =
                (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        // The first row gets only a bottom margin, and every other row gets margin_15 above and
        // below. Two adjacent rows are therefore separated by twice margin_15.
        if(position == 0){
            marginLayoutParams.setMargins(0, 0, 0,
                    (int) getContext().getResources().getDimension(R.dimen.margin_15));
        }else{
            marginLayoutParams.setMargins(0, (int) getContext().getResources().getDimension(R.dimen.margin_15), 0,
                    (int) getContext().getResources().getDimension(R.dimen.margin_15));
        }
        // The margins are reset on every bind, so requestLayout makes a recycled view lay itself
        // out again with the margins for its new position.
        holder.itemView.requestLayout();

        holder.setView(getItem(position));
    }

    public class MenuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private Model_TakeAwayMenu model_TakeAway_menu;

        private LinearLayout layoutMenu;
        private TextViewCustomRSU tvMenuName,tvMenuPrice,tvMenuDetail;
        private ButtonCustomRSU btAddMenu;
        private RoundedImageView imMenu;

        public MenuViewHolder(View view) {
            super(view);

            btAddMenu = view.findViewById(R.id.btAddMenu);
            layoutMenu = view.findViewById(R.id.layoutMenu);
            imMenu = view.findViewById(R.id.imMenuTakeHome);

            tvMenuName = view.findViewById(R.id.tvMenuName);
            tvMenuPrice = view.findViewById(R.id.tvMenuPrice);
            tvMenuDetail = view.findViewById(R.id.tvMenuDetail);

            layoutMenu.setOnClickListener(this);
            btAddMenu.setOnClickListener(this);

        }

        public void setView(final Model_TakeAwayMenu model_TakeAway_menu){

            // Both branches are set on every bind, so a recycled holder does not keep the
            // disabled, half-transparent state of an item that was full.
            if(model_TakeAway_menu.isIs_full()){
                layoutMenu.setEnabled(false);
                layoutMenu.setAlpha(0.5f);
            }else{
                layoutMenu.setEnabled(true);
                layoutMenu.setAlpha(1f);
            }

            this.model_TakeAway_menu = model_TakeAway_menu;
            tvMenuName.setText(model_TakeAway_menu.getMenu_set_name());

            // Text without the marker is shown as is. For "Rice\n[menudescEgg]", the split gives
            // "Rice\n[" and "Egg]"; removing "\n[" and "]" then shows "Rice" and "Egg" on two
            // lines.
            if(!model_TakeAway_menu.getDescription().contains("menudesc")){
                tvMenuDetail.setText(model_TakeAway_menu.getDescription());
            }else{
                // Text after a second marker is dropped, since only the first two parts are used.
                String[] detail = model_TakeAway_menu.getDescription().split("menudesc");
                String showdetail = detail[0].replaceAll("\n\\[","")
                        + (detail.length > 1 ? "\n"+ detail[1].replaceAll("]","") : "");
                tvMenuDetail.setText(showdetail);
            }

            // The price is passed through FormatUtils.decimalPrice and followed by the currency
            // string whose resource id QueQUtils chooses from the item's currency code.
            tvMenuPrice.setText(FormatUtils.decimalPrice(String.valueOf(model_TakeAway_menu.getPrice()))
                    + " " +getContext().getString(QueQUtils.getCurrency(model_TakeAway_menu.getCurrency())));
            // Loads the main image with rounded corners of radius 25 and no margin, and uses the
            // same placeholder while loading and on error.
            Glide.with(getContext()).load(model_TakeAway_menu.getImg_path_main())
                    .placeholder(R.drawable.image_placeholder_q)
                    .error(R.drawable.image_placeholder_q)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .centerCrop()
                    .transform(new MultiTransformation<>(new RoundedCornersTransformation(25,0)))
                    .into(imMenu);

        }

        @Override
        public void onClick(View view) {
            if (view.equals(btAddMenu)) {

            } else if (view.equals(layoutMenu)) {
                // Only the row body reports a detail tap.
                if (takeAwayListener != null) {
                    takeAwayListener.onMenuDetailClick(model_TakeAway_menu);
                }
            }
        }
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    class CustomFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Matching is a case-insensitive substring test on trimmed text, so "  pad " matches
            // "Pad Thai". An empty constraint matches every item.
            ArrayList<Model_TakeAwayMenu> filters = new ArrayList<>();
            FilterResults results = new FilterResults();
            Logger.e("Category 3:",String.valueOf(tempItems.size()));
            // Holding the lock while iterating prevents a concurrent add or clear from changing
            // tempItems during the loop.
            synchronized (tempItems) {
                for(Model_TakeAwayMenu menu : tempItems){
                    if(menu.getMenu_set_name().toLowerCase().trim().contains(constraint.toString().toLowerCase().trim())){
                        filters.add(menu);
                    }
                }
            }
            results.values = filters;
            results.count = filters.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            Logger.e("Category 4:",String.valueOf(results.count));
            // The result list becomes the shown list directly, without being copied into the
            // existing one.
            setMenu((ArrayList<Model_TakeAwayMenu>) results.values);
        }
    }

    public Context getContext() {
        return context;
    }

}
