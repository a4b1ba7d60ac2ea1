/*
 * Shared singleton Runnable whose run shows a fixed notice saying the network is unavailable and
 * asking the user to check it.
 */
package app.pay.click;

import app.util.tip.TipUtils;

public final class NetworkUnavailableTask implements Runnable {
    public static final NetworkUnavailableTask INSTANCE = new NetworkUnavailableTask();

    private NetworkUnavailableTask() {
    }

    @Override
    public final void run() {
        TipUtils.showNotice("当前网络不可用，请检查网络是否可用");
    }
}
