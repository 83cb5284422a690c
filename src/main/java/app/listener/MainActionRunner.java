package app.listener;

import com.brametor.freevideodownloader.activity.MainActivity;

import f.g.a.e_2;

/**
 * Defers the given action so it can be posted and run later on behalf of the main screen.
 */
public class MainActionRunner implements Runnable {

    public final MainActivity activity;
    public final e_2 action;

    public MainActionRunner(MainActivity activity, e_2 action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void run() {
        // The activity is stored here but is not used when the action runs.
        action.a();
    }
}
