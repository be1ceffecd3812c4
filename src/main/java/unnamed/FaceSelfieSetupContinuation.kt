/*
 * Sets up the face selfie screen when invoked: it fills the status text view with the provider's
 * default texts, then shows the progress icon.
 */
package unnamed

import com.zomato.driver.zriderselfie.faceselfie.FaceSelfieFragment

class FaceSelfieSetupContinuation(private val fragment: FaceSelfieFragment) : suspend () -> Unit {

    override suspend fun invoke() {
        val b = fragment.binding
        if (b != null) {
            val errorRailViewBinding = b.textProcessStatus
            if (errorRailViewBinding != null) {
                val texts = fragment.textDataProvider.defaultText()
                bindTextDataDefaults(errorRailViewBinding, texts)
            }
        }

        // The binding is read again, so the icon step runs or skips on its own whether or not the
        // text step ran.
        val b2 = fragment.binding
        if (b2 != null) {
            val overlayImage = b2.progressIcon
            if (overlayImage != null) {
                SnippetViewUtils.showView(overlayImage)
            }
        }
    }
}
