/*
 * A RecyclerView adapter that works in one of two modes, fixed by which constructor is used: saved
 * invitation images loaded from files in a directory, each row with delete and share buttons that
 * pass the file name to a listener, or sticker images built from drawable resource ids. The
 * Object-typed fields hold different types in each mode, and classId decides how getItemCount,
 * onCreateViewHolder and onBindViewHolder cast them. Those three methods must therefore branch the
 * same way.
 */
package com.drabelix.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.events.invitation.stylishcardmaker.free.R;
import com.drabelix.listener.SavesInvitationClickListener;
import com.drabelix.ui.StickerSelectActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class SaveinvitaionadapterNew extends RecyclerView.Adapter {
    /**
     * In mode 0 this is the File directory; in mode 1 it is a List of drawable resource ids stored
     * as Numbers.
     */
    public final Object path;
    /**
     * Holds the String[] of file names in mode 0, but in mode 1 holds the LayoutInflater that
     * onCreateViewHolder reuses.
     */
    public final Object fileNames;
    public final Context context;
    /**
     * A SavesInvitationClickListener in mode 0; in mode 1 it stores the StickerSelectActivity,
     * which the sticker branches never read.
     */
    public final Object savesInvitationClickListener;
    // 0: saved invitations list, 1: sticker picker list
    public final int classId;

    /**
     * Each name in fileNames is resolved against path when bound, so it must name a file inside
     * that directory.
     */
    public SaveinvitaionadapterNew(Context context, File path, String[] fileNames, SavesInvitationClickListener savesInvitationClickListener) {
        this.classId = 0;
        this.path = path;
        this.fileNames = fileNames;
        this.context = context;
        this.savesInvitationClickListener = savesInvitationClickListener;
    }

    /**
     * The inflater is built once from context here, so sticker rows skip a LayoutInflater lookup
     * per row.
     */
    public SaveinvitaionadapterNew(StickerSelectActivity stickerSelectActivity, ArrayList path, Context context) {
        this.classId = 1;
        this.savesInvitationClickListener = stickerSelectActivity;
        this.path = path;
        this.context = context;
        this.fileNames = LayoutInflater.from(context);
    }

    @Override
    public final int getItemCount() {
        switch (this.classId) {
            case 0:
                // The count is the number of file names, so an empty array shows an empty list.
                return ((String[]) this.fileNames).length;
            default:
                return ((List) this.path).size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final Object path = this.path;
        Context context = this.context;
        switch (this.classId) {
            case 0:
                ViewHolder invitationHolder = (ViewHolder) viewHolder;
                // Builds the file path by joining with "/", so directory /x and name a.png give
                // /x/a.png; Glide loads it asynchronously into the row's image.
                Glide.with(context).as(Drawable.class).load(((File) path).getPath() + "/" + ((String[]) this.fileNames)[position]).into(invitationHolder.ivInvitation);
                // Both listeners are set again on every bind, so a recycled row reports the item
                // it now shows.
                invitationHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        ((SavesInvitationClickListener) savesInvitationClickListener).onDeleteClicked(((String[]) fileNames)[position]);
                    }
                });
                invitationHolder.ivShareCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        ((SavesInvitationClickListener) savesInvitationClickListener).onShareClicked(((String[]) fileNames)[position]);
                    }
                });
                return;
            default:
                StickerSelectActivity.StickersAdapter.StickerViewHolder stickerViewHolder = (StickerSelectActivity.StickersAdapter.StickerViewHolder) viewHolder;
                // Each list element is unboxed to an int resource id; ContextCompat.getDrawable
                // resolves it against the context's resources.
                Drawable drawable = ContextCompat.getDrawable(context, ((Number) ((List) path).get(position)).intValue());
                // DiskCacheStrategy.NONE keeps Glide from writing these drawables to its disk
                // cache.
                Glide.with(context).as(Drawable.class).load(drawable).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).into(stickerViewHolder.image);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.classId) {
            case 0:
                // The parent is passed for layout params, but attachToRoot is false because
                // RecyclerView attaches the row itself.
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.saved_invitation_row_item, viewGroup, false);
                return new ViewHolder(this, view);
            default:
                // Casting fileNames works only because the sticker constructor stored an inflater
                // there.
                View stickerView = ((LayoutInflater) this.fileNames).inflate(R.layout.sticker_item, viewGroup, false);
                return new StickerSelectActivity.StickersAdapter.StickerViewHolder(this, stickerView);
        }
    }

    /**
     * Looks up the row's three image views once per inflated view, so each bind reuses them
     * instead of searching the layout again.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView ivDelete;
        public final ImageView ivInvitation;
        public final ImageView ivShareCard;
        public final SaveinvitaionadapterNew adapter;

        public ViewHolder(SaveinvitaionadapterNew saveinvitaionadapterNew, View view) {
            super(view);
            this.adapter = saveinvitaionadapterNew;
            this.ivInvitation = view.findViewById(R.id.iv_invitation);
            this.ivDelete = view.findViewById(R.id.delete);
            this.ivShareCard = view.findViewById(R.id.img_share_card);
            this.ivInvitation.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                }
            });
        }
    }
}
