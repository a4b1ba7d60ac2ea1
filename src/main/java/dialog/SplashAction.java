/*
 * Method-free type that both splash listeners cast to SplashActivity.PrivacyCallback.
 */
package dialog;

public interface SplashAction {
}
