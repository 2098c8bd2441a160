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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.events.invitation.stylishcardmaker.free.R;
import com.drabelix.listener.SavesInvitationClickListener;
import com.drabelix.ui.StickerSelectActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SaveinvitaionadapterNew extends RecyclerView.Adapter {
    public final Object path;
    public final Object fileNames;
    public final Context context;
    public final Object savesInvitationClickListener;
    // 0: saved invitations list, 1: sticker picker list
    public final int classId;

    public SaveinvitaionadapterNew(Context context, File path, String[] fileNames, SavesInvitationClickListener savesInvitationClickListener) {
        this.classId = 0;
        this.path = path;
        this.fileNames = fileNames;
        this.context = context;
        this.savesInvitationClickListener = savesInvitationClickListener;
    }

    public SaveinvitaionadapterNew(StickerSelectActivity stickerSelectActivity, ArrayList path, Context context) {
        this.classId = 1;
        Intrinsics.checkNotNullParameter(context, "context");
        this.savesInvitationClickListener = stickerSelectActivity;
        this.path = path;
        this.context = context;
        this.fileNames = LayoutInflater.from(context);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        switch (this.classId) {
            case 0:
                return ((String[]) this.fileNames).length;
            default:
                return ((List) this.path).size();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final Object path = this.path;
        Context context = this.context;
        switch (this.classId) {
            case 0:
                SaveinvitaionadapterNew$ViewHolder invitationHolder = (SaveinvitaionadapterNew$ViewHolder) viewHolder;
                RequestManager requestManager = Glide.with(context);
                RequestBuilder<Drawable> requestBuilder = requestManager.as(Drawable.class).load(((File) path).getPath() + "/" + ((String[]) this.fileNames)[position]);
                ImageView imageView = invitationHolder.ivInvitation;
                requestBuilder.into(imageView);
                invitationHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public final void onClick(View it) {
                        SavesInvitationClickListener listener = (SavesInvitationClickListener) savesInvitationClickListener;
                        listener.onDeleteClicked(((String[]) fileNames)[position]);
                    }
                });
                invitationHolder.ivShareCard.setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public final void onClick(View it) {
                        SavesInvitationClickListener listener = (SavesInvitationClickListener) savesInvitationClickListener;
                        listener.onShareClicked(((String[]) fileNames)[position]);
                    }
                });
                return;
            default:
                StickerSelectActivity.StickersAdapter.StickerViewHolder stickerViewHolder = (StickerSelectActivity.StickersAdapter.StickerViewHolder) viewHolder;
                RequestManager stickerRequestManager = Glide.with(context);
                Drawable drawable = ContextCompat.getDrawable(context, ((Number) ((List) path).get(position)).intValue());
                RequestBuilder<Drawable> stickerRequestBuilder = stickerRequestManager.as(Drawable.class).load(drawable);
                DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.NONE;
                stickerRequestBuilder.apply(new RequestOptions().diskCacheStrategy(diskCacheStrategy)).into(stickerViewHolder.image);
                return;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.classId) {
            case 0:
                final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.saved_invitation_row_item, viewGroup, false);
                return new SaveinvitaionadapterNew$ViewHolder(this, inflate);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View stickerView = ((LayoutInflater) this.fileNames).inflate(R.layout.sticker_item, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(stickerView, "layoutInflater.inflate(R…cker_item, parent, false)");
                return new StickerSelectActivity.StickersAdapter.StickerViewHolder(this, stickerView);
        }
    }
}
