/*
 * Stand-in for Firebase Remote Config's ConfigContainer (not served by any registry), under its
 * obfuscated name: c the JSON object of config keys and values.
 */
package f.f.d.o.n;

import org.json.JSONObject;

public class f_2 {
    public final JSONObject c;

    public f_2(JSONObject values) {
        this.c = values;
    }
}
