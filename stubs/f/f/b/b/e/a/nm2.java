/*
 * Stand-in for the AdMob SDK's internal native ad loader builder (not served by any registry),
 * under its obfuscated name: S6 sets the listener that gets loaded ads, e7 builds the loader.
 */
package f.f.b.b.e.a;

import android.os.RemoteException;

public class nm2 {
    public final String a;
    public l5 b;

    public nm2(String adUnitId) {
        this.a = adUnitId;
    }

    public void S6(l5 listener) throws RemoteException {
        this.b = listener;
    }

    public im2 e7() throws RemoteException {
        return new im2(a, b);
    }
}
