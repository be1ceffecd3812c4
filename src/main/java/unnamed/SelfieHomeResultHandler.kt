/*
 * Function object that, for any GeneralResponse, sets result code 10229 on the SelfieHomeActivity
 * and finishes it, without reading the response.
 */
package unnamed

import com.zomato.driver.network.data.GeneralResponse
import com.zomato.driver.zriderselfie.home.SelfieHomeActivity

internal class SelfieHomeResultHandler(private val activity: SelfieHomeActivity) :
    (GeneralResponse) -> Unit {

    override fun invoke(response: GeneralResponse) {
        activity.setResult(10229)
        activity.finish()
    }
}
