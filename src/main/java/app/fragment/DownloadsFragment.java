package app.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brametor.freevideodownloader.R;

import app.databinding.FileListBinding;
import app.databinding.VideoItemBinding;
import app.util.AppUtils;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The downloads tab of the Facebook, Instagram and Twitter screens: lists the files of the folder
 * it was made for (newest first), opens one on a tap through the app's FileProvider, reloads on
 * pull to refresh and shows the "no result" text when the folder is empty.
 */
public class DownloadsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Argument key: newInstance writes it and onCreateView reads it back.
     */
    public static final String ARG_FOLDER_PATH = "folderPath";

    public FileListBinding binding;
    public String folderPath;
    public final ArrayList<File> files = new ArrayList<>();
    public FileAdapter adapter;

    /**
     * A tab listing folderPath, e.g. AppUtils.rootFolderPath + "Facebook/". The path is kept in the
     * arguments so a recreated fragment lists the same folder.
     */
    public static DownloadsFragment newInstance(String folderPath) {
        DownloadsFragment fragment = new DownloadsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_FOLDER_PATH, folderPath);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history, container, false);
        // Without arguments, the root folder is listed.
        folderPath = getArguments() == null ? AppUtils.rootFolderPath : getArguments().getString(ARG_FOLDER_PATH);
        adapter = new FileAdapter();
        binding.rvFileList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvFileList.setAdapter(adapter);
        binding.swiperefresh.setOnRefreshListener(this);
        // Runs only after the adapter and the refresh listener are set, because loadFiles uses
        // both the adapter and the binding.
        loadFiles();
        return binding.getRoot();
    }

    @Override
    public void onRefresh() {
        loadFiles();
    }

    /**
     * Reads the folder again; a missing folder counts as empty.
     */
    public void loadFiles() {
        // Cleared first, so a refresh replaces the list instead of adding to it.
        files.clear();
        // listFiles gives null when the path is not a readable directory, and that case shows the
        // "no result" text.
        File[] list = new File(folderPath).listFiles();
        if (list != null) {
            // Newest first, because b is compared with a: a file modified at 2000 ms sorts before
            // one modified at 1000 ms.
            Arrays.sort(list, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File file : list) {
                // Subfolders are skipped; only plain files are listed.
                if (file.isFile()) {
                    files.add(file);
                }
            }
        }
        // The adapter reads this same list, so it is told only after the list is rebuilt.
        adapter.notifyDataSetChanged();
        binding.tvNoResult.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
        binding.rvFileList.setVisibility(files.isEmpty() ? View.GONE : View.VISIBLE);
        // Also runs on the first load, when no refresh was in progress.
        binding.swiperefresh.setRefreshing(false);
    }

    /**
     * Hands the file to a viewer app with read permission on its content URI.
     */
    public void openFile(File file) {
        // The authority must match a FileProvider declared for this app, and the file must lie
        // under a path it exposes; otherwise getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(requireContext(), "com.brametor.freevideodownloader.provider", file);
        String type = URLConnection.guessContentTypeFromName(file.getName());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        // Gives the viewer read access to this one content URI; without it, the viewer cannot open
        // the file.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppUtils.showMessage(requireContext(), "No app found to open this file");
        }
    }

    /**
     * One items_file_view row per file: its name, a small preview for images, the play icon for
     * videos.
     */
    public class FileAdapter extends RecyclerView.Adapter<FileAdapter.Holder> {

        public class Holder extends RecyclerView.ViewHolder {
            public final VideoItemBinding binding;

            public Holder(VideoItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            VideoItemBinding item = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.items_file_view, parent, false);
            return new Holder(item);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            File file = files.get(position);
            String type = URLConnection.guessContentTypeFromName(file.getName());
            holder.binding.tvFileName.setText(file.getName());
            // The type comes from the file name. Video types show the play icon, image types get a
            // preview, and any other type gets neither.
            holder.binding.ivPlay.setVisibility(type != null && type.startsWith("video") ? View.VISIBLE : View.GONE);
            if (type != null && type.startsWith("image")) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Decodes at 1/8 of the width and height, so a 4000x3000 photo becomes 500x375,
                // which keeps each preview small in memory.
                options.inSampleSize = 8;
                // decodeFile gives null for a file it cannot decode, which leaves the image empty.
                holder.binding.ivImage.setImageBitmap(BitmapFactory.decodeFile(file.getPath(), options));
            } else {
                // Cleared, so a recycled row does not keep the previous file's preview.
                holder.binding.ivImage.setImageDrawable(null);
            }
            // Captures the File itself, so the tap opens the file this row was bound with.
            holder.binding.rlMain.setOnClickListener(v -> openFile(file));
        }

        @Override
        public int getItemCount() {
            return files.size();
        }
    }
}
