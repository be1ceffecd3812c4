package unnamed

import com.zomato.driver.zriderob.ui.backgroundVerification.BackgroundVerificationFragment
import com.zomato.driver.zriderob.ui.base.UiState

/** Loading state of the background verification page: the step shows its loading state. */
class BackgroundVerificationLoadingHandler(private val fragment: BackgroundVerificationFragment) : () -> Unit {
    override fun invoke() {
        fragment.renderState(UiState.LoadingState)
    }
}
