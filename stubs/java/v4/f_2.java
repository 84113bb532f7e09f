// Stand-in for the consent SDK under the obfuscated names the app calls, an ad service that no registry here serves: no consent is required and no form is offered.
package v4;

import android.app.Activity;
import android.content.Context;

/** Entry point: a gives the consent information, b loads a form. */
public class f_2 {
    public interface b_3 {
        void a(b_2 form);
    }

    public interface a_3 {
        void a(e_2 formError);
    }

    public static c_2 a(Context context) {
        return new c_2();
    }

    /** No form is offered here. */
    public static void b(Activity activity, b_3 onLoaded, a_3 onFailed) {
        onFailed.a(new e_2("No consent form is available."));
    }
}
