/*
 * Provides a LinearLayout that fills itself from the view_installed_app_item layout. Every
 * constructor, whether used from code or from XML, calls init, so the children are inflated when
 * the view is created.
 */
package co.kr.sydatro.dokdokkids.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import co.kr.sydatro.dokdokkids.R;

public class InstalledAppItemView extends LinearLayout {

    public InstalledAppItemView(Context context) {
        super(context);
        init(context);
    }

    public InstalledAppItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public InstalledAppItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * inflate adds the layout's views as children of this view, so each call to init adds another
     * copy.
     */
    public void init(Context context) {
        inflate(context, R.layout.view_installed_app_item, this);
    }
}
