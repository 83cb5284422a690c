/*
 * Stand-in for the AdMob SDK's ObjectWrapper (not served by any registry) under its obfuscated
 * name: carries one object (here the activity an app-open ad is shown over) into the SDK.
 */
package f.f.b.b.c;

public class b<T> {
    public final T a;

    public b(T object) {
        this.a = object;
    }
}
