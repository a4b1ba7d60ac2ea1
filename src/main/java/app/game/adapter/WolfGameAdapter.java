/*
 * Draws the player grid for the wolf turn. Rows whose id is 狼人 show number and id on the wolf
 * background; every other row shows only its number. Each living row offers a kill button. The
 * holder keeps the position from its latest bind, and the button reports that position to the
 * IndexCallback. Status 2 hides the button and shows the dead icon.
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

public class WolfGameAdapter extends RecyclerView.Adapter {
    public List<PlayerBean> players;

    public IndexCallback listener;

    public WolfGameAdapter(List<PlayerBean> models) {
        this.players = models;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wolf_game_rec, parent, false);
        return new WolfViewHolder(view);
    }

    public class WolfViewHolder extends RecyclerView.ViewHolder {
        /**
         * Updated on every bind; the kill button's listener reports this value.
         */
        public int position;
        public ImageView background;
        public TextView wolfNumberText, wolfIdText, normalNumberText, killText;
        public ImageView deadIcon;

        public WolfViewHolder(@NonNull View itemView) {
            super(itemView);

            background = itemView.findViewById(R.id.item_bg);
            wolfNumberText = itemView.findViewById(R.id.wolf_number_tv);
            wolfIdText = itemView.findViewById(R.id.wolf_id_tv);
            normalNumberText = itemView.findViewById(R.id.normal_number_tv);
            killText = itemView.findViewById(R.id.kill_tv);
            deadIcon = itemView.findViewById(R.id.dead_iv);

            killText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time, and without a listener the tap is ignored; no status is
                    // tested here, so dead rows are left out only because the bind hides their
                    // button.
                    IndexCallback listener = outerAdapter().listener;
                    if (listener != null) {
                        listener.onIndexSelected(position);
                    }
                }
            });
        }

        final WolfGameAdapter outerAdapter() {
            return WolfGameAdapter.this;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        WolfViewHolder vh = (WolfViewHolder) holder;

        vh.position = i;
        //取data
        PlayerBean playerBean = vh.outerAdapter().players.get(vh.position);

        // The id must be non-null, since equals is called on it for each view below.
        String id = playerBean.getId();
        int status = playerBean.getStatus();

        //设置背景
        vh.background.setImageResource(id.equals("狼人") ? R.mipmap.ic_game_item_wolf_bg : R.mipmap.ic_game_item_bg_0);

        // 狼人 rows show the two wolf texts and hide the plain number, and other rows do the
        // reverse, so exactly one set of text is visible.
        vh.wolfNumberText.setVisibility(id.equals("狼人") ? View.VISIBLE : View.INVISIBLE);
        vh.wolfIdText.setVisibility(id.equals("狼人") ? View.VISIBLE : View.INVISIBLE);
        vh.normalNumberText.setVisibility(id.equals("狼人") ? View.INVISIBLE : View.VISIBLE);
        // status 2: dead
        vh.killText.setVisibility(status == 2 ? View.INVISIBLE : View.VISIBLE);
        vh.deadIcon.setVisibility(status == 2 ? View.VISIBLE : View.INVISIBLE);

        //显示文字
        if (id.equals("狼人")) {
            // Number 5 gives 5号 here, on one line, and 5\n号 in the other branch.
            vh.wolfNumberText.setText(playerBean.getNumber() + "号");
            vh.wolfIdText.setText(playerBean.getId());
        } else {
            vh.normalNumberText.setText(playerBean.getNumber() + "\n号");
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return players != null ? players.size() : 0;
    }
}
