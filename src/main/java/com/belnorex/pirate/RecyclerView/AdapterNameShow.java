/*
 * Read-only results list: each row shows a player's name, status and rank from the given list,
 * with no click handling, so rows appear in whatever order the caller built the list.
 */
package com.belnorex.pirate.RecyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnorex.pirate.R;

import java.util.List;

/**
 * The round's results: one row per player with name, role or word (status) and rank, in the
 * list's order.
 */
public class AdapterNameShow extends RecyclerView.Adapter<AdapterNameShow.ViewHolder> {

    private Context context;
    /**
     * Held as given, so the caller must notify the adapter after changing it.
     */
    private List<ItemListName> itemListNames;

    public AdapterNameShow(Context context, List<ItemListName> itemListNames) {
        this.context = context;
        this.itemListNames = itemListNames;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView adds the row to the parent itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_name_show, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemListName item = itemListNames.get(position);
        holder.tx_name.setText(item.getName());
        // Status and rank are Strings, so setText shows them as text; an int passed here would be
        // read as a resource id instead.
        holder.tx_status.setText(item.getStatus());
        holder.tx_rank.setText(item.getRank());
    }

    @Override
    public int getItemCount() {
        return itemListNames.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tx_name, tx_status, tx_rank;

        ViewHolder(View itemView) {
            super(itemView);
            tx_name = itemView.findViewById(R.id.tx_name);
            tx_status = itemView.findViewById(R.id.tx_status);
            tx_rank = itemView.findViewById(R.id.tx_rank);
        }
    }
}
