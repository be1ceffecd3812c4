/*
 * One-argument callback that casts its argument to a nullable String, hides the fragment's loader
 * and shows an error message built from that string.
 */
package unnamed

import com.zomato.driver.zriderob.ui.backgroundVerification.BackgroundVerificationFragment

class BackgroundVerificationTokenHandler(val fragment: BackgroundVerificationFragment) : ArityLambda(1), Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        val token: String? = it as String?
        fragment.hideLoading()
        fragment.showErrorMessage(token.orDefaultMessage())
    }
}
