// Stand-in for the consent SDK under the obfuscated names the app calls, an ad service that no registry here serves: no consent is required and no form is offered.
package v4;

/** Request parameters. */
public class d_2 {
    /** Builder: b sets debug settings, c the under-age tag, a builds. */
    public static class a_2 {
        public a_2 b(v4.a_2 debugSettings) {
            return this;
        }

        public a_2 c(boolean underAgeOfConsent) {
            return this;
        }

        public d_2 a() {
            return new d_2();
        }
    }
}
