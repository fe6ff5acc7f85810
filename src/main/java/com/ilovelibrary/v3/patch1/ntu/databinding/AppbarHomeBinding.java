/*
 * Wraps the home app bar's LinearLayout root and finds its hamburger and notification menu texts
 * once, at bind time.
 */
package com.ilovelibrary.v3.patch1.ntu.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ilovelibrary.v3.patch1.ntu.R;

/** The view binding of layout appbar_home, as view binding generates it. */
public final class AppbarHomeBinding {
    private final LinearLayout rootView;
    public final TextView layoutHamburgerMenu;
    public final TextView layoutNotificationMenu;

    private AppbarHomeBinding(LinearLayout rootView) {
        this.rootView = rootView;
        layoutHamburgerMenu = rootView.findViewById(R.id.layout_hamburger_menu);
        layoutNotificationMenu = rootView.findViewById(R.id.layout_notification_menu);
    }

    /**
     * Takes the app bar's root view; any view that is not a LinearLayout makes the cast throw
     * ClassCastException.
     */
    public static AppbarHomeBinding bind(View rootView) {
        return new AppbarHomeBinding((LinearLayout) rootView);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
