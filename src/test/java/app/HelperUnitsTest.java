/*
 * Checks four helper pieces in isolation under Robolectric. A CallbackReceiver is carried through
 * a Parcel and reports back to the object that wrote it. A custom-tabs proxy marshals calls to a
 * fake service binder and reads its replies. The JavaScript bridge hands one result to a pending
 * callback on the main looper. An object pool reuses released items and guards them against a
 * second release.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import androidx.core.util.Pools.Pool;

import app.customtabs.callback.CallbackReceiver;
import app.customtabs.callback.ResultCallback;
import app.customtabs.service.CustomTabsCallback;
import app.customtabs.service.CustomTabsService;
import app.pool.Pools;
import app.pool.Releaser;
import app.teltavia.JsBridge;
import app.teltavia.WebEvaluator;
import app.teltavia.WebViewHost;
import app.teltavia.api.EvalCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Custom-tabs binder proxies, the JS bridge and the object pools. */
@RunWith(RobolectricTestRunner.class)
public class HelperUnitsTest {
    /**
     * The fake service calls enforceInterface with this descriptor, so the proxy must write
     * exactly this token before its arguments.
     */
    static final String SERVICE = "android.support.customtabs.ICustomTabsService";

    @Test
    public void callbackReceiverCarriedInAParcelReportsToItsWriter() throws Exception {
        List<String> got = new ArrayList<>();
        Parcel empty = Parcel.obtain();
        CallbackReceiver writer = new CallbackReceiver(empty) {
            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                got.add(resultCode + ":" + (resultData == null ? null : resultData.getString("k")));
            }
        };
        Parcel parcel = Parcel.obtain();
        // Writing and then rewinding to position 0 are both needed, because createFromParcel reads
        // from the current data position.
        writer.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        CallbackReceiver reader = CallbackReceiver.CREATOR.createFromParcel(parcel);
        Bundle data = new Bundle();
        data.putString("k", "v");
        // The reader's receiver reaches the writer's onReceiveResult, which records "7:v".
        reader.receiver.onResult(7, data);
        // The same call through the proxy, marshalled across the writer's binder.
        new ResultCallback.ResultCallbackStub.ResultCallbackProxy(reader.receiver.asBinder()).onResult(8, null);
        // Both entries are present and in order, so both calls were delivered synchronously, and
        // the proxied call's null Bundle shows up as "8:null".
        assertEquals(List.of("7:v", "8:null"), got);
    }

    @Test
    public void customTabsProxySendsCodesAndTokenAndReturnsTheAnswer() throws Exception {
        List<String> calls = new ArrayList<>();
        IBinder callbackBinder = new Binder();
        // Stands in for the service: code 2 reads a long and replies 1, and every other code reads
        // a strong binder and replies 0.
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(SERVICE);
                if (code == 2) {
                    calls.add("warmup " + data.readLong());
                    reply.writeNoException();
                    // The proxy reads this int as a boolean, so 1 here becomes true from warmup
                    // and the 0 below becomes false from newSession.
                    reply.writeInt(1);
                } else {
                    // Compares by identity, so "true" means the proxy wrote the callback's own
                    // binder into the transaction.
                    calls.add(code + " " + (data.readStrongBinder() == callbackBinder));
                    reply.writeNoException();
                    reply.writeInt(0);
                }
                return true;
            }
        };
        CustomTabsService proxy = CustomTabsService.CustomTabsServiceStub.asInterface(service);
        assertTrue(proxy.warmup(5L));
        // A lambda works here because CustomTabsCallback has a single abstract method, which
        // supplies the binder.
        CustomTabsCallback callback = () -> callbackBinder;
        assertFalse(proxy.newSession(callback));
        // The recorded list shows that each call went through onTransact: warmup carried 5, and
        // newSession was sent as code 3 with the callback binder.
        assertEquals(List.of("warmup 5", "3 true"), calls);
    }

    @Test
    public void jsBridgeDeliversOneResultOnTheHandlerLooper() throws Exception {
        List<String> got = new ArrayList<>();
        EvalCallback callback = new EvalCallback() {
            @Override
            public void onSuccess(String result) {
                got.add((Looper.myLooper() == Looper.getMainLooper()) + " ok " + result);
            }

            @Override
            public void onFailure(String errorMessage) {
                got.add("failed " + errorMessage);
            }
        };
        WebEvaluator evaluator = new WebEvaluator(RuntimeEnvironment.getApplication());
        WebViewHost host = new WebViewHost(RuntimeEnvironment.getApplication(), evaluator);
        // WebViewHost registers the bridge on its WebView under the name "exampleJsEvaluator", and
        // the shadow hands back that registered object.
        JsBridge bridge = (JsBridge) shadowOf(host.webView).getJavascriptInterface("exampleJsEvaluator");
        assertSame(evaluator, bridge.owner);

        // Holds the callback that the next result goes to, so it is set again before each round.
        evaluator.pendingCallback.set(callback);
        // The results come from a worker thread, as calls into a JavaScript interface would.
        Thread js = new Thread(() -> {
            bridge.returnResultToJava("42");
            bridge.returnResultToJava("again");
        });
        js.start();
        js.join();
        // Nothing has arrived yet, so the bridge posts delivery to the main looper rather than
        // calling back on the caller's thread.
        assertTrue(got.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // A single entry shows that the first result used up the pending callback, so "again" was
        // dropped, and "true" confirms delivery ran on the main looper.
        assertEquals(List.of("true ok 42"), got);

        evaluator.pendingCallback.set(callback);
        // A result that starts with "exampleJsEvaluatorException" goes to onFailure with the rest
        // of the string, which is "boom" here.
        bridge.returnResultToJava("exampleJsEvaluatorExceptionboom");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("true ok 42", "failed boom"), got);
        assertNull(evaluator.pendingCallback.get());
    }

    /**
     * A Poolable exposes a Releaser, which the pool uses to track whether the item is currently
     * released.
     */
    static class Item implements Pools.Poolable {
        final Releaser.Releasable releaser = new Releaser.Releasable();

        @Override
        public Releaser getReleaser() {
            return releaser;
        }
    }

    @Test
    public void factoryPoolReusesReleasedInstancesAndGuardsThem() {
        List<Item> made = new ArrayList<>();
        // The factory records every instance it builds, so made.size() counts creations rather
        // than acquisitions.
        Pool<Item> pool = Pools.createPool(1, () -> {
            Item item = new Item();
            made.add(item);
            return item;
        });
        Item first = pool.acquire();
        assertEquals(1, made.size());
        assertTrue(pool.release(first));
        // Once the pool holds the item, releasing it again through its releaser throws, which
        // blocks a double release.
        assertThrows(IllegalStateException.class, () -> first.getReleaser().release());

        // The pool hands back the released instance instead of calling the factory.
        assertSame(first, pool.acquire());
        // Releasing only through the item's releaser does not return the item to the pool, so the
        // next acquire has to build a second item.
        first.getReleaser().release();
        Item second = pool.acquire();
        assertNotSame(first, second);
        assertEquals(2, made.size());
    }
}
