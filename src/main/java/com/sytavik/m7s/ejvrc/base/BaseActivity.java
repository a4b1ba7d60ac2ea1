/*
 * Base screen for the app's activities: it routes the library's base-layout and view-setup hooks
 * to the subclass's getLayoutId and setupViews, going fullscreen first. It installs a custom view
 * inflater factory before creation, and offers bulk click wiring and a process-wide double-click
 * guard.
 */
package com.sytavik.m7s.ejvrc.base;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.core.view.LayoutInflaterCompat;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;

import app.view.inflater.ViewInflaterFactory;

public abstract class BaseActivity extends BFYBaseActivity {
    /**
     * Static, so one timestamp is shared by every activity using isFastClick.
     */
    public static long lastClickTime=0L;
    @Override
    public int getBaseLayout() {
        return getLayoutId();
    }

    public abstract int getLayoutId();

    public interface OnViewClickListener{
        void onClick(View view);
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setupViews();
    }

    public abstract void setupViews();

    public void setOnClickListeners(@IdRes int[] ids, @NonNull final OnViewClickListener listener){
        for (int id : ids) {
            findViewById(id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onClick(view);
                }
            });
        }
    }

    @Override
    public void initAnylayerShow() {

    }

    // true when called again within 500 ms of the last accepted click
    public synchronized static boolean isFastClick(){
        long now=System.currentTimeMillis();
        // Example: clicks at 1000, 1300 and 1600 ms return false, true, false, because the
        // rejected click does not move lastClickTime.
        if(now-lastClickTime<500L){
            return true;
        }else{
            lastClickTime=now;
            return false;
        }

    }

    @Override
    public void onPrepareCreate() {
        // Sets ViewInflaterFactory as this inflater's Factory2, so views it inflates pass through
        // that factory.
        LayoutInflaterCompat.setFactory2(getLayoutInflater(), new ViewInflaterFactory());
    }
}
