// Stand-in for Unity Ads' SCAR UnityAdFormat (not served by any registry): the ad formats the signal collectors map.
package com.unity3d.scar.adapter.common.scarads;

public enum UnityAdFormat {
    BANNER,
    INTERSTITIAL,
    REWARDED
}
