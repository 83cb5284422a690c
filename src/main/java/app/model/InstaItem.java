package app.model;

import java.util.List;

/**
 * The parts of an Instagram post's "?__a=1" JSON that InstagramActivity reads, for Gson:
 * graphql.shortcode_media with its video flag, video url, display resources and, for a
 * multi-item post, edge_sidecar_to_children.
 */
public class InstaItem {
    public Graphql graphql;

    public static class Graphql {
        /**
         * Field names match the JSON keys exactly, since Gson maps by name. Renaming one leaves it
         * null.
         */
        public Media shortcode_media;
    }

    /** One image or video; also the node of each child of a multi-item post. */
    public static class Media {
        public boolean is_video;
        public String video_url;
        /**
         * Keys absent from the page stay null after parsing, so readers must check each list.
         */
        public List<DisplayResource> display_resources;
        public Sidecar edge_sidecar_to_children;
    }

    public static class DisplayResource {
        public String src;
    }

    public static class Sidecar {
        public List<EdgeItem> edges;
    }
}
