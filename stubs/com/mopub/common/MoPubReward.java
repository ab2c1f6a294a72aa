// Stand-in for MoPub's MoPubReward (never granted here: no rewarded ad ever plays).
package com.mopub.common;

public class MoPubReward {
}
