/*
 * Receives one evaluation outcome: a result string or an error message.
 */
package app.teltavia.api;

public interface EvalCallback {
    void onSuccess(String result);

    void onFailure(String errorMessage);
}
