package app.network;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Fetches JSON pages off the main thread and hands the parsed object to an observer on the main
 * thread.
 */
public class ApiRequester {
    public static ApiRequester instance;

    /**
     * The context is not kept. All callers share one instance, created on the first call.
     */
    public static ApiRequester getInstance(Context context) {
        if (instance == null) {
            instance = new ApiRequester();
        }
        return instance;
    }

    /**
     * GETs the url with the given Cookie header; the observer gets onNext then onComplete, or
     * onError. Each fetch subscribes a fresh observer that hands on to the given one, so one
     * screen's observer serves every fetch; once it is disposed, it gets nothing more.
     */
    public void fetchInstagram(DisposableObserver<JsonObject> observer, String url, String cookie) {
        // The callable runs on an io thread. A bad url, an HTTP error status or JSON that is not
        // an object throws there and reaches onError.
        Observable.fromCallable(() -> {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestProperty("Cookie", cookie);
            connection.setRequestProperty("User-Agent", "Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/90.0 Mobile Safari/537.36");
            // try-with-resources closes the stream, and finally disconnects even when parsing
            // fails.
            try (InputStream in = connection.getInputStream()) {
                return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            } finally {
                connection.disconnect();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JsonObject>() {
                    @Override
                    public void onNext(JsonObject json) {
                        // Disposing the given observer only stops delivery. The request itself
                        // still runs to completion.
                        if (!observer.isDisposed()) {
                            observer.onNext(json);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!observer.isDisposed()) {
                            observer.onError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (!observer.isDisposed()) {
                            observer.onComplete();
                        }
                    }
                });
    }
}
