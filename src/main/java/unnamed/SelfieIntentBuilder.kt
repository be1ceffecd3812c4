/*
 * Builds the launch intent for the selfie home screen, registered under the id rider_selfie. Each
 * param is copied into a string extra, and null params give an intent with no extras.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.zomato.driver.zriderselfie.home.SelfieHomeActivity

object SelfieIntentBuilder : CommunicatorHolder() {
    const val ID = "rider_selfie"
    
    override fun createIntent(context: Context, params: HashMap<String, String>?): Intent {
        val intent = Intent(context, SelfieHomeActivity::class.java)
        params?.forEach {
            intent.putExtra(it.key, it.value)
        }
        return intent
    }
    
    override fun getId(): String {
        return ID
    }
}
