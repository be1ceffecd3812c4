package unnamed

import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.calvizo.onboarding.ui.customView.GenericToolBar
import com.library.zomato.uikit.base.ui.view.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.molecules.ZTextInputField

/**
 * Binding of R.layout.activity_refer: the code field, the benefits list and heading, the submit
 * button and the toolbar.
 */
class ActivityReferBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val referralCodeInput: ZTextInputField,
    @JvmField val benefitsContainer: LinearLayout,
    @JvmField val submitButton: ZButton,
    @JvmField val toolbar: GenericToolBar,
    @JvmField val benefitsGroup: ZTextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
