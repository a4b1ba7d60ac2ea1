/*
 * Adds the Marker listener that BasePlayerAdapter reaches by casting itself; every bound
 * PlayerViewHolder is given this listener, which may be null.
 */
package app.game.adapter;

import android.content.Context;

import androidx.annotation.LayoutRes;

import callback.Marker;

import com.sytavik.m7s.ejvrc.bean.PlayerBean;

import java.util.List;

public class GameAdapterWithListener extends BasePlayerAdapter {

    public Marker listener;

    public GameAdapterWithListener(Context context, List<PlayerBean> data, @LayoutRes int layoutId, Marker listener) {
        super(context, data, layoutId);
        this.listener = listener;
    }
}
