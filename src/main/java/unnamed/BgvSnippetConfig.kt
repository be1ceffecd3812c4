package unnamed

import com.zomato.driver.zriderob.ui.base.BaseOnboardingViewModel

/** The name the background verification step gives to its view model, the onboarding steps' one. */
typealias BgvSnippetConfig = BaseOnboardingViewModel
