/*
 * Shows event channels, each as an image above a button labelled with the channel name. addAll
 * replaces the held list and ignores null, and clear empties whatever list is currently held.
 * getItemId returns each channel's hashCode, and the adapter declares stable ids. The Context
 * given at construction is passed to every holder and used as the Glide request context.
 */
package com.valtabex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.valtabex.datamodel.event.Model_Channel;
import com.valtabex.queqcustomer.R;

import java.util.ArrayList;

import service.library.util.ValidateUtils;
import service.library.widget.ButtonCustomRSU;

public class EventShowChannelAdapter extends RecyclerView.Adapter<EventShowChannelAdapter.ShowChannelViewHolder> {

    private ArrayList<Model_Channel> listChannelLists = new ArrayList<>();
    private Context context;

    public EventShowChannelAdapter(Context context) {
        // Stable ids come from getItemId, so equal channels share an id.
        setHasStableIds(true);
        this.context = context;
    }

    @Override
    public ShowChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.itemview_channel, parent, false);
        return new ShowChannelViewHolder(view, context);
    }

    @Override
    public void onBindViewHolder(ShowChannelViewHolder holder, int position) {
        holder.setView(getItem(position), position);
    }

    public void addAll(ArrayList<Model_Channel> listChannelLists) {
        // A null argument leaves the previous list and display unchanged.
        if (listChannelLists != null) {
            // Keeps the caller's list object, so a later clear() also empties the caller's list.
            this.listChannelLists = listChannelLists;
            notifyDataSetChanged();
        }
    }

    public void clear() {
        listChannelLists.clear();
        notifyDataSetChanged();
    }

    public Model_Channel getItem(int position) {
        return listChannelLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        Model_Channel listChannelList = getItem(position);
        return listChannelList.hashCode();
    }

    @Override
    public int getItemCount() {
        return listChannelLists.size();
    }

    public class ShowChannelViewHolder extends RecyclerView.ViewHolder {
        private ImageView imChannel;
        private ButtonCustomRSU btChannel;
        private Context context;

        public ShowChannelViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;

            imChannel = (ImageView) itemView.findViewById(R.id.imChannel);
            btChannel = (ButtonCustomRSU) itemView.findViewById(R.id.btChannel);
        }

        public void setView(Model_Channel listChannelList, int position) {
            // Only a non-empty image path is loaded; otherwise the else branch shows a
            // placeholder.
            if (!ValidateUtils.isEmpty(listChannelList.getChannel_img_path())) {
                Glide.with(context)
                        .load(listChannelList.getChannel_img_path())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter()
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(imChannel);
            } else {
                // Clearing first cancels any earlier load still pending on this recycled view, so
                // it cannot replace the placeholder after it is set.
                Glide.with(context).clear(imChannel);
                imChannel.setImageResource(R.drawable.obj_placeholder);
            }
            btChannel.setText(listChannelList.getChannel_name());
        }
    }
}
