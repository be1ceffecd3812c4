/*
 * Finishes the given form activity whenever the view it listens on is clicked, whichever view that
 * is.
 */
package unnamed

import android.app.Activity
import android.view.View
import com.zomato.android.zcommons.genericForm.BaseGenericFormActivity

class FinishOnClickListener(activity: BaseGenericFormActivity) :
    View.OnClickListener {
    @JvmField
    val activity: Activity = activity

    override fun onClick(v: View?) {
        activity.finish()
    }
}
