/*
 * Keeps the login activity typed as a plain Context, together with a lifecycle scope and a
 * nullable Job slot. It also has an SmsRetrieverFactory bound to this object, which lazy creates
 * once, on first access.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Job
import com.calvizo.onboarding.ui.auth.view.LoginActivity

class SmsOtpRetriever(context: LoginActivity, val lifecycleScope: LifecycleCoroutineScope) {
    val context: Context = context
    private val logTag = "SmsOTPRetrieverHelper"
    private val lazyHelper = lazy { SmsRetrieverFactory(this) }
    var smsRetrieverClient: Job? = null
}
