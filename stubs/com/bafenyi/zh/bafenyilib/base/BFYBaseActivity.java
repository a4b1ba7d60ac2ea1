// Stand-in for the bafenyilib SDK's base activity (outside library, not available here): a plain
// stand-in written from the app's calls.
package com.bafenyi.zh.bafenyilib.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Runs onPrepareCreate before AppCompat's onCreate (so a LayoutInflater factory set there comes
 * first), then sets the layout, binds the views and hands over to the subclass.
 */
public abstract class BFYBaseActivity extends AppCompatActivity {
    private boolean swipeBackEnable = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        onPrepareCreate();
        super.onCreate(savedInstanceState);
        setContentView(getBaseLayout());
        ButterKnife.bind(this);
        initBaseView(savedInstanceState);
        initAnylayerShow();
    }

    public abstract int getBaseLayout();

    public abstract void initBaseView(Bundle savedInstanceState);

    public abstract void initAnylayerShow();

    public void onPrepareCreate() {
    }

    /** Only stored: this stand-in has no swipe-back gesture. */
    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }
}
