/*
 * Stand-in for the video extractor library's stream format (not served by any registry), under
 * an obfuscated name of its kind (callers reach it only as d_2's field a_4): ext the file
 * extension, c the video height (-1 for audio only), d the frame rate (-1 when
 * unknown), h true for a DASH stream, which holds video or audio alone.
 */
package e.a.a;

public class b {
    public final String ext;
    public final int c;
    public final int d;
    public final boolean h;

    public b(String ext, int height, int fps, boolean dash) {
        this.ext = ext;
        this.c = height;
        this.d = fps;
        this.h = dash;
    }
}
