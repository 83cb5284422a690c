/*
 * Starts the downloads for one chosen format when its button is tapped. It builds a file name from
 * the page title and quality, queues the video stream and then the audio stream through the
 * activity, and creates an empty cache file named after their download ids to mark the pair. It
 * then closes the formats dialog.
 */
package app.listener;

import android.view.View;

import com.brametor.freevideodownloader.activity.HomeActivity;

import java.io.File;
import java.io.IOException;

public class DownloadClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final String title;
    public final HomeActivity.DownloadItem item;

    public DownloadClickListener(HomeActivity activity, String title, HomeActivity.DownloadItem item) {
        this.activity = activity;
        this.title = title;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Titles longer than 55 characters are cut to their first 55 before characters not allowed
        // in file names are stripped.
        String shortTitle = this.title.length() > 55 ? this.title.substring(0, 55) : this.title;
        // Key -1 marks audio-only, which adds no suffix; otherwise, for example, title "A/B: clip"
        // with key 720 becomes "AB clip-720p".
        String baseName = shortTitle.replaceAll("[\\\\><\"|*?%:#/]", "") + (this.item.key == -1 ? "" : "-" + this.item.key + "p");
        String pairName = "";
        boolean hasVideo = false;
        if (this.item.secondaryRecord != null) {
            long videoId = this.activity.enqueueDownload(this.item.secondaryRecord.getUrl(), this.title, baseName + "downloading_wait." + this.item.secondaryRecord.getFormat().getExt(), false);
            pairName = videoId + "-";
            hasVideo = true;
        }
        if (this.item.primaryRecord != null) {
            // The last argument is true only when a video download was queued just above for the
            // same item.
            long audioId = this.activity.enqueueDownload(this.item.primaryRecord.getUrl(), this.title, baseName + "downloading_wait.mp3", hasVideo);
            pairName = pairName + audioId;
        }
        if (this.item.primaryRecord != null) {
            // The marker name is "videoId-audioId", for example ids 12 and 13 give "12-13"; with
            // no video it is only the audio id.
            String path = this.activity.getCacheDir().getAbsolutePath() + "/" + pairName;
            try {
                new File(path).createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        this.activity.formatsDialog.dismiss();
    }
}
