/*
 * Stand-in for the video extractor library's stream Format (not served by any registry): the file
 * extension, the video height (-1 for audio only), the frame rate (-1 when unknown) and whether
 * it is a DASH stream, which holds video or audio alone.
 */
package at.huber.youtubeExtractor;

public class Format {
    private final String ext;
    private final int height;
    private final int fps;
    private final boolean dashContainer;

    public Format(String ext, int height, int fps, boolean dashContainer) {
        this.ext = ext;
        this.height = height;
        this.fps = fps;
        this.dashContainer = dashContainer;
    }

    public String getExt() {
        return ext;
    }

    public int getHeight() {
        return height;
    }

    public int getFps() {
        return fps;
    }

    public boolean isDashContainer() {
        return dashContainer;
    }
}
