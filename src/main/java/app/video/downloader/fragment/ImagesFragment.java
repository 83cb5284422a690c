package app.video.downloader.fragment;

import java.io.File;

/**
 * The Images tab: the image statuses WhatsApp keeps.
 */
public class ImagesFragment extends StatusFilesFragment {

    @Override
    public boolean shows(File file) {
        // Picks files whose name maps to an image type, e.g. .jpg.
        return isType(file, "image/");
    }
}
