// Stand-in for the consent SDK under the obfuscated names the app calls, an ad service that no registry here serves: no consent is required and no form is offered.
package v4;

import android.app.Activity;

/** Consent information: a is the status (1 not required, 2 required, 3 obtained), b tells if a form is available, c updates. */
public class c_2 {
    public interface b_3 {
        void a();
    }

    public interface a_3 {
        void a(e_2 formError);
    }

    public int a() {
        return 1;
    }

    public boolean b() {
        return false;
    }

    /** Nothing is required here, so the update succeeds at once. */
    public void c(Activity activity, d_2 params, b_3 onUpdated, a_3 onFailed) {
        onUpdated.a();
    }
}
