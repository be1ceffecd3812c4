package unnamed

import com.zomato.driver.zriderselfie.faceselfie.FaceSelfieFragment

class FaceSelfieSetupContinuation(private val fragment: FaceSelfieFragment) : suspend () -> Unit {

    /**
     * Binding is read and null-checked before each step, so each step is skipped on its own when
     * the view is gone.
     */
    override suspend fun invoke() {
        val b = fragment.binding
        if (b != null) {
            val errorRailViewBinding = b.tvTitle
            if (errorRailViewBinding != null) {
                // Throws if the provider's value is not a FaceSelfieViewModel.
                val texts = (fragment.textDataProvider.value as FaceSelfieViewModel).getTexts()
                TextViewUtils.setTextData(errorRailViewBinding, texts)
            }
        }

        val b2 = fragment.binding
        if (b2 != null) {
            val overlayImage = b2.progressBar
            if (overlayImage != null) {
                SnippetViewUtils.showView(overlayImage)
            }
        }
    }
}
