package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.brametor.freevideodownloader.R;

import app.listener.DownloadItem;

import java.util.List;

/**
 * Rows of the Downloads list: the file name, an open view and an options view. A tap on either
 * view is handed to the list's item click listener with that view, whose id picks the action.
 */
public class FileListAdapter extends ArrayAdapter<DownloadItem> {

    public final int resource;

    public FileListAdapter(Context context, int resource, List<DownloadItem> items) {
        super(context, resource, items);
        this.resource = resource;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // A recycled row is reused as is, so both listeners are set again on every call to pick up
        // the new position.
        View row = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(resource, parent, false);
        ((TextView) row.findViewById(R.id.fileName)).setText(getItem(position).fileName);
        // parent is cast to AdapterView, so this adapter must back one, such as a ListView, or the
        // cast fails. The tapped view is passed rather than the row, so the listener can tell the
        // two views apart by id.
        View.OnClickListener click = view -> ((AdapterView<?>) parent).performItemClick(view, position, getItemId(position));
        row.findViewById(R.id.OpenDonwlaods).setOnClickListener(click);
        row.findViewById(R.id.MoreOpts).setOnClickListener(click);
        return row;
    }
}
