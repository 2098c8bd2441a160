// View binding for layout/fragment_create_own_cards_categories.xml, written by hand in the shape that Android's Gradle plugin generates.
package com.events.invitation.stylishcardmaker.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.events.invitation.stylishcardmaker.free.R;

/**
 * Holds the root LinearLayout, one FrameLayout and the categories RecyclerView, all found once by
 * id in bind.
 */
public final class FragmentCreateOwnCardsCategoriesBinding {
    private final LinearLayout rootView;
    public final FrameLayout cardChrismis;
    public final RecyclerView rvCreateCardsCat;

    private FragmentCreateOwnCardsCategoriesBinding(LinearLayout rootView, FrameLayout cardChrismis, RecyclerView rvCreateCardsCat) {
        this.rootView = rootView;
        this.cardChrismis = cardChrismis;
        this.rvCreateCardsCat = rvCreateCardsCat;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The same as inflate(inflater, null, false): detached, and the root's layout_ attributes are
     * ignored.
     */
    public static FragmentCreateOwnCardsCategoriesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Pass the parent even when not attaching, so that the root gets layout params of the parent's
     * type. attachToParent true with a null parent throws NullPointerException at addView.
     */
    public static FragmentCreateOwnCardsCategoriesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_create_own_cards_categories, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Ids absent from the layout give null fields without any check. A root of a type other than
     * LinearLayout fails the cast with ClassCastException.
     */
    public static FragmentCreateOwnCardsCategoriesBinding bind(View rootView) {
        return new FragmentCreateOwnCardsCategoriesBinding((LinearLayout) rootView, rootView.findViewById(R.id.card_chrismis), rootView.findViewById(R.id.rv_create_cards_cat));
    }
}
