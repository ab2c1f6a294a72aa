// Stand-in for MoPub's SdkConfiguration and its Builder.
package com.mopub.common;

public class SdkConfiguration {
    public final String adUnitId;

    public SdkConfiguration(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static class Builder {
        private final String adUnitId;

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public SdkConfiguration build() {
            return new SdkConfiguration(adUnitId);
        }
    }
}
