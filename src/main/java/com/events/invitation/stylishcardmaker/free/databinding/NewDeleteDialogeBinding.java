// View binding for layout/new_delete_dialoge.xml, written by hand in the shape that Android's Gradle plugin generates.
package com.events.invitation.stylishcardmaker.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.events.invitation.stylishcardmaker.free.R;

/**
 * References to the tvYes and tvNo TextViews of the delete dialog layout, looked up once in bind.
 */
public final class NewDeleteDialogeBinding {
    private final LinearLayout rootView;
    public final TextView tvNo;
    public final TextView tvYes;

    private NewDeleteDialogeBinding(LinearLayout rootView, TextView tvNo, TextView tvYes) {
        this.rootView = rootView;
        this.tvNo = tvNo;
        this.tvYes = tvYes;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The same as inflate(inflater, null, false), for content that has no parent when it is
     * inflated.
     */
    public static NewDeleteDialogeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a parent, the root gets that parent's LayoutParams type while staying unattached. When
     * attachToParent is true the parent is required, or addView throws NullPointerException.
     */
    public static NewDeleteDialogeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.new_delete_dialoge, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * A missing tvNo or tvYes gives a null field silently, and a root that is not a LinearLayout
     * throws ClassCastException.
     */
    public static NewDeleteDialogeBinding bind(View rootView) {
        return new NewDeleteDialogeBinding((LinearLayout) rootView, rootView.findViewById(R.id.tvNo), rootView.findViewById(R.id.tvYes));
    }
}
