package unnamed

import com.zomato.driver.zriderob.ui.base.BaseOnboardingFragment

class BackPressAction(private val fragment: BaseOnboardingFragment<*>) :
    Function0<Unit> {
    /**
     * When activity is null, the back press is skipped without error.
     */
    override fun invoke() {
        fragment.activity?.onBackPressed()
    }
}
