/*
 * Marker type with no members, implemented by WebViewHost and stored by WebEvaluator.
 */
package app.teltavia.api;

public interface ViewHost {
}
