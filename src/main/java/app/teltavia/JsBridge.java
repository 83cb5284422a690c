/*
 * Receives results from page script and hands each one to the waiting callback. The pending slot
 * is emptied atomically, so each callback runs at most once and calls that arrive with nothing
 * pending are dropped. Delivery is posted to the evaluator's handler.
 */
package app.teltavia;

import android.webkit.JavascriptInterface;

import app.teltavia.api.EvalCallback;
import app.teltavia.api.EvaluatorOwner;

public class JsBridge {

    public final EvaluatorOwner owner;

    public JsBridge(EvaluatorOwner owner) {
        this.owner = owner;
    }

    @JavascriptInterface
    public void returnResultToJava(String result) {
        // The owner must be a WebEvaluator; any other EvaluatorOwner makes this cast throw.
        WebEvaluator host = (WebEvaluator) owner;
        EvalCallback callback = host.pendingCallback.getAndSet(null);
        if (callback == null) {
            return;
        }

        host.handlerHolder.handler.post(new DeliverResult(host, result, callback));
    }
}
