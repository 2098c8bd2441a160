package com.drabelix.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.events.invitation.stylishcardmaker.free.R;

public final class SaveinvitaionadapterNew$ViewHolder extends RecyclerView.ViewHolder {
    public final ImageView ivDelete;
    public final ImageView ivInvitation;
    public final ImageView ivShareCard;
    public final SaveinvitaionadapterNew adapter;

    public SaveinvitaionadapterNew$ViewHolder(SaveinvitaionadapterNew saveinvitaionadapterNew, View view) {
        super(view);
        this.adapter = saveinvitaionadapterNew;
        this.ivInvitation = (ImageView) view.findViewById(R.id.iv_invitation);
        this.ivDelete = (ImageView) view.findViewById(R.id.delete);
        this.ivShareCard = (ImageView) view.findViewById(R.id.img_share_card);
        this.ivInvitation.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View it) {
            }
        });
    }
}
