package com.belnorex.pirate.RecyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnorex.pirate.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The round's cards: one row per player with its name. Tapping a row shows that player's card
 * (question and help line), tapping it again hides it, so the phone can pass from hand to hand.
 * The cards already carry each role, so the screen's callback and the spy indices it hands on are
 * not needed here.
 */
public class AdapterNameGame extends RecyclerView.Adapter<AdapterNameGame.ViewHolder> {

    private Context context;
    private List<ItemNameQuestion> itemNameQuestions;

    public AdapterNameGame(Context context, InterfaceNameGame interfaceNameGame, List<ItemNameQuestion> itemNameQuestions, ArrayList<Integer> number_random_spy) {
        this.context = context;
        this.itemNameQuestions = itemNameQuestions;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_name_game, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemNameQuestion item = itemNameQuestions.get(position);
        holder.tx_name.setText(item.getName());
        holder.tx_question.setText(item.getQuestion());
        holder.tx_help.setText(item.getHelp());
        holder.ll_card.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.ll_card.setVisibility(holder.ll_card.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemNameQuestions.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tx_name, tx_question, tx_help;
        View ll_card;

        ViewHolder(View itemView) {
            super(itemView);
            tx_name = itemView.findViewById(R.id.tx_name);
            tx_question = itemView.findViewById(R.id.tx_question);
            tx_help = itemView.findViewById(R.id.tx_help);
            ll_card = itemView.findViewById(R.id.ll_card);
        }
    }
}
