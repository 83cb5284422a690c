/*
 * Stand-in for the AdMob SDK's AdListener (not served by any registry), under the obfuscated name
 * its callers use: D() loaded, s(errorCode) failed to load, B() opened, q() closed, E() clicked.
 * Every method does nothing unless overridden.
 */
package f.f.b.b.a;

public abstract class c_2 {
    public void D() {
    }

    public void s(int errorCode) {
    }

    public void B() {
    }

    public void q() {
    }

    public void E() {
    }
}
