package app.listener;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.brametor.freevideodownloader.activity.HomeActivity;

import at.huber.youtubeExtractor.YouTubeExtractor;
import at.huber.youtubeExtractor.YtFile;

import java.util.Collections;

/**
 * Reads the formats of the HomeActivity page that created it and lists them in its formats
 * dialog.
 */
public class HomeFormatExtractor extends YouTubeExtractor {
    public final HomeActivity activity;

    public HomeFormatExtractor(HomeActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    /**
     * Lists one button per format of the page, lowest quality first; with no formats it says so
     * and closes the dialog.
     */
    @Override
    protected void onExtractionComplete(SparseArray<YtFile> files, String title) {
        // An empty result also closes the formats dialog, so the spinner is not left running.
        if (files == null || files.size() == 0) {
            Toast.makeText(this.activity, "No video found to download", Toast.LENGTH_SHORT).show();
            this.activity.formatsDialog.dismiss();
            return;
        }
        // Each file goes through addDownloadItem with the whole set, which fills
        // activity.downloadItems before the sort.
        for (int i = 0; i < files.size(); i++) {
            this.activity.addDownloadItem(files.valueAt(i), files);
        }
        Collections.sort(this.activity.downloadItems, new HomeActivityComparator(this));
        // The spinner hides only once the list is sorted, just before the buttons go in.
        this.activity.progressBar.setVisibility(View.GONE);
        for (HomeActivity.DownloadItem item : this.activity.downloadItems) {
            Button button = new Button(this.activity);
            // A key of -1 is labelled as audio. Any other key is shown with a "p" suffix, e.g. 720
            // as "720p".
            button.setText(item.key == -1 ? "Audio" : item.key + "p");
            // A null title is passed on as an empty string.
            button.setOnClickListener(new DownloadClickListener(this.activity, title == null ? "" : title, item));
            this.activity.dialogLayout.addView(button);
        }
    }
}
