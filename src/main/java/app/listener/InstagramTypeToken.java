package app.listener;

import com.brametor.freevideodownloader.activity.InstagramActivity;

import app.model.InstaItem;
import f.f.e.d0.a;

/**
 * Gson type token for parsing an InstaItem; the callback argument is not used.
 */
public class InstagramTypeToken extends a<InstaItem> {
    public InstagramTypeToken(InstagramActivity.ResponseCallback callback) {
    }
}
