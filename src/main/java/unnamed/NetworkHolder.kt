/*
 * Shared onboarding network setup. Both lateinit fields must be assigned before any access, or the
 * read throws.
 */
package unnamed

import com.google.gson.Gson

object NetworkHolder {
    @JvmStatic
    lateinit var communicator: BaseOnboardingCallbacks

    @JvmStatic
    lateinit var networkKitConfig: NetworkConfigHolder

    @JvmStatic
    val gson: Gson
        get() = communicator.getGson()
}
