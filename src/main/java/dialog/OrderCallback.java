package dialog;

import m.a.a.g_2;

/**
 * Receives the pay dialog when its buy control is tapped, so the listener can dismiss it.
 */
public interface OrderCallback {
    void onPayResult(g_2 order);
}
