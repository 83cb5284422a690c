package app.listener;

import android.content.DialogInterface;
import android.net.Uri;
import android.widget.Toast;

import com.brametor.freevideodownloader.activity.DownloadsActivity;

/**
 * Confirms a delete in the dialog by removing the selected file (the one uri was made for) and
 * then its row from the list that shows it.
 */
public class DeleteDownloadListener implements DialogInterface.OnClickListener {
    public final DownloadsActivity activity;
    public final Uri uri;

    public DeleteDownloadListener(DownloadsActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Deletes the file the activity selected; uri is its content URI.
        activity.selectedFile.delete();
        Toast.makeText(activity, "Deleted Successfully!", Toast.LENGTH_SHORT).show();
        // The item must also leave the static list, or the adapter would go on showing an entry
        // whose file is gone.
        DownloadsActivity.fileItems.remove(DownloadsActivity.currentItem);
        // Run after the removal so that the adapter redraws from the updated list.
        DownloadsActivity.adapter.notifyDataSetChanged();
    }
}
