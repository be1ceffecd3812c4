/*
 * Given a push token, passes it to the onboarding communicator and then launches a coroutine on
 * the IO dispatcher that sends it.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.zomato.driver.zriderob.ui.home.OnboardingActivity

public class TokenSavingLambda(val activity: OnboardingActivity) : ArityLambda(1), Function1<String, Unit> {
    override fun invoke(token: String) {
        val onboardingDeepLinkHandler = OnboardingDeepLinkHandler.getInstance()
        onboardingDeepLinkHandler.communicator.updatePushToken(token)
        val apiRepository = activity.homeViewModel
        // viewModelScope cancels the send if the view model is cleared.
        CoroutineBuilders.launch(
            apiRepository.viewModelScope,
            AppDispatchers.io,
            FcmTokenSendContinuation(apiRepository, token),
            2
        )
    }
}
