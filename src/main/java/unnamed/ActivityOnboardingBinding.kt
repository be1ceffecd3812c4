package unnamed

import android.widget.FrameLayout
import com.library.zomato.uikit.views.emptystates.NoContentView
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView

/**
 * Views of layout activity_onboarding, bound by OnboardingActivity.
 */
class ActivityOnboardingBinding(
    val root: FrameLayout,
    val ncv: NoContentView,
    val progress: ZProgressView
)
