/*
 * v.b that fills the identity layout for one player. number_tv gets the player's number with a
 * fixed suffix, id_tv gets the player's id, and ok_tv gets a fixed label in place of the layout's
 * own text. showSureSelectedDialog attaches it to the id reveal that follows a check.
 */
package dialog;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.sytavik.m7s.ejvrc.R;
import com.sytavik.m7s.ejvrc.bean.PlayerBean;

import m.a.a.g_2;
import m.a.a.v;

public final class PlayerIdBinder implements v.b {
    public final PlayerBean player;

    public PlayerIdBinder(PlayerBean player) {
        this.player = player;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void a(g_2 dialog) {
        TextView numberTextView = dialog.c(R.id.number_tv);
        TextView idTextView = dialog.c(R.id.id_tv);
        TextView okButton = dialog.c(R.id.ok_tv);

        numberTextView.setText(this.player.getNumber() + "号玩家身份");
        idTextView.setText(this.player.getId());
        okButton.setText("进入白天");
    }
}
