/* Stand-in for the AppsFlyer SDK's deep link result (see com.appsflyer.AppsFlyerLib). */
package com.appsflyer.deeplink;

public final class DeepLinkResult {

    public enum Status { FOUND, NOT_FOUND, ERROR }

    private final Status status;
    private final DeepLink deepLink;

    DeepLinkResult(Status status, DeepLink deepLink) {
        this.status = status;
        this.deepLink = deepLink;
    }

    public Status getStatus() {
        return status;
    }

    public DeepLink getDeepLink() {
        return deepLink;
    }
}
