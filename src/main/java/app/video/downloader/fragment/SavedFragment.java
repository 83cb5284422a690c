package app.video.downloader.fragment;

import android.os.Bundle;

import app.fragment.DownloadsFragment;

/**
 * The Save tab: the downloads tab over the folder statuses are saved in, read again each time the
 * tab comes to the front.
 */
public class SavedFragment extends DownloadsFragment {

    public SavedFragment() {
        Bundle args = new Bundle();
        // The folder is fixed when the fragment is built, before any view exists.
        args.putString(ARG_FOLDER_PATH, StatusFilesFragment.savedFolder().getPath());
        setArguments(args);
    }

    @Override
    public void onResume() {
        // Reloaded on every resume so newly saved statuses appear.
        super.onResume();
        loadFiles();
    }
}
