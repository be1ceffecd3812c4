/*
 * Handles a loaded current-step response on the onboarding screen. It hides the loading and empty
 * states and fetches a messaging token for a signed-in rider. It then opens the fragment chosen by
 * the deep link's host and finally may start an in-app update check. Query parameters from the
 * link are copied into the activity intent before the fragment reads the intent extras, so that
 * order must hold.
 */
package unnamed

import android.net.Uri
import com.google.firebase.messaging.FirebaseMessaging
import com.zomato.driver.zriderob.ui.home.OnboardingActivity
import com.zomato.driver.zriderob.ui.home.data.CurrentStepResponseData

class OnboardingStepLambda(private val activity: OnboardingActivity) : Function1<CurrentStepResponseData.Data, Unit> {
    override fun invoke(data: CurrentStepResponseData.Data) {
        activity.setProgressVisible(false)
        OnboardingActivity.setNoContentVisible(activity, false)
        val communicator = OnboardingDeepLinkHandler.communicator
        // The Firebase messaging token is requested only for a signed-in rider.
        if (communicator.isLoggedIn()) {
            val successCallback = TokenSavingLambda(activity)
            FirebaseMessaging.getInstance().token.addOnCompleteListener(FirebaseTokenFetchListener(successCallback))
        }
        // Without a deep link, no fragment is shown and only a page-open failure is logged.
        if (data.deeplink != null) {
            val deeplink = data.deeplink
            val host = Uri.parse(deeplink).host
            val uri = Uri.parse(deeplink)
            val queryParams = HashMap<String, String>()
            for (key in uri.queryParameterNames) {
                var queryParameter = uri.getQueryParameter(key)
                // A key with no value is stored as an empty string, so the map holds no nulls.
                if (queryParameter == null) {
                    queryParameter = ""
                }
                queryParams.put(key, queryParameter)
            }
            // A host that yields no fragment gives null, so the setSelectedLanguage call below is
            // skipped.
            val fragment = ArrayUtils.createFragmentForStep(host)
            val intent = activity.intent
            if (!queryParams.isEmpty()) {
                for (entry in queryParams.entries) {
                    intent?.putExtra(entry.key, entry.value)
                }
            }
            // This runs after the extras are added, so a link ending in ?a=1 makes extra "a" equal
            // "1" visible here.
            fragment?.setSelectedLanguage(activity.intent.extras)
            activity.showFragment(fragment)
        } else {
            activity.getAnalyticsTracker().trackEvent(AnalyticsEventType.PAGE_OPEN_FAILED,
                MapUtils.mapOfPairs(Pair("event_type", "empty_deeplink")))
        }
        if (!activity.flexibleUpdate) {
            // Inside this branch flexibleUpdate is false, so the handler is always created with
            // false.
            val canceledDuringImmediateUpdate = activity.flexibleUpdate
            val inAppUpdateHandler = OnboardingDeepLinkHandler.communicator.createView(activity,
                canceledDuringImmediateUpdate)
            activity.snippetCallbacks = inAppUpdateHandler
            // A null handler skips the check, but the re-initiate event below is still logged.
            if (inAppUpdateHandler != null) {
                inAppUpdateHandler.checkForUpdates()
            }
            activity.getAnalyticsTracker().trackEvent(AnalyticsEventType.APP_UPDATE_DOWN_RE_INITIATE, null)
        }
    }
}
