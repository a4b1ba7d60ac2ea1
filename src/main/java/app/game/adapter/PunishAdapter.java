/*
 * Lists punishment entries as single text rows from item_punish_rec, one row per GamePunishBean,
 * each showing its content string. The list is stored as passed in, not copied, so changes to it
 * appear once the adapter is notified.
 */
package app.game.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sytavik.m7s.ejvrc.R;
import com.sytavik.m7s.ejvrc.bean.GamePunishBean;

import java.util.List;

public class PunishAdapter extends RecyclerView.Adapter {
    public List<GamePunishBean> punishes;


    public PunishAdapter(List<GamePunishBean> models) {
        this.punishes = models;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_punish_rec, parent, false);
         return new PunishViewHolder(view);
    }
    public class PunishViewHolder extends RecyclerView.ViewHolder {

        public TextView contentText;
        public PunishViewHolder(@NonNull View itemView) {
            super(itemView);

            // The text view is looked up once per holder and reused for every later bind.
            contentText = itemView.findViewById(R.id.tv_punish_content);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        PunishViewHolder vh = (PunishViewHolder) holder;
        // Rows map one to one onto list positions, and the holder keeps no per-row state.
        GamePunishBean gamePunishBean = punishes.get(i);

        //设置TextView
        vh.contentText.setText(gamePunishBean.getContent());


    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list, so the list passed in must not be null.
        return punishes.size();
    }
}
