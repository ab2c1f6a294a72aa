// Stand-in for AppLovin MAX's MaxAd (never produced here: no ad ever loads).
package com.applovin.mediation;

public interface MaxAd {
}
