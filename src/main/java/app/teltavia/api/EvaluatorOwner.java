/*
 * Marker type with no members; JsBridge casts its owner to WebEvaluator.
 */
package app.teltavia.api;

public interface EvaluatorOwner {
}
