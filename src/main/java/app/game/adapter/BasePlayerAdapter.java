/*
 * Binds a list of players into RecyclerView rows inflated from a layout id the caller supplies,
 * each row held by a PlayerViewHolder. onCreateViewHolder inflates the stored layout.
 * onBindViewHolder casts the item at the position to PlayerBean and switches the row between a
 * living look and a dead look according to its status. The holder receives this adapter's
 * listener, so the instance must be a GameAdapterWithListener and T must be PlayerBean, or the
 * casts throw.
 */
package app.game.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.holder.PlayerViewHolder;

import com.sytavik.m7s.ejvrc.R;
import com.sytavik.m7s.ejvrc.bean.PlayerBean;

import java.util.List;

public abstract class BasePlayerAdapter<T> extends RecyclerView.Adapter {

    public Context context;

    public LayoutInflater inflater;

    public List<T> items;

    public int layoutResId;

    /**
     * The inflater is taken from the given context once here and reused for every row.
     */
    public BasePlayerAdapter(Context context, List<T> data, int layoutId) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = data;
        this.layoutResId = layoutId;
    }

    @Override
    public int getItemCount() {

        // A null list counts as empty, so the list shows no rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PlayerViewHolder playerViewHolder = (PlayerViewHolder) holder;
        T data = items.get(position);

        // The listener is set on every bind, so a recycled holder always carries this adapter's
        // current listener.
        playerViewHolder.listener = ((GameAdapterWithListener) this).listener;

        PlayerBean player = (PlayerBean) data;
        playerViewHolder.player = player;

        String id = player.getId();
        String number = player.getNumber() + "\n号";
        int status = player.getStatus();

        //根据status显示状态 (status 2: dead)
        playerViewHolder.bgItem.setImageResource(status == 2 ? R.mipmap.ic_game_item_wolf_bg : R.mipmap.ic_game_item_bg_0);
        // Status 2 hides the plain number and the action view and shows the number with the id and
        // the dead icon; any other status shows the reverse.
        playerViewHolder.numberText.setVisibility(status == 2 ? View.INVISIBLE:View.VISIBLE);
        playerViewHolder.idNumberText.setVisibility(status == 2 ? View.VISIBLE:View.INVISIBLE);
        playerViewHolder.idText.setVisibility(status == 2 ? View.VISIBLE:View.INVISIBLE);
        playerViewHolder.actionView.setVisibility(status == 2 ? View.INVISIBLE:View.VISIBLE);
        playerViewHolder.deadIcon.setVisibility(status != 2 ? View.INVISIBLE:View.VISIBLE);

        // Both number views get the same text, e.g. number 3 gives "3\n号", and only one of them is
        // visible at a time.
        playerViewHolder.numberText.setText(number);
        playerViewHolder.idNumberText.setText(number);
        playerViewHolder.idText.setText(id);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(layoutResId, viewGroup, false);
        return new PlayerViewHolder(view);
    }
}
