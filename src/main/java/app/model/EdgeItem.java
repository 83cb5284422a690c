package app.model;

/**
 * One child of a multi-item Instagram post (an entry of edge_sidecar_to_children.edges).
 */
public class EdgeItem {
    /**
     * Holds the same Media shape as a single post, read from its node.
     */
    public InstaItem.Media node;
}
