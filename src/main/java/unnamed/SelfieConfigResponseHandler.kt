/*
 * Handles a fetched selfie config. When the feature is enabled, it stores the config on the
 * activity as an order selfie that is not an online selfie. It marks the config timed if a time
 * limit is present, saves it as JSON in preferences and opens the selfie bottom sheet. Otherwise
 * it sets a result code and finishes the activity.
 */
package unnamed

import com.google.gson.Gson
import com.zomato.driver.zriderselfie.data.ClickSelfieConfig
import com.zomato.driver.zriderselfie.home.SelfieHomeActivity

class SelfieConfigResponseHandler(val activity: SelfieHomeActivity) : ArityLambda(1), Function1<ClickSelfieConfig, Unit>
{
    override fun invoke(response: ClickSelfieConfig)
    {
        // A null flag is treated the same as false.
        if (response.isSelfieFeatureEnabled == true) {
            activity.selfieConfig = response
            response.setOrderSnapPoint()
            activity.selfieConfig?.isOrderSelfie = true
            activity.selfieConfig?.isOnlineSelfie = false
            if (response.timeLimit != null) {
                activity.selfieConfig?.isTimedOperation = true
            }

            val config = activity.selfieConfig
            val gson: Gson by OnboardingAppHolder.appLazy
            val str = gson.toJson(config, ClickSelfieConfig::class.java)

            // The edit runs under the PrefsHolder lock, and apply commits it asynchronously.
            synchronized(PrefsHolder)
            {
                PrefsHolder.prefs.edit()
                    .putString("order_selfie_config", str)
                    .apply()
            }

            activity.showSelfieBottomSheet()
        } else {
            activity.setResult(10227)
            activity.finish()
        }
    }
}
