/*
 * Shows each player's number as a row from item_game_rec and reports a tap on a row to an
 * IndexCallback by its position. onBindViewHolder records the bound position in the holder. The
 * click listener, set up once in the holder's constructor, reads that position later, so a tap
 * reports the index from the latest bind. Status 1 marks a row as selected.
 */
package app.game.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import callback.IndexCallback;

import com.sytavik.m7s.ejvrc.R;
import com.sytavik.m7s.ejvrc.bean.PlayerBean;

import java.util.List;

public class PlayerNumberAdapter extends RecyclerView.Adapter {

    public List<PlayerBean> data;
    public IndexCallback listener;

    public PlayerNumberAdapter(List<PlayerBean> players) {
        this.data = players;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlayerNumberViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_rec, parent, false));
    }

    public class PlayerNumberViewHolder extends RecyclerView.ViewHolder {
        public TextView numberText,selectedText;
        public ImageView background;
        /**
         * Written on every bind; it keeps the int default of 0 until the first bind.
         */
        public int position;

        public PlayerNumberViewHolder(@NonNull View itemView) {
            super(itemView);
            numberText = itemView.findViewById(R.id.number_tv);
            selectedText = itemView.findViewById(R.id.selected_tv);
            background = itemView.findViewById(R.id.item_bg_1);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The listener is read at click time, so setting or replacing it after rows
                    // exist still takes effect; with no listener a tap does nothing.
                    IndexCallback listener = outerAdapter().listener;
                    if (listener != null) {
                        listener.onIndexSelected(position);
                    }

                }
            });
        }

        final PlayerNumberAdapter outerAdapter() {
            return PlayerNumberAdapter.this;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PlayerNumberViewHolder vh = (PlayerNumberViewHolder) holder;
        // This must be set here, because the click handler reports this stored value rather than
        // asking the RecyclerView for a position.
        vh.position = position;
        PlayerBean model = vh.outerAdapter().data.get(position);

        String numberStr = model.getNumber() + "\n号";
        int status = model.getStatus();

        vh.numberText.setText(numberStr);
        // status 1: selected
        vh.selectedText.setVisibility(status == 1 ? View.VISIBLE : View.INVISIBLE);
        // A selected row shows both the selected label and the extra background; any status other
        // than 1 hides both.
        vh.background.setVisibility(status == 1 ? View.VISIBLE : View.INVISIBLE);

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return data != null ? data.size() : 0;
    }


}
