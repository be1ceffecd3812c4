/* Stand-in for the AppsFlyer SDK's deep link (see com.appsflyer.AppsFlyerLib): its values by key. */
package com.appsflyer.deeplink;

import java.util.Map;

public final class DeepLink {

    private final Map<String, String> values;

    DeepLink(Map<String, String> values) {
        this.values = values;
    }

    public String getDeepLinkValue() {
        return values.get("deep_link_value");
    }

    public String getStringValue(String key) {
        return values.get(key);
    }
}
