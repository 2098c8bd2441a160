// View binding for layout/content_export_card_bottom_dialog.xml, written by hand in the shape that Android's Gradle plugin generates.
package com.events.invitation.stylishcardmaker.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.events.invitation.stylishcardmaker.free.R;

/**
 * Typed references to the bottom dialog's four icon views, found once by id in bind so that
 * callers skip repeated lookups.
 */
public final class ContentExportCardBottomDialogBinding {
    private final LinearLayout rootView;
    public final ImageView iconDownloadGallery;
    public final ImageView iconShareMore;
    public final ImageView iconShareWa;
    public final ImageView icShareFacebook;

    private ContentExportCardBottomDialogBinding(LinearLayout rootView, ImageView iconDownloadGallery, ImageView iconShareMore, ImageView iconShareWa, ImageView icShareFacebook) {
        this.rootView = rootView;
        this.iconDownloadGallery = iconDownloadGallery;
        this.iconShareMore = iconShareMore;
        this.iconShareWa = iconShareWa;
        this.icShareFacebook = icShareFacebook;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for a detached inflate with no parent, in which the root's layout_ attributes are
     * not applied.
     */
    public static ContentExportCardBottomDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContentExportCardBottomDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false still lets the root get LayoutParams generated by
        // that parent; the attach itself is done by addView on the next line.
        View root = inflater.inflate(R.layout.content_export_card_bottom_dialog, parent, false);
        // If attachToParent is true with a null parent, addView is called on null and throws
        // NullPointerException.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * A missing id gives a null field rather than an error, and a root that is not a LinearLayout
     * throws ClassCastException.
     */
    public static ContentExportCardBottomDialogBinding bind(View rootView) {
        return new ContentExportCardBottomDialogBinding((LinearLayout) rootView, rootView.findViewById(R.id.icon_download_gallery), rootView.findViewById(R.id.icon_share_more), rootView.findViewById(R.id.icon_share_wa), rootView.findViewById(R.id.ic_share_facebook));
    }
}
