/*
 * Holds the views of the login screen, where the phone and OTP steps share one root. inflate
 * inflates the layout without a parent and hands the root to bind, which finds each view by id
 * once. A caller that already has the root view can call bind directly. After that, the views are
 * read as fields with no further lookups.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import com.calvizo.onboarding.ui.customView.GenericToolBar
import com.calvizo.onboarding.ui.customView.OtpNumberView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.activity_login: the phone step, the OTP step, terms, referral and the
 * continue button.
 */
class ActivityLoginBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val toolbar: GenericToolBar,
    @JvmField val title: ZTextView,
    @JvmField val subTitle: ZTextView,
    @JvmField val etOtpView: OtpNumberView,
    @JvmField val otpView: EditText,
    @JvmField val otpStatus: ZTextView,
    @JvmField val otpInput: ZTextView,
    @JvmField val groupOtp: Group,
    @JvmField val hint: ZTextView,
    @JvmField val checkboxTnc: LinearLayout,
    @JvmField val cbConfirmation: CheckBox,
    @JvmField val tvConfirmation: ZTextView,
    @JvmField val tvReferralCode: ZTextView,
    @JvmField val referralAppliedState: LinearLayout,
    @JvmField val tvAppliedRc: ZTextView,
    @JvmField val referCancel: TextView,
    @JvmField val loginSignupButton: ZButton,
    @JvmField val progressBarContainer: FrameLayout,
) : ViewBinding {

    /**
     * Returns the root typed as the ConstraintLayout that bind cast it to.
     */
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        /**
         * JvmStatic lets Java code call ActivityLoginBinding.inflate(inflater) directly instead of
         * through Companion.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityLoginBinding {
            // The layout is not attached to any parent; the caller adds the returned root itself.
            val root = inflater.inflate(R.layout.activity_login, null, false)
            return bind(root)
        }

        /**
         * bind expects the root of activity_login. A root that is not a ConstraintLayout fails the
         * cast, and a missing id fails its !! with a NullPointerException, so the binding is
         * either complete or not made at all.
         */
        @JvmStatic
        fun bind(root: View): ActivityLoginBinding = ActivityLoginBinding(
            root as ConstraintLayout,
            root.findViewById<GenericToolBar>(R.id.toolbar)!!,
            root.findViewById<ZTextView>(R.id.title)!!,
            root.findViewById<ZTextView>(R.id.sub_title)!!,
            root.findViewById<OtpNumberView>(R.id.et_otp_view)!!,
            root.findViewById<EditText>(R.id.otp_view)!!,
            root.findViewById<ZTextView>(R.id.otp_status)!!,
            root.findViewById<ZTextView>(R.id.otp_input)!!,
            root.findViewById<Group>(R.id.group_otp)!!,
            root.findViewById<ZTextView>(R.id.hint)!!,
            root.findViewById<LinearLayout>(R.id.checkbox_tnc)!!,
            root.findViewById<CheckBox>(R.id.cb_confirmation)!!,
            root.findViewById<ZTextView>(R.id.tv_confirmation)!!,
            root.findViewById<ZTextView>(R.id.tv_referral_code)!!,
            root.findViewById<LinearLayout>(R.id.referral_applied_state)!!,
            root.findViewById<ZTextView>(R.id.tv_applied_rc)!!,
            root.findViewById<TextView>(R.id.refer_cancel)!!,
            root.findViewById<ZButton>(R.id.login_signup_button)!!,
            root.findViewById<FrameLayout>(R.id.progress_bar_container)!!,
        )
    }
}
