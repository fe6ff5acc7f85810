/*
 * Binds News or any subclass to the item_content layout. The title goes into txt_item_title, and
 * Glide loads the image into img_item with a placeholder. A tap passes the item's position and the
 * item to the listener from setItemClickListener, if one is set. The subclasses only fix the item
 * type.
 */
package com.prilano.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ilovelibrary.v3.patch1.ntu.R;
import com.prilano.services.model.News;

import java.util.ArrayList;

/**
 * Items shown by their image and title. Type 0 makes cards for a horizontal home row, type 1
 * full-width rows for a vertical list.
 */
public abstract class ItemAdapter<T extends News> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface Listener<T> {
        void onClick(int position, T item);
    }

    private final Context context;
    private final ArrayList<T> list;
    /**
     * Any value other than 1 keeps the width from the layout file.
     */
    private final int type;
    /**
     * Null until setItemClickListener is called; taps do nothing while it is null.
     */
    private Listener<T> listener;

    ItemAdapter(Context context, ArrayList<T> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    public void setItemClickListener(Listener<T> listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_content, parent, false);
        // The width is changed on the inflated layout params before the holder exists, so each row
        // of a type-1 list fills its parent.
        if (type == 1) {
            view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T item = list.get(position);
        ((TextView) holder.itemView.findViewById(R.id.txt_item_title)).setText(item.getTitle());
        Glide.with(context).load(item.getImage()).placeholder(R.drawable.placeholder).into((ImageView) holder.itemView.findViewById(R.id.img_item));
        // The listener field is read when the tap happens, so a listener set after binding still
        // receives taps.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(position, item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
