package app.listener;

import android.view.View;

import com.brametor.freevideodownloader.activity.HomeActivity;

import f.b.a.a.a;

import java.io.File;
import java.io.IOException;

/**
 * Queues the video and audio downloads for one item, then closes the loading dialog.
 */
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
        // The title is cut to 55 characters and characters not allowed in file names are removed;
        // for example, quality 720 gives "name-720p".
        String string = this.title.length() > 55 ? this.title.substring(0, 55) : this.title;
        String string2 = a.s(string.replaceAll("[\\\\><\"|*?%:#/]", "")).append(this.item.quality == -1 ? "" : a.n(a.s("-"), this.item.quality, "p")).toString();
        String entryAbsolutePath = "";
        boolean hasVideo = false;
        if (this.item.videoFormat != null) {
            // The returned id is kept, and the entry becomes "id-" so the audio id can be appended
            // to it.
            long videoId = this.activity.enqueueDownload(this.item.videoFormat.url, this.title, a.v(string2, "downloading_wait.").append(this.item.videoFormat.meta.ext).toString(), false);
            entryAbsolutePath = a.k(a.s("").append(videoId).toString(), "-");
            hasVideo = true;
        }
        if (this.item.audioFormat != null) {
            // The last argument is true only when a video was also queued, which marks the audio
            // as part of a pair.
            long audioId = this.activity.enqueueDownload(this.item.audioFormat.url, this.title, a.k(string2, "downloading_wait.mp3"), hasVideo);
            entryAbsolutePath = a.s(entryAbsolutePath).append(audioId).toString();
        }
        // An empty cache file named "videoId-audioId" (or "-audioId" when audio only) records the
        // pair; failure is only logged.
        if (this.item.audioFormat != null) {
            String path = this.activity.getCacheDir().getAbsolutePath() + "/" + entryAbsolutePath;
            try {
                new File(path).createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        this.activity.loadingDialog.dismiss();
    }
}
