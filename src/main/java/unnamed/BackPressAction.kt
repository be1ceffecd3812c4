package unnamed

import com.zomato.driver.zriderob.ui.base.BaseOnboardingFragment

class BackPressAction(private val fragment: BaseOnboardingFragment<xe7>) :
    Function0<Unit> {
    /**
     * When S() returns null, the back press is skipped without error.
     */
    override fun invoke() {
        fragment.S()?.onBackPressed()
    }
}
