// Stand-in for AppLovin MAX's MaxReward (never produced here: no ad ever loads).
package com.applovin.mediation;

public interface MaxReward {
}
