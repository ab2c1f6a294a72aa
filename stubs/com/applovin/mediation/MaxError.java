// Stand-in for AppLovin MAX's MaxError.
package com.applovin.mediation;

public class MaxError {
    public MaxError(String message) {
    }
}
