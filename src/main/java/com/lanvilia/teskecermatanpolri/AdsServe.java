/*
 * Assembles one ad unit identifier per ad format and returns them through getters. Each identifier
 * joins a prefix cut from the pattern string, a dash, a 16-digit publisher part, a slash and three
 * digit groups. The values are built once per instance and nothing changes them afterwards.
 */
package com.lanvilia.teskecermatanpolri;

public class AdsServe {
    /**
     * Only the first ten characters of the pattern, "ca-app-pub", are read. The two separators
     * supply the "-" after that prefix and the "/" before the unit digits.
     */
    private String adMobAppIdPattern = "ca-app-pub-[0-9]{16}~[0-9]{10}$", dashSeparator = "-", slashSeparator = "/";

    /**
     * The part after the slash is First, Second and Third joined in that order, so groups of 3, 3
     * and 4 digits give a 10-digit tail.
     */
    private String bannerPublisherId = "0000000000000000", bannerAdUnitId, bannerAdUnitSecond = "000", bannerAdUnitFirst = "000", bannerAdUnitThird="0000";
    private String interstitialPublisherId = "0000000000000000", interstitialAdUnitId, interstitialAdUnitSecond = "000", interstitialAdUnitFirst = "000", interstitialAdUnitThird = "0000";
    private String interstitialRewardPublisherId = "0000000000000000", interstitialRewardAdUnitId, interstitialRewardAdUnitSecond = "000", interstitialRewardAdUnitFirst = "000", interstitialRewardAdUnitThird = "0000";
    private String openPublisherId = "0000000000000000", openAdUnitId, openAdUnitSecond = "000", openAdUnitFirst = "000", openAdUnitThird = "0000";
    private String nativePublisherId = "0000000000000000", nativeAdUnitId, nativeAdUnitSecond = "000", nativeAdUnitFirst = "000", nativeAdUnitThird = "0000";

    {
        // This block runs after the field initializers above it, which set every piece it reads.
        bannerAdUnitId = adMobAppIdPattern.substring(0, 10) + dashSeparator + bannerPublisherId + slashSeparator + bannerAdUnitFirst + bannerAdUnitSecond + bannerAdUnitThird;
        interstitialAdUnitId = adMobAppIdPattern.substring(0, 10) + dashSeparator + interstitialPublisherId + slashSeparator + interstitialAdUnitFirst + interstitialAdUnitSecond + interstitialAdUnitThird;
        interstitialRewardAdUnitId = adMobAppIdPattern.substring(0, 10) + dashSeparator + interstitialRewardPublisherId + slashSeparator + interstitialRewardAdUnitFirst + interstitialRewardAdUnitSecond + interstitialRewardAdUnitThird;
        openAdUnitId = adMobAppIdPattern.substring(0, 10) + dashSeparator + openPublisherId + slashSeparator + openAdUnitFirst + openAdUnitSecond + openAdUnitThird;
        nativeAdUnitId = adMobAppIdPattern.substring(0, 10) + dashSeparator + nativePublisherId + slashSeparator + nativeAdUnitFirst + nativeAdUnitSecond + nativeAdUnitThird;
    }

    public String getBanner() {return bannerAdUnitId;}
    public String getInterstitial() {return interstitialAdUnitId;}
    public String getInterstitialReward() {return interstitialRewardAdUnitId;}
    public String getOpen() {
        return openAdUnitId;
    }
    public String getNative() {
        return nativeAdUnitId;
    }
}
