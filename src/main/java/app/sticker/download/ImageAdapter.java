/*
 * Binds a list of sticker image paths into RecyclerView rows, one ImageHolder per path, and gives
 * each image an ImagePreviewListener that loads the same path into the details screen's preview.
 * The listener uses readStream and the one-slot stream array from this class.
 */
package app.sticker.download;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvozo.stickerpentol.R;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter {
    public ArrayList<String> paths;
    public Context context;

    public ImageAdapter(ArrayList<String> paths, Context context) {
        this.paths = paths;
        this.context = context;
    }

    /**
     * Copies the whole stream into memory in 1024-byte chunks until read returns -1, so an empty
     * stream gives an empty array. It does not close the stream, so the caller closes it after the
     * call.
     */
    public byte[] readStream(InputStream is) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] bytesarray = new byte[1024];
        while (true) {
            int read = is.read(bytesarray);
            if (read != -1) {
                bo.write(bytesarray, 0, read);
            } else {
                return bo.toByteArray();
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.paths.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_image, parent, false);
        return new ImageHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageHolder imageHolder = (ImageHolder) holder;
        // A one-element array lets the stream opened here and the one the click listener opens
        // later share a slot. The slot stays null for .jpg and .png paths.
        final InputStream[] is = {null};
        try {
            Log.d("adapter 2", "onBindViewHolder: " + paths.get(position));
            // A .jpg path is parsed as a Uri and decoded at 512 by 512, and a path ending .png
            // loads nothing. Any other path is read fully from the file system, and Glide decodes
            // the bytes.
            if (paths.get(position).endsWith(".jpg")) {
                Glide.with(context).asBitmap().load(Uri.parse(paths.get(position))).apply(new RequestOptions().override(512, 512)).into(imageHolder.image);
            } else if (!paths.get(position).endsWith(".png")) {
                is[0] = new FileInputStream(paths.get(position));
                Glide.with(context).asBitmap().load(readStream(is[0])).into(imageHolder.image);
                is[0].close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The listener keeps the position from bind time, so a click previews whatever path sits
        // at that index.
        imageHolder.image.setOnClickListener(new ImagePreviewListener(this, position, is));
    }

    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public ImageHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.sticker_image);
        }
    }
}
