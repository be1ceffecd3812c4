/*
 * Extension on SdkRoot that ignores its receiver and always returns the SdkApp singleton.
 */
package unnamed

fun SdkRoot.getDefaultConfig(): SdkApp {
    return SdkApp.getInstance()
}
