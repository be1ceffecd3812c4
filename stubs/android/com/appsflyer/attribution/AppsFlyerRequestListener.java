/* Stand-in for the AppsFlyer SDK's request listener (see com.appsflyer.AppsFlyerLib). */
package com.appsflyer.attribution;

public interface AppsFlyerRequestListener {
    void onSuccess();

    void onError(int errorCode, String errorDesc);
}
