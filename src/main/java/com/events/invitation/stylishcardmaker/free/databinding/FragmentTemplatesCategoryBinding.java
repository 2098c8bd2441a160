// View binding for layout/fragment_templates_category.xml, written by hand in the shape that Android's Gradle plugin generates.
package com.events.invitation.stylishcardmaker.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.events.invitation.stylishcardmaker.free.R;

/**
 * Holds the templates screen's views: five category row LinearLayouts, five name TextViews and the
 * template RecyclerView, all found by id in bind.
 */
public final class FragmentTemplatesCategoryBinding {
    private final LinearLayout rootView;
    public final LinearLayout layoutItemBirthday;
    public final LinearLayout layoutItemEngagement;
    public final LinearLayout layoutItemParty;
    public final LinearLayout layoutItemTrending;
    public final LinearLayout layoutItemValentine;
    public final RecyclerView rvTemplatesList;
    public final TextView txtBirthdayName;
    public final TextView txtEngagementName;
    public final TextView txtPartyName;
    public final TextView txtTrendingName;
    public final TextView txtWeddingName;

    /**
     * The constructor's parameter order must match bind's argument order exactly. Many arguments
     * share a type, so a swap still compiles and binds the wrong view to a field.
     */
    private FragmentTemplatesCategoryBinding(LinearLayout rootView, LinearLayout layoutItemBirthday, LinearLayout layoutItemEngagement, LinearLayout layoutItemParty, LinearLayout layoutItemTrending, LinearLayout layoutItemValentine, RecyclerView rvTemplatesList, TextView txtBirthdayName, TextView txtEngagementName, TextView txtPartyName, TextView txtTrendingName, TextView txtWeddingName) {
        this.rootView = rootView;
        this.layoutItemBirthday = layoutItemBirthday;
        this.layoutItemEngagement = layoutItemEngagement;
        this.layoutItemParty = layoutItemParty;
        this.layoutItemTrending = layoutItemTrending;
        this.layoutItemValentine = layoutItemValentine;
        this.rvTemplatesList = rvTemplatesList;
        this.txtBirthdayName = txtBirthdayName;
        this.txtEngagementName = txtEngagementName;
        this.txtPartyName = txtPartyName;
        this.txtTrendingName = txtTrendingName;
        this.txtWeddingName = txtWeddingName;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A detached inflate: there is no parent, so the layout_ attributes on the root are not
     * applied.
     */
    public static FragmentTemplatesCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Given a parent, inflate builds the root's LayoutParams from it without attaching. Attaching
     * is then done here by addView, which needs a non-null parent when attachToParent is true.
     */
    public static FragmentTemplatesCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_templates_category, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Eleven lookups by id under the root. Any id not found leaves its field null with no error,
     * so a layout lacking a row yields a null field that callers must check. The root must be a
     * LinearLayout, or the cast throws.
     */
    public static FragmentTemplatesCategoryBinding bind(View rootView) {
        return new FragmentTemplatesCategoryBinding((LinearLayout) rootView, rootView.findViewById(R.id.layout_item_birthday), rootView.findViewById(R.id.layout_item_engagement), rootView.findViewById(R.id.layout_item_party), rootView.findViewById(R.id.layout_item_trending), rootView.findViewById(R.id.layout_item_valentine), rootView.findViewById(R.id.rv_templates_list), rootView.findViewById(R.id.txt_birthday_name), rootView.findViewById(R.id.txt_engagement_name), rootView.findViewById(R.id.txt_party_name), rootView.findViewById(R.id.txt_trending_name), rootView.findViewById(R.id.txt_wedding_name));
    }
}
