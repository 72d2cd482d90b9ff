// Stand-in for the Unity Ads SDK's banner load error.
package com.unity3d.services.banners;

public class BannerErrorInfo {
    public final String errorMessage;

    BannerErrorInfo(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
