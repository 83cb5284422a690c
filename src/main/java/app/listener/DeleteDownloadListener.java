package app.listener;

import android.content.DialogInterface;
import android.net.Uri;
import android.widget.Toast;

import com.brametor.freevideodownloader.activity.DownloadsActivity;

/**
 * Confirms a delete in the dialog by removing the content at uri and then updating the list that
 * shows it.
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
        // Deletes through the ContentResolver: the app's FileProvider removes the file uri names.
        activity.getContentResolver().delete(uri, null, null);
        Toast.makeText(activity, "Deleted Successfully!", Toast.LENGTH_SHORT).show();
        // The item must also leave the static list, or the adapter would go on showing an entry
        // whose file is gone.
        DownloadsActivity.fileItems.remove(DownloadsActivity.currentItem);
        // Run after the removal so that the adapter redraws from the updated list.
        DownloadsActivity.adapter.notifyDataSetChanged();
    }
}
