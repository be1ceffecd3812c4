package unnamed

import com.calvizo.onboarding.ui.formSelection.FormSelectionActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ShowLoaderLambda(private val activity: FormSelectionActivity) : Lambda<Unit>(0),
    Function0<Unit> {
    /**
     * Only shows progress; nothing here hides it again.
     */
    override fun invoke() {
        FormSelectionActivity.setProgressVisibility(activity, true)
    }
}
