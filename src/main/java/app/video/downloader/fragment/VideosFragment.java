package app.video.downloader.fragment;

import java.io.File;

/**
 * The Videos tab: the video statuses WhatsApp keeps.
 */
public class VideosFragment extends StatusFilesFragment {

    @Override
    public boolean shows(File file) {
        // Picks files whose name maps to a video type, e.g. .mp4.
        return isType(file, "video/");
    }
}
