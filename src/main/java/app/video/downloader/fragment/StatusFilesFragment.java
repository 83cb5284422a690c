package app.video.downloader.fragment;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brametor.freevideodownloader.R;

import app.databinding.StatusGridBinding;
import app.util.AppUtils;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;

/**
 * A WhatsApp status tab (fragment_whatsapp_image): a grid of the status files the tab shows,
 * reloaded on pull to refresh; the empty text shows when there are none.
 */
public abstract class StatusFilesFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onCreateView, which onRefresh needs to have run first.
     */
    public StatusGridBinding binding;

    /**
     * The folder WhatsApp keeps statuses in; the system property whatsapp.status.dir points it
     * elsewhere.
     */
    public static File statusFolder() {
        // The property is read on every call, so a change takes effect on the next refresh.
        return new File(System.getProperty("whatsapp.status.dir", Environment.getExternalStorageDirectory() + "/WhatsApp/Media/.Statuses"));
    }

    /** Where a downloaded status is saved. */
    public static File savedFolder() {
        return new File(AppUtils.rootFolderPath + "Whatsapp/");
    }

    /** True when the file name's type starts with the given one, e.g. "image/" or "video/". */
    public static boolean isType(File file, String type) {
        // Guessed from the name's extension only. A name with no known extension matches no type
        // and is left out.
        String fileType = URLConnection.guessContentTypeFromName(file.getName());
        return fileType != null && fileType.startsWith(type);
    }

    public abstract boolean shows(File file);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_whatsapp_image, container, false);
        binding.rvFileList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.swiperefresh.setOnRefreshListener(this);
        // The first load runs while the view is built, so the grid is filled before the fragment
        // shows.
        onRefresh();
        return binding.getRoot();
    }

    @Override
    public void onRefresh() {
        ArrayList<File> files = new ArrayList<>();
        // listFiles gives null when the folder is missing or unreadable. That shows as an empty
        // tab, not an error.
        File[] all = statusFolder().listFiles();
        if (all != null) {
            for (File file : all) {
                if (shows(file)) {
                    files.add(file);
                }
            }
        }
        // A new adapter each refresh replaces the whole list rather than updating it in place.
        binding.rvFileList.setAdapter(new StatusAdapter(files));
        binding.tvNoResult.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
        // Clears the spinner for pulls and the first load alike.
        binding.swiperefresh.setRefreshing(false);
    }
}
