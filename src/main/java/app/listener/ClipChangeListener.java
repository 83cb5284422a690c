package app.listener;

import android.content.ClipData;
import android.content.ClipboardManager;

import com.brametor.freevideodownloader.activity.MainActivity;

/**
 * Hands newly copied text to the main screen, which raises the "Copied text" notification for a
 * supported link.
 */
public class ClipChangeListener implements ClipboardManager.OnPrimaryClipChangedListener {
    public final MainActivity activity;

    public ClipChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrimaryClipChanged() {
        ClipData clip = activity.clipboardManager.getPrimaryClip();
        // Only the first item's text is passed on. An empty clip, or one whose first item holds
        // just a uri or intent, is ignored.
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return;
        }
        activity.showSharedLinkNotification(clip.getItemAt(0).getText().toString());
    }
}
