package app.listener;

import android.util.Log;

/**
 * Runs on the main screen's offline double back, just before the app's activities are finished.
 */
public class ExitHelper {

    /**
     * Only writes a debug log line. It does not finish anything itself.
     */
    public static void onExit() {
        Log.d("ExitHelper", "onExit");
    }
}
