/*
 * Acts as a function that ends the selfie home activity with a blocker response. It puts the
 * OrderSelfieBlockerResponse into an Intent under selfie_response_blocker_data and returns it with
 * result code 10225.
 */
package unnamed

import android.content.Intent
import com.zomato.driver.zriderselfie.data.orderselfie.OrderSelfieBlockerResponse
import com.zomato.driver.zriderselfie.home.SelfieHomeActivity

class SelfieResponseFinishListener(
    private val activity: SelfieHomeActivity
) : (OrderSelfieBlockerResponse) -> Unit {
    override fun invoke(response: OrderSelfieBlockerResponse) {
        val intent = Intent().apply {
            putExtra("selfie_response_blocker_data", response)
        }
        // setResult runs before finish so that the caller receives this code and the extras.
        activity.setResult(10225, intent)
        activity.finish()
    }
}
