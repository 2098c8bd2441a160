// View binding for layout/activity_home_tab.xml, written by hand in the shape that Android's Gradle plugin generates.
package com.events.invitation.stylishcardmaker.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.events.invitation.stylishcardmaker.free.R;

import me.ibrahimsn.lib.SmoothBottomBar;

/**
 * Holds typed references to the home screen's views, looked up once in bind. rootView and
 * drawerLayout are the same DrawerLayout, because bind passes the root for both.
 */
public final class ActivityHomeTabBinding {
    private final DrawerLayout rootView;
    public final SmoothBottomBar bottomBar;
    public final ContentHomeScreenBinding childHomeScreen;
    public final DrawerLayout drawerLayout;
    public final TextView txtScreenTitle;
    public final ViewPager2 vpHome;

    private ActivityHomeTabBinding(DrawerLayout rootView, SmoothBottomBar bottomBar, ContentHomeScreenBinding childHomeScreen,
            DrawerLayout drawerLayout, TextView txtScreenTitle, ViewPager2 vpHome) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.childHomeScreen = childHomeScreen;
        this.drawerLayout = drawerLayout;
        this.txtScreenTitle = txtScreenTitle;
        this.vpHome = vpHome;
    }

    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes have no parent to apply to.
     * Unlike the other bindings, there is no overload that takes a parent.
     */
    public static ActivityHomeTabBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_home_tab, null, false));
    }

    /**
     * The root must be a DrawerLayout, or the cast throws ClassCastException. A missing id leaves
     * its field null, except child_home_screen: a null there makes the nested bind throw
     * NullPointerException when it looks up its loading view.
     */
    public static ActivityHomeTabBinding bind(View rootView) {
        return new ActivityHomeTabBinding((DrawerLayout) rootView, rootView.findViewById(R.id.bottom_bar),
                ContentHomeScreenBinding.bind(rootView.findViewById(R.id.child_home_screen)), (DrawerLayout) rootView,
                rootView.findViewById(R.id.txt_screen_title), rootView.findViewById(R.id.vp_home));
    }
}
