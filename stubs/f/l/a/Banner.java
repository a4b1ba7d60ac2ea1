// Stand-in for the banner library's view (outside library, not available here): a plain stand-in
// written from the app's calls. It loads no pictures: each one gets a numbered placeholder.
package f.l.a;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

public class Banner extends FrameLayout {
    private f.l.a.h.a listener;

    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Replaces the old placeholders by one per picture ("1/3", ...); the first one shows. */
    public Banner a(List<String> pics, f.l.a.h.a listener) {
        this.listener = listener;
        removeAllViews();
        int count = pics == null ? 0 : pics.size();
        for (int i = 0; i < count; i++) {
            TextView placeholder = new TextView(getContext());
            placeholder.setText((i + 1) + "/" + count);
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
            addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return this;
    }
}
