package app.sticker.download;

import android.net.Uri;
import android.util.Log;
import android.view.View;

import c.c.a.q.g;

import com.renvozo.stickerpentol.activity.StickerDetailsActivity;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the large preview for one image path. streams is the same one-element array the bind made,
 * so writing slot 0 replaces what the bind stored.
 */
public class ImagePreviewListener implements View.OnClickListener {
    public final ImageAdapter adapter;
    public final int position;
    public final InputStream[] streams;

    public ImagePreviewListener(ImageAdapter adapter, int position, InputStream[] streams) {
        this.adapter = adapter;
        this.position = position;
        this.streams = streams;
    }

    @Override
    public void onClick(View view) {
        // The layouts switch before loading, so a path that fails or ends in .png still shows the
        // preview with its previous image.
        StickerDetailsActivity.viewLayout.setVisibility(View.VISIBLE);
        StickerDetailsActivity.rewardLayout.setVisibility(View.GONE);
        try {
            Log.d("adapter 2", "onBindViewHolder: " + adapter.paths.get(position));
            // Suffix checks are case-sensitive, so ".JPG" goes to the file-read branch.
            if (adapter.paths.get(position).endsWith(".jpg")) {
                c.c.a.b_2.d(adapter.context).d().A(Uri.parse(adapter.paths.get(position))).a(new g().i(512, 512)).y(StickerDetailsActivity.previewImageView);
            } else if (!adapter.paths.get(position).endsWith(".png")) {
                streams[0] = new FileInputStream(adapter.paths.get(position));
                c.c.a.b_2.d(adapter.context).d().z(adapter.readStream(streams[0])).y(StickerDetailsActivity.previewImageView);
                streams[0].close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
