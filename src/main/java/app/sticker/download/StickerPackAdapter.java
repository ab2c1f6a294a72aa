/*
 * Binds sticker packs into rows that show the name, the sticker count and the tray image. Each
 * pack is marked downloaded or not by whether its first sticker file exists on disk. A pack that
 * is not downloaded shows a dimmed, disabled tray with a download button handled by
 * StickerClickListener; a downloaded one is enabled at full opacity. Every row's tray gets a
 * PackClickListener, and each bind also submits a bitmap load of the tray that is handed to
 * ThumbnailSaveListener.
 */
package app.sticker.download;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.renvozo.stickerpentol.R;
import com.renvozo.stickerpentol.activity.MainActivity;
import com.renvozo.stickerpentol.model.Sticker;
import com.renvozo.stickerpentol.model.StickerPack;

import app.util.StringBuilders;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StickerPackAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<StickerPack> packs;
    /**
     * Overwritten on every bind with that pack's sticker list, so it holds the stickers of the
     * most recently bound pack.
     */
    public List<Sticker> stickers;
    /**
     * Written by PackClickListener when a pack is opened.
     */
    public static String selectedPackPath;
    public static String selectedPackName;
    public static String selectedPackCount;


    public StickerPackAdapter(Context context, ArrayList<StickerPack> packs) {
        this.context = context;
        this.packs = packs;
        this.stickers = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return this.packs.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_sticker, parent, false);
        return new StickerPackHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StickerPackHolder stickerPackHolder = (StickerPackHolder) holder;
        // Each pack must hold at least one sticker, because the download check below reads
        // stickers.get(0).
        this.stickers = this.packs.get(position).stickers;
        stickerPackHolder.name.setText(this.packs.get(position).name);
        stickerPackHolder.sizeText.setText(stickers.size() + " Sickers");
        final String packPath = this.packs.get(position).basePath;
        Glide.with(this.context).load(StringBuilders.startWith(packPath).append(this.packs.get(position).trayImageFile).toString()).into(stickerPackHolder.stickerImage);

        // Reset to disabled and dimmed, at alpha 125 of 255, on every bind, because a recycled
        // holder may carry a previous pack's enabled state.
        stickerPackHolder.stickerImage.setEnabled(false);
        stickerPackHolder.stickerImage.setImageAlpha(125);

        // A second bitmap request with no view target. submit starts it, and the result goes to
        // ThumbnailSaveListener with this adapter and position.
        RequestBuilder requestBuilder = Glide.with(this.context).asBitmap().load(StringBuilders.startWith(packPath).append(this.packs.get(position).trayImageFile).toString()).listener(new ThumbnailSaveListener(this, position));
        requestBuilder.submit();

        // For example, identifier "abc" and first file "01.webp" check
        // MainActivity.stickerAssetPath followed by "/abc/01.webp".
        if (!new File(MainActivity.stickerAssetPath + "/" + this.packs.get(position).identifier + "/" + stickers.get(0).imageFileName).exists()) {
            // Only packs missing that file get a download handler, and the button a recycled
            // holder hid is shown again.
            stickerPackHolder.downloadButton.setVisibility(View.VISIBLE);
            stickerPackHolder.downloadButton.setOnClickListener(new StickerClickListener(this, stickerPackHolder, packPath, position));
        } else {
            stickerPackHolder.stickerImage.setEnabled(true);
            stickerPackHolder.downloadButton.setVisibility(View.GONE);
            stickerPackHolder.stickerImage.setImageAlpha(255);
        }
        // Set for every row. The listener itself ignores taps while the tray is disabled.
        stickerPackHolder.stickerImage.setOnClickListener(new PackClickListener(this, stickerPackHolder, packPath, position));
    }

    public class StickerPackHolder extends RecyclerView.ViewHolder {
        public ImageView downloadButton;
        public ImageView stickerImage;
        public TextView name;
        public TextView sizeText;

        public StickerPackHolder(View itemView) {
            super(itemView);
            this.name = itemView.findViewById(R.id.rv_sticker_name);
            this.stickerImage = itemView.findViewById(R.id.sticker_one);
            RelativeLayout sticker = itemView.findViewById(R.id.card_view);
            this.downloadButton = itemView.findViewById(R.id.imgdown);
            sizeText = itemView.findViewById(R.id.txtsize);
        }
    }
}
