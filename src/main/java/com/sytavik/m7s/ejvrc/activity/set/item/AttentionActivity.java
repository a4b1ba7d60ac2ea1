package com.sytavik.m7s.ejvrc.activity.set.item;

import android.view.View;

import com.sytavik.m7s.ejvrc.R;
import com.sytavik.m7s.ejvrc.base.BaseActivity;

/**
 * Static page: its title and text come from strings.xml (attention_title, attention_text); back closes it.
 */
public class AttentionActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_attention;
    }

    @Override
    public void setupViews() {
        setOnClickListeners(new int[] {R.id.back_iv}, new OnViewClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
