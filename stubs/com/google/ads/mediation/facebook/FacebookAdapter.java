// Stand-in for AdMob's Facebook mediation adapter: named only as the key of network extras.
package com.google.ads.mediation.facebook;

public class FacebookAdapter {
}
