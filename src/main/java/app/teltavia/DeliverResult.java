/*
 * Runs on the handler's thread and passes a script result to its callback. A result starting with
 * the exampleJsEvaluatorException prefix goes to onFailure with the prefix removed, so
 * "exampleJsEvaluatorExceptionBoom" gives "Boom". Any other result, null included, goes to
 * onSuccess.
 */
package app.teltavia;

import app.teltavia.api.EvalCallback;

public class DeliverResult implements Runnable {

    public final String result;
    public final EvalCallback callback;

    public DeliverResult(WebEvaluator host, String result, EvalCallback callback) {
        this.result = result;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (result != null && result.startsWith("exampleJsEvaluatorException")) {
            callback.onFailure(result.substring("exampleJsEvaluatorException".length()));
        } else {
            callback.onSuccess(result);
        }
    }
}
