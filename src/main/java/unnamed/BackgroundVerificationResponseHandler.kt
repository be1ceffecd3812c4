/*
 * Handles a response for the background verification screen by storing its data on the fragment
 * and rendering only when that data is a BaseOnboardingData. In that case the fragment switches to
 * its success state. The root background colour comes from the data's rvConfig, and the button
 * container is shown or hidden depending on whether buttonData is present. The fragment then binds
 * the data, and the adapter, if any, receives the results list.
 */
package unnamed

import com.calvizo.storeob.R
import com.zomato.driver.zriderob.network.base.BaseOnboardingData
import com.zomato.driver.zriderob.network.base.GenericObResponse
import com.zomato.driver.zriderob.ui.backgroundVerification.BackgroundVerificationFragment
import com.zomato.driver.zriderob.ui.base.UiState

class BackgroundVerificationResponseHandler(private val fragment: BackgroundVerificationFragment) : Function1<GenericObResponse, Unit> {

    override fun invoke(response: GenericObResponse) {
        // A payload of any other type sets onboardingData to null and skips all rendering below.
        val data = response.data as? BaseOnboardingData
        fragment.onboardingData = data

        data?.let {
            fragment.renderState(UiState.SuccessState)
            val binding = fragment.binding

            // Background Color
            val context = fragment.context
            // With no context, or when the rvConfig colour is null or cannot be resolved, the
            // sushi_color_white resource is used instead.
            val bgColor = if (context != null) {
                ViewUtils.resolveColor(context, it.rvConfig?.bgColor)
                    ?: ResourceUtils.getColor(R.color.sushi_color_white)
            } else {
                ResourceUtils.getColor(R.color.sushi_color_white)
            }
            binding.rootLayout.setBackgroundColor(bgColor)

            // Button Data
            fragment.onboardingData?.let { onboardingData ->
                val buttonData = onboardingData.buttonData
                if (buttonData != null) {
                    SnippetViewUtils.show(binding.buttonContainer)
                    binding.buttonText.setText(buttonData.text)
                    ViewUtils.bindIconData(binding.buttonIcon, buttonData.prefixIcon)
                } else {
                    SnippetViewUtils.hide(binding.buttonContainer)
                }
            }

            // Main Onboarding Data
            fragment.bindOnboardingData(it, fragment.onClickListener)

            fragment.adapter?.let { adapter ->
                // Resolves the lazily created item mapper before items are submitted
                fragment.viewModel
                // When the fragment has no adapter, no items are submitted at all.
                adapter.submitItems(true, SnippetLayoutUtils.toArrayList(it.results))
            }
        }
    }
}
