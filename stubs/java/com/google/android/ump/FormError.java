// Stand-in for Google's User Messaging Platform consent SDK, an ad service that no registry here serves: no consent is required and no form is offered.
package com.google.android.ump;

public class FormError {
    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
