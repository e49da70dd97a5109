/*
 * Binds the player names of one table to rows, each with a remove button. A tap deletes that name
 * from the table, asks the list screen to reload when the context is that screen, and then passes
 * the list's size to the callback.
 */
package com.belnorex.pirate.RecyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnorex.pirate.DB.DBManager;
import com.belnorex.pirate.R;
import com.belnorex.pirate.offlineAdvance.ActivityofflineList;

import java.util.List;

/**
 * The player list: one row per player with its name and a remove control. Removing deletes the
 * player from the table, has the list screen reload the list and reports the new count.
 */
public class AdapterName extends RecyclerView.Adapter<AdapterName.ViewHolder> {

    private Context context;
    private InterfaceUpdateList interfaceUpdateList;
    private List<ItemListName> itemListNames;
    /**
     * Table the remove button deletes from; rows are matched on their name column.
     */
    private String table;

    /**
     * Keeps the given list itself; getItemCount and the click handler both read it.
     */
    public AdapterName(Context context, InterfaceUpdateList interfaceUpdateList, List<ItemListName> itemListNames, String table) {
        this.context = context;
        this.interfaceUpdateList = interfaceUpdateList;
        this.itemListNames = itemListNames;
        this.table = table;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_name, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tx_name.setText(itemListNames.get(position).getName());
        holder.bt_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the row's current position at tap time, since the bound position goes
                // stale once earlier rows are removed; NO_POSITION means the row is no longer in
                // the adapter's data, so the tap is ignored.
                int index = holder.getAdapterPosition();
                if (index == RecyclerView.NO_POSITION) {
                    return;
                }
                // A fresh connection per tap, opened before the delete and closed right after it.
                DBManager db = new DBManager(context);
                db.open();
                db.delete(table, "name", itemListNames.get(index).getName());
                db.close();
                // The list screen reloads this list from the table, which also refreshes its
                // duplicate check.
                if (context instanceof ActivityofflineList) {
                    ((ActivityofflineList) context).refreshAdapter();
                }
                // Runs after any reload above and reports the size of the list this adapter holds.
                interfaceUpdateList.update_list_player(itemListNames.size());
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemListNames.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tx_name;
        View bt_remove;

        ViewHolder(View itemView) {
            super(itemView);
            tx_name = itemView.findViewById(R.id.tx_name);
            bt_remove = itemView.findViewById(R.id.bt_remove);
        }
    }
}
