/*
 * Handles a tap on a sticker by switching the details screen to its preview layout and loading
 * that sticker into the static preview image. The path choice mirrors ImageAdapter's bind: .jpg by
 * Uri at 512 by 512, .png skipped, and other paths read to bytes through adapter.readStream.
 */
package app.sticker.download;

import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvozo.stickerpentol.activity.StickerDetailsActivity;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImagePreviewListener implements View.OnClickListener {
    public final ImageAdapter adapter;
    public final int position;
    /**
     * The one-slot array shared with the bind call. Each click stores a new stream in it and
     * closes that stream.
     */
    public final InputStream[] streams;

    public ImagePreviewListener(ImageAdapter adapter, int position, InputStream[] streams) {
        this.adapter = adapter;
        this.position = position;
        this.streams = streams;
    }

    @Override
    public void onClick(View view) {
        // StickerDetailsActivity's static views must already exist here, since they are used
        // without null checks.
        StickerDetailsActivity.viewLayout.setVisibility(View.VISIBLE);
        StickerDetailsActivity.rewardLayout.setVisibility(View.GONE);
        try {
            Log.d("adapter 2", "onBindViewHolder: " + adapter.paths.get(position));
            if (adapter.paths.get(position).endsWith(".jpg")) {
                Glide.with(adapter.context).asBitmap().load(Uri.parse(adapter.paths.get(position))).apply(new RequestOptions().override(512, 512)).into(StickerDetailsActivity.previewImageView);
            } else if (!adapter.paths.get(position).endsWith(".png")) {
                streams[0] = new FileInputStream(adapter.paths.get(position));
                Glide.with(adapter.context).asBitmap().load(adapter.readStream(streams[0])).into(StickerDetailsActivity.previewImageView);
                streams[0].close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
