/*
 * Forwards every click to the activity's setFormType, whichever view was clicked and even when
 * that view is null.
 */
package unnamed

import android.view.View
import com.calvizo.onboarding.ui.formSelection.FormSelectionActivity

class FormSelectionClickListener(val activity: FormSelectionActivity) : ClickHandler4 {

    override fun onClick(v: View?) {
        activity.setFormType()
    }
}
