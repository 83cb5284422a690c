/*
 * Holds the state that JsBridge reads: one pending-callback slot, which the bridge empties on
 * delivery, and a handler bound to the looper of the thread that constructs this evaluator.
 */
package app.teltavia;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

import app.teltavia.api.EvalCallback;
import app.teltavia.api.EvaluatorOwner;
import app.teltavia.api.ViewHost;

public class WebEvaluator implements EvaluatorOwner {

    public final Context context;
    public AtomicReference<EvalCallback> pendingCallback = new AtomicReference<>(null);
    public HandlerHolder handlerHolder = new HandlerHolder();
    public ViewHost viewHost;

    public WebEvaluator(Context context) {
        this.context = context;
    }
}
