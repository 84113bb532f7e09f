// Stand-in for the AppLovin MAX SDK, an ad service that no registry here serves: it loads nothing and answers "no fill".
package com.applovin.mediation;

public interface MaxError {
    String getMessage();
}
