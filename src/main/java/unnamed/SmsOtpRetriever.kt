package unnamed

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import com.calvizo.onboarding.ui.auth.view.LoginActivity

class SmsOtpRetriever(context: LoginActivity, val lifecycleScope: LifecycleCoroutineScopeImpl) {
    private val context: Context = context
    private val logTag = "SmsOTPRetrieverHelper"
    /**
     * The factory is created only on first access and gets this instance.
     */
    private val lazyHelper = lazy { SmsRetrieverFactory(this) }
    private var smsRetrieverClient: SmsRetrieverClient? = null
}
