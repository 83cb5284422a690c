/*
 * Stand-in for the AdMob SDK's internal app-open presentation parameters (not served by any
 * registry), under its obfuscated name: a the orientation (1 portrait).
 */
package f.f.b.b.e.a;

public class jl2 {
    public final int a;

    public jl2(int orientation) {
        this.a = orientation;
    }
}
