package app.listener;

import com.brametor.freevideodownloader.activity.HomeActivity;

import java.util.Comparator;

/**
 * Orders download items by quality, lowest first; the extractor argument is not used.
 */
public class HomeActivityComparator implements Comparator {
    public HomeActivityComparator(HomeFormatExtractor extractor) {
    }

    @Override
    public int compare(Object first, Object second) {
        // Plain subtraction is safe for small quality values, including -1.
        return ((HomeActivity.DownloadItem) first).key - ((HomeActivity.DownloadItem) second).key;
    }
}
