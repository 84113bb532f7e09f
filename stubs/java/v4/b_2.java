// Stand-in for the consent SDK under the obfuscated names the app calls, an ad service that no registry here serves: no consent is required and no form is offered.
package v4;

import android.app.Activity;

/** A consent form; a shows it and tells the listener when it is dismissed. */
public interface b_2 {
    void a(Activity activity, a_3 dismissedListener);

    interface a_3 {
        void a(e_2 formError);
    }
}
