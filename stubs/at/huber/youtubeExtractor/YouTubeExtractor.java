/*
 * Stand-in for the video extractor library's YouTubeExtractor (not served by any registry).
 * execute(url) fetches the page at the URL, reads the player JSON in it
 * (ytInitialPlayerResponse = {...}: streamingData.formats and adaptiveFormats, each with
 * itag, url, mimeType, height, fps; adaptive ones are DASH) and hands the streams, keyed by itag,
 * with the video's title to onExtractionComplete(files, title) on the main thread. Streams
 * without a plain url (signed ones) are skipped; with includeWebM false WebM streams are skipped
 * too. When the page cannot be fetched or holds no player JSON, the streams are null.
 */
package at.huber.youtubeExtractor;

import android.content.Context;
import android.os.AsyncTask;
import android.util.SparseArray;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class YouTubeExtractor extends AsyncTask<String, Void, SparseArray<YtFile>> {
    public final Context context;
    /** Whether WebM streams are included. */
    public boolean includeWebM = true;
    /** The video's title, read with the streams. */
    public String title;

    public YouTubeExtractor(Context context) {
        this.context = context;
    }

    /** Receives the streams keyed by itag (null on failure) and the video's title (may be null). */
    protected abstract void onExtractionComplete(SparseArray<YtFile> files, String title);

    @Override
    protected SparseArray<YtFile> doInBackground(String... urls) {
        try {
            String page = fetch(urls[0]);
            Matcher titleTag = Pattern.compile("<title>([^<]*)</title>").matcher(page);
            if (titleTag.find()) {
                title = titleTag.group(1).trim();
            }
            int start = page.indexOf("ytInitialPlayerResponse");
            start = start < 0 ? -1 : page.indexOf('{', start);
            if (start < 0) {
                return null;
            }
            JsonReader reader = new JsonReader(new StringReader(page.substring(start)));
            reader.setLenient(true);
            JsonObject player = JsonParser.parseReader(reader).getAsJsonObject();
            JsonObject details = player.getAsJsonObject("videoDetails");
            if (details != null && details.has("title")) {
                title = details.get("title").getAsString();
            }
            JsonObject streaming = player.getAsJsonObject("streamingData");
            if (streaming == null) {
                return null;
            }
            SparseArray<YtFile> files = new SparseArray<>();
            add(files, streaming.getAsJsonArray("formats"), false);
            add(files, streaming.getAsJsonArray("adaptiveFormats"), true);
            return files;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(SparseArray<YtFile> files) {
        onExtractionComplete(files, title);
    }

    private void add(SparseArray<YtFile> files, JsonArray formats, boolean dash) {
        if (formats == null) {
            return;
        }
        for (JsonElement element : formats) {
            JsonObject format = element.getAsJsonObject();
            if (!format.has("itag") || !format.has("url")) {
                continue;
            }
            String mimeType = format.has("mimeType") ? format.get("mimeType").getAsString() : "";
            String ext = extension(mimeType);
            if (!includeWebM && ext.equals("webm")) {
                continue;
            }
            int height = format.has("height") ? format.get("height").getAsInt() : -1;
            int fps = format.has("fps") ? format.get("fps").getAsInt() : -1;
            files.put(format.get("itag").getAsInt(), new YtFile(new Format(ext, height, fps, dash), format.get("url").getAsString()));
        }
    }

    /** "video/mp4; codecs=..." gives mp4, "audio/mp4" m4a, "video/webm" or "audio/webm" webm. */
    private static String extension(String mimeType) {
        int semicolon = mimeType.indexOf(';');
        String type = (semicolon < 0 ? mimeType : mimeType.substring(0, semicolon)).trim();
        if (type.equals("audio/mp4")) {
            return "m4a";
        }
        int slash = type.indexOf('/');
        return slash < 0 ? "mp4" : type.substring(slash + 1);
    }

    private static String fetch(String address) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setRequestProperty("User-Agent", "Mozilla/5.0");
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
