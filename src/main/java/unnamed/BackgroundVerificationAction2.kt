/*
 * A no-argument callback that makes the given fragment show its progress view when invoked.
 */
package unnamed

import com.zomato.driver.zriderob.ui.backgroundVerification.BackgroundVerificationFragment

class BackgroundVerificationAction2(val fragment: BackgroundVerificationFragment) : () -> Unit {
  override fun invoke() {
    this.fragment.showProgressView()
  }
}
