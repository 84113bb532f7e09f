// Stand-in for the consent SDK under the obfuscated names the app calls, an ad service that no registry here serves: no consent is required and no form is offered.
package v4;

import android.content.Context;

/** Debug settings. */
public class a_2 {
    /** Debug settings builder: c sets the debug geography, a adds a test device id, b builds. */
    public static class a_3 {
        public a_3(Context context) {}

        public a_3 c(int geography) {
            return this;
        }

        public a_3 a(String testDeviceId) {
            return this;
        }

        public a_2 b() {
            return new a_2();
        }
    }
}
