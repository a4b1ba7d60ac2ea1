/*
 * Draws the player grid for the 预言家 turn and lets the user pick a living player who is not yet
 * checked, using the check button. Each bind sets the row's look from three facts of the
 * PlayerBean: whether its id is 预言家, whether it is already checked, and whether its status is 2.
 * The holder stores its bound position, so the check button's listener can look the player up
 * again. The listener calls the IndexCallback only when that player is alive and unchecked.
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

public class ProphetGameAdapter extends RecyclerView.Adapter {
    public List<PlayerBean> players;

    public ProphetGameAdapter(List<PlayerBean> models) {
        this.players = models;
    }

    public IndexCallback listener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prophet_game_rec, parent, false);
        return new ProphetViewHolder(view);
    }

    public class ProphetViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set on each bind and read by the check button's listener to index players.
         */
        public int position;
        public ImageView background;
        public TextView uncheckText,prophetIdText,checkedNumberText,checkedIdText,checkText;
        public ImageView deadIcon;

        public ProphetViewHolder(@NonNull View itemView) {
            super(itemView);

            background = itemView.findViewById(R.id.item_bg);
            uncheckText = itemView.findViewById(R.id.uncheck_tv);
            prophetIdText = itemView.findViewById(R.id.prophet_id_tv);
            checkedNumberText = itemView.findViewById(R.id.checked_number_tv);
            checkedIdText = itemView.findViewById(R.id.checked_id_tv);
            checkText = itemView.findViewById(R.id.check_tv);
            deadIcon = itemView.findViewById(R.id.dead_iv);

            checkText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击查验的回调
                    ProphetGameAdapter adapter = outerAdapter();

                    // status 2: dead
                    if (adapter.listener != null && adapter.players.get(position).getStatus() != 2) {
                        // Both the status test and the isChecked test run at click time against
                        // the list, so a player checked or killed since the last bind still cannot
                        // be chosen.
                        if (!outerAdapter().players.get(position).isChecked()) {
                            outerAdapter().listener.onIndexSelected(position);
                        }
                    }
                }
            });
        }

        /**
         * Sets the four text views in one call, in the order uncheck, prophet id, checked number,
         * checked id; checkText and deadIcon are set separately in the bind.
         */
        public final void setItemVisibilities(int uncheckVisibility, int prophetVisibility, int checkedVisibility, int checkedIdVisibility) {
            uncheckText.setVisibility(uncheckVisibility);
            prophetIdText.setVisibility(prophetVisibility);
            checkedNumberText.setVisibility(checkedVisibility);
            checkedIdText.setVisibility(checkedIdVisibility);

        }

        final ProphetGameAdapter outerAdapter() {
            return ProphetGameAdapter.this;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        ProphetViewHolder vh = (ProphetViewHolder) holder;

        vh.position = i;

        String numberStr = vh.outerAdapter().players.get(vh.position).getNumber() + "\n号";
        int status = vh.outerAdapter().players.get(vh.position).getStatus();
        String id = vh.outerAdapter().players.get(vh.position).getId();
        boolean checked = vh.outerAdapter().players.get(vh.position).isChecked();

        //设置背景
        int bgImage;
        // The 预言家 test comes first, so a checked 预言家 still gets the prophet background, while any
        // other checked player gets ic_game_item_wolf_bg.
        if (id.equals("预言家")) {
            bgImage = R.mipmap.ic_game_item_prophet_bg;
        } else if (checked) {
            bgImage = R.mipmap.ic_game_item_wolf_bg;
        } else {
            bgImage = R.mipmap.ic_game_item_bg_0;
        }
        vh.background.setImageResource(bgImage);

        //设置TextView
        if (checked || id.equals("预言家") || status == 2) {
            // Example: a player who is dead but unchecked enters this branch and shows both number
            // and id, because status 2 reveals the identity just as checking does.
            if (id.equals("预言家")) {
                vh.setItemVisibilities(View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE);
            } else {
                vh.setItemVisibilities(View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.VISIBLE);
                vh.checkedNumberText.setText(numberStr);
                vh.checkedIdText.setText(id);
            }

        } else {
            // Only a living, unchecked row whose id is not 预言家 shows its bare number.
            vh.setItemVisibilities(View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
            vh.uncheckText.setText(numberStr);
        }

        // The check button shows only for living, unchecked players other than 预言家.
        if (status == 2 || checked || id.equals("预言家")) {
            vh.checkText.setVisibility(View.INVISIBLE);
        } else {
            vh.checkText.setVisibility(View.VISIBLE);
        }
        // The icon is made visible first and hidden only for living, unchecked players; a player
        // who is both checked and dead gets the checked image.
        vh.deadIcon.setVisibility(View.VISIBLE);
        if (!checked && status != 2) {
            vh.deadIcon.setVisibility(View.INVISIBLE);
        } else {
            vh.deadIcon.setImageResource(checked ? R.mipmap.ic_status_checked : R.mipmap.ic_status_dead);
        }


    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return players != null ? players.size() : 0;
    }
}
