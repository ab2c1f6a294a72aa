// Stand-in for AdMob's AdapterStatus: its description and latency.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String getDescription();

    int getLatency();
}
