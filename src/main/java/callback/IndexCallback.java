/*
 * Single-method callback that passes a chosen int index to whoever implements it.
 */
package callback;

public interface IndexCallback {
    void onIndexSelected(int index);
}
