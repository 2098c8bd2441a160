/*
 * Shows saved invitation images in a RecyclerView with tap, share and delete actions on each row,
 * passing each action to a SavesInvitationClickListener. Below Android R it loads each image with
 * Glide from a file under path. The file name is picked from fileNameArray by an index stored as
 * text in imageviewpath. From R on it shows the bitmap from bitmaps instead. The row count comes
 * from bitmaps, so imageviewpath must have at least as many entries wherever it is read.
 */
package com.drabelix.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.events.invitation.stylishcardmaker.free.R;
import com.drabelix.listener.SavesInvitationClickListener;

import java.io.File;
import java.util.ArrayList;

public final class SavedInvitationAdapter extends RecyclerView.Adapter<SavedInvitationAdapter.ViewHolder> {

    public final File path;

    public ArrayList<Bitmap> bitmaps = new ArrayList<>();

    public final Context context;

    public final String[] fileNameArray;

    public final SavesInvitationClickListener savesInvitationClickListener;

    public final ArrayList<String> imageviewpath;

    public SavedInvitationAdapter(Context context, File path, ArrayList<Bitmap> bitmaps, SavesInvitationClickListener savesInvitationClickListener, ArrayList<String> imageviewpath, String[] fileNameArray) {
        this.path = path;
        this.bitmaps = bitmaps;
        this.fileNameArray = fileNameArray;
        this.context = context;
        this.imageviewpath = imageviewpath;
        this.savesInvitationClickListener = savesInvitationClickListener;
    }


    @NonNull
    @Override
    public SavedInvitationAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.saved_invitation_row_item, parent, false);
        SavedInvitationAdapter.ViewHolder viewHolder = new SavedInvitationAdapter.ViewHolder(view);
        // Child views are looked up once here and kept in the holder, so binding does not search
        // the layout again.
        viewHolder.ivInvitation = view.findViewById(R.id.iv_invitation);

        viewHolder.ivDelete = view.findViewById(R.id.delete);
        viewHolder.ivShareCard = view.findViewById(R.id.img_share_card);
        return viewHolder;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull SavedInvitationAdapter.ViewHolder holder, final int position) {
        ArrayList<String> result = imageviewpath;
        // Example: if imageviewpath.get(2) is "5", row 2 loads the directory path plus "/" plus
        // fileNameArray[5].
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            String path = this.path.getPath() + "/" + fileNameArray[Integer.parseInt(result.get(position))];
            Glide.with(this.context)
                    .asDrawable()
                    .load(path)
                    .into(holder.ivInvitation);

        } else {

            // From Android R on, the row's image comes straight from bitmaps at the same index.
            holder.ivInvitation.setImageBitmap(bitmaps.get(position));
        }


        // These listeners capture position as it was at bind time, not the holder's current
        // adapter position.
        holder.ivInvitation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savesInvitationClickListener.onInvitationClicked(position);
            }
        });
        holder.ivShareCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Share resolves the file name the same way as the file load, without a try block,
                // so a bad index or text throws here.
                savesInvitationClickListener.onShareClicked(fileNameArray[Integer.parseInt(imageviewpath.get(position))]);
            }
        });

        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Parse or index errors are caught and printed, and the listener is then not
                // called for that row.
                try {
                    String imagePath = imageviewpath.get(position);
                    String file = fileNameArray[Integer.parseInt(imagePath)];
                    savesInvitationClickListener.onDeleteClicked(file);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows bitmaps even on versions where the images load from files.
        return bitmaps.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivInvitation;
        public ImageView ivShareCard;
        public ImageView ivDelete;

        /**
         * The view fields stay null here; onCreateViewHolder assigns them right after
         * construction.
         */
        public ViewHolder(View itemView) {

            super(itemView);
        }
    }
}
