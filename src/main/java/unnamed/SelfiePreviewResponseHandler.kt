/*
 * Callback that ends the preview fragment through finishWithResult on any general response,
 * whatever the response contains.
 */
package unnamed

import com.zomato.driver.network.data.GeneralResponse
import com.zomato.driver.zriderselfie.selfieviewer.SelfiePreviewFragment

class SelfiePreviewResponseHandler(
    private val fragment: SelfiePreviewFragment
) : (GeneralResponse) -> Unit {
    override fun invoke(response: GeneralResponse) {
        fragment.finishWithResult()
    }
}
