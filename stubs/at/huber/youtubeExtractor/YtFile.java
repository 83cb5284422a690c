/*
 * Stand-in for the video extractor library's stream file (not served by any registry), under its
 * obfuscated name: a_4 its format, url where it is downloaded from.
 */
package e.a.a;

public class d_2 {
    public final b a_4;
    public final String url;

    public d_2(b format, String url) {
        this.a_4 = format;
        this.url = url;
    }
}
