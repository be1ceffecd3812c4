package unnamed

import android.view.View
import android.widget.EditText
import androidx.viewbinding.ViewBinding

/**
 * Binding of R.layout.layout_otp_number_view, merged into OtpNumberView: the phone number field.
 */
class LayoutOtpNumberViewBinding(
    @JvmField val rootView: View,
    @JvmField val etPhoneNumber: EditText,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
