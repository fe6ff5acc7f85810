/*
 * Draws the banner's dot indicator, with one item_dot view per banner and only the dot at the
 * selected index marked selected. The selection is final, so showing another page needs a new
 * adapter.
 */
package com.prilano.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ilovelibrary.v3.patch1.ntu.R;
import com.prilano.services.model.Banner;

import java.util.ArrayList;

/** One dot per banner; the dot of the selected page is drawn in its selected state. */
public class BannerIndicatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final ArrayList<Banner> list;
    /**
     * Index of the current page; a value outside the list's range leaves every dot unselected.
     */
    private final int selected;

    public BannerIndicatorAdapter(Context context, ArrayList<Banner> list, int selected) {
        this.context = context;
        this.list = list;
        this.selected = selected;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dot, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding also resets recycled dots. For example, with selected 1 the dot at 0 is
        // unselected and the dot at 1 is selected.
        holder.itemView.setSelected(position == selected);
    }

    @Override
    public int getItemCount() {
        // Only the list's size is used; no banner field is read.
        return list.size();
    }
}
