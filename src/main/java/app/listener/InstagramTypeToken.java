/*
 * Gson type token for InstaItem; the callback argument is accepted but not kept.
 */
package app.listener;

import com.brametor.freevideodownloader.activity.InstagramActivity;

import com.google.gson.reflect.TypeToken;

import app.model.InstaItem;

public class InstagramTypeToken extends TypeToken<InstaItem> {
    public InstagramTypeToken(InstagramActivity.ResponseCallback callback) {
    }
}
