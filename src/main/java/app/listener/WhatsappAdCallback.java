package app.listener;

import com.brametor.freevideodownloader.activity.WhatsappActivity;

import f.f.b.b.a.z.b;
import f.f.b.b.a.z.c_2;

/**
 * Receives a status object for the WhatsApp screen and does nothing with it.
 */
public class WhatsappAdCallback implements c_2 {

    public final WhatsappActivity activity;

    public WhatsappAdCallback(WhatsappActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b status) {
    }
}
