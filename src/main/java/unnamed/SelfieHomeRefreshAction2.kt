/*
 * A callable action that, when invoked, shows the processing sheet on the given selfie home screen
 * through its static helper.
 */
package unnamed

import com.zomato.driver.zriderselfie.home.SelfieHomeActivity

class SelfieHomeRefreshAction2(private val navigator: SelfieHomeActivity) : Function0<Unit> {
  override fun invoke() {
    SelfieHomeActivity.showProcessingSheet(navigator)
  }
}
