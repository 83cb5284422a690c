package app.teltavia;

import android.os.Handler;

public class HandlerHolder {
    // Bound to the looper of the thread that creates this holder.
    public final Handler handler;

    public HandlerHolder() {
        // Throws if the creating thread has no Looper.
        this.handler = new Handler();
    }
}
