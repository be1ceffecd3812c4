/*
 * Inflates the OTP phone-number layout into this ConstraintLayout and builds its binding by hand
 * from the looked-up phone EditText. Construction fails with a NullPointerException if either
 * required child view is missing. Setting edgeDrawableClickListener wires a touch listener onto
 * that EditText.
 */
package com.calvizo.onboarding.ui.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.library.zomato.uikit.views.ZDrawableLinearLayout
import com.zomato.sushilib.molecules.inputfields.SushiTextInputField
import com.zomato.ui.atomiclib.atom.ZTextView
import unnamed.EdgeDrawableTouchListener
import unnamed.LayoutOtpNumberViewBinding
import unnamed.ViewBindingUtils

class OtpNumberView : ConstraintLayout {

    constructor(ctx: Context, attrs: AttributeSet?) : this(ctx, attrs, DEFAULT_FLAG)

    /**
     * This is the only place `binding` is assigned. Every successful path must return after the
     * assignment, and every failing path must throw.
     */
    constructor(ctx: Context, attrs: AttributeSet?, defStyle: Int) : super(ctx, attrs, defStyle) {
        LayoutInflater.from(context).inflate(R.layout.layout_otp_number_view, this)

        val phoneNumber = ViewBindingUtils.findChildViewById(this, R.id.etPhoneNumber) as EditText?
        if (phoneNumber != null) {
            // The container is looked up only to check that it exists; the binding itself is built
            // from the EditText alone.
            val container = ViewBindingUtils.findChildViewById(this, R.id.phone_number_container) as ZDrawableLinearLayout?
            if (container != null) {
                binding = LayoutOtpNumberViewBinding(this, phoneNumber)
                // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the view takes full width and its
                // content's height.
                setLayoutParams(LinearLayout.LayoutParams(-1, -2))

                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the dimension's pixel offset is used as
                // raw pixels.
                binding.etPhoneNumber.setTextSize(0, binding.etPhoneNumber.getContext().getResources()
                    .getDimensionPixelOffset(ZTextView.getTextSizeDimen(35)).toFloat())
                // This runs after the size is set, so any text size defined in this style would
                // replace the one set above.
                binding.etPhoneNumber.setTextAppearance(getContext(), R.style.TextAppearance_Sushi_SemiBold)
                return
            }
        }
        // The phone field is checked first, so when both views are missing the message names
        // etPhoneNumber.
        val missingId: String = getResources().getResourceName(if ((phoneNumber == null)) R.id.etPhoneNumber else R.id.phone_number_container)
        throw NullPointerException("Missing required view with ID: $missingId")
    }

    /**
     * Clearing the listener leaves the touch listener installed. Setting null and then a new value
     * installs a fresh touch listener, which replaces the earlier one.
     */
    var edgeDrawableClickListener: SushiTextInputField.EdgeDrawableClickListener? = null
        set(value) {
            // The touch listener is installed only once, when the first listener is set.
            if (field == null && value != null) {
                val editText = binding.etPhoneNumber
                editText.setOnTouchListener(EdgeDrawableTouchListener(editText, this))
            }
            field = value
        }

    val binding: LayoutOtpNumberViewBinding

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
}
