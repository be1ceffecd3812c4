/*
 * Zero-argument callback that turns on the activity's progress indicator each time it is invoked.
 */
package unnamed

import com.calvizo.onboarding.ui.formSelection.FormSelectionActivity
import kotlin.jvm.internal.Lambda

class ShowLoaderLambda(private val activity: FormSelectionActivity) : Function0<Unit> {
    override fun invoke() {
        activity.setProgressVisibility(true)
    }
}
