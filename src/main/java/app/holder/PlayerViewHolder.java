/*
 * Holds the views of one vote-list row, each looked up once by id, and wires the row's vote
 * button. A click opens the vote dialog for this row's player, with a PlayerAssignment built from
 * the row's callback and player, unless it follows another click too quickly.
 */
package app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.game.callbacks.PlayerAssignment;
import app.game.callbacks.VoteItemCallback;
import callback.Marker;
import dialog.GameDialogs;

import com.sytavik.m7s.ejvrc.R;
import com.sytavik.m7s.ejvrc.base.BaseActivity;
import com.sytavik.m7s.ejvrc.bean.PlayerBean;

/**
 * Row of the vote list (item_voted_game_rec). listener and player are set by BasePlayerAdapter on
 * every bind.
 */
public class PlayerViewHolder extends RecyclerView.ViewHolder {

    /**
     * These are set again on each bind, so a click reads the listener and player of the row now
     * shown, not those present when the holder was created.
     */
    public Marker listener;
    public PlayerBean player;
    public ImageView bgItem;
    public TextView numberText, idNumberText, idText, actionView;
    public ImageView deadIcon;

    public PlayerViewHolder(@NonNull View itemView) {
        super(itemView);
        bgItem = itemView.findViewById(R.id.item_bg);
        numberText = itemView.findViewById(R.id.number_tv);
        idNumberText = itemView.findViewById(R.id.id_number_tv);
        idText = itemView.findViewById(R.id.id_tv);
        actionView = itemView.findViewById(R.id.vote_tv);
        deadIcon = itemView.findViewById(R.id.dead_iv);

        // 投票按钮: shown only for the living; listener must be a VoteItemCallback.
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quick repeat taps are dropped so that one tap opens one dialog.
                if (BaseActivity.isFastClick()) return;
                VoteItemCallback callback = (VoteItemCallback) listener;
                GameDialogs.showVoteDialog(callback.outer.activity, player, new PlayerAssignment(callback, player));
            }
        });
    }
}
