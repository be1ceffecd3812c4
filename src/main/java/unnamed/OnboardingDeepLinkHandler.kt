package unnamed

import android.content.Context
import android.content.Intent
import com.zomato.driver.zriderob.ui.home.OnboardingActivity

/**
 * The onboarding kit's deep-link handler: opens the onboarding form, with the link's parameters
 * as extras.
 */
object OnboardingDeepLinkHandler : CommunicatorHolder() {
    const val ID = "onboarding"

    override fun createIntent(context: Context, params: HashMap<String, String>?): Intent {
        val intent = Intent(context, OnboardingActivity::class.java)
        params?.forEach {
            intent.putExtra(it.key, it.value)
        }
        return intent
    }

    override fun getId(): String {
        return ID
    }

    /** The step pages that the onboarding screen shows, by their links' hosts. */
    override fun isSupported(page: String): Boolean = ArrayUtils.createFragmentForStep(page) != null

    @JvmStatic
    fun getInstance(): OnboardingDeepLinkHandler = this

    /** The form whose current step the onboarding screen loads when it is given no other. */
    fun getOnboardingStep(): String = communicator.getFormId()

    /** Where the onboarding screen keeps the location that it loaded its steps with. */
    fun getLocationStore(): ResultUtils = ResultUtils
}
