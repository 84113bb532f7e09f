// Stand-in for the consent SDK under the obfuscated names the app calls, an ad service that no registry here serves: no consent is required and no form is offered.
package v4;

/** A form error; a gives its message. */
public class e_2 {
    private final String message;

    public e_2(String message) {
        this.message = message;
    }

    public String a() {
        return message;
    }
}
