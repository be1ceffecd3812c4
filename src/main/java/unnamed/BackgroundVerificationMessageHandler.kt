package unnamed

import com.zomato.driver.zriderob.ui.backgroundVerification.BackgroundVerificationFragment
import com.zomato.driver.zriderob.ui.base.UiState

/** Error of the background verification page: the step shows its error state with the message. */
class BackgroundVerificationMessageHandler(private val fragment: BackgroundVerificationFragment) : (String?) -> Unit {
    override fun invoke(message: String?) {
        fragment.renderState(UiState.Error(title = message.orDefaultMessage()))
    }
}
