// Stand-in for the consent SDK's request parameters and their builder (ConsentRequestParameters,
// ConsentRequestParameters.Builder); the stand-in's update reads nothing from them.
package com.google.android.ump;

public class ConsentRequestParameters {

    public ConsentRequestParameters(Builder builder, Object unused) {
    }

    public static class Builder {
    }
}
