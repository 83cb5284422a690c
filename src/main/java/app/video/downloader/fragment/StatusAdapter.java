/*
 * RecyclerView adapter over a fixed list of status files. Each bound cell picks its preview by
 * file type: a video gets a frame thumbnail and the play mark, and anything else is decoded as a
 * downsampled image. The cell's download label calls save, which copies the file into the shared
 * saved folder under its own name and reports the result with a toast.
 */
package app.video.downloader.fragment;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brametor.freevideodownloader.R;

import app.databinding.StatusItemBinding;
import app.util.AppUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.List;

/**
 * Grid cells of the WhatsApp status tabs (items_whatsapp_view): a preview, the play mark on
 * videos, and a download label that saves the status.
 */
public class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.Holder> {

    /**
     * Held as given; getItemCount and onBindViewHolder read this list directly.
     */
    public final List<File> files;

    public StatusAdapter(List<File> files) {
        this.files = files;
    }

    /** Copies a status into the saved folder and says how it went. */
    public static void save(Context context, File file) {
        File folder = StatusFilesFragment.savedFolder();
        // Creates the folder and any missing parents; an existing folder is left as it is.
        folder.mkdirs();
        try (FileChannel in = new FileInputStream(file).getChannel();
             FileChannel out = new FileOutputStream(new File(folder, file.getName())).getChannel()) {
            // Copies from offset 0 for in.size() bytes in a single transferTo call.
            in.transferTo(0, in.size(), out);
            AppUtils.showMessage(context, "Status saved");
        } catch (IOException e) {
            AppUtils.showMessage(context, "Could not save the status");
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        StatusItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.items_whatsapp_view, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        File file = files.get(position);
        // The type is guessed from the file name only, so a file with an unknown extension is
        // treated as an image.
        boolean video = StatusFilesFragment.isType(file, "video/");
        if (video) {
            holder.binding.ivImage.setImageBitmap(ThumbnailUtils.createVideoThumbnail(file.getPath(), MediaStore.Images.Thumbnails.MINI_KIND));
        } else {
            // A sampled-down bitmap, as the downloads tab shows its images.
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes one pixel in eight per side, e.g. a 1080x1920 image becomes about 135x240,
            // which keeps the memory used per cell small.
            options.inSampleSize = 8;
            holder.binding.ivImage.setImageBitmap(BitmapFactory.decodeFile(file.getPath(), options));
        }
        holder.binding.ivPlay.setVisibility(video ? View.VISIBLE : View.GONE);
        // The lambda captures the file of this bind, so a recycled cell saves the file at its
        // current position.
        holder.binding.tvDownload.setOnClickListener(view -> save(view.getContext(), file));
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    /** Holds one cell's binding. */
    public static class Holder extends RecyclerView.ViewHolder {
        public final StatusItemBinding binding;

        public Holder(StatusItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
