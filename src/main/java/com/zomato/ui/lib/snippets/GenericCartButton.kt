/*
 * Builds a cart bar from the generic_cart_button layout: a message strip, a checkout card, a
 * payment block and an optional top shadow. The constructor inflates the layout into this view and
 * looks up the child views once through CartViews. It then applies the styled attributes for the
 * checkout background and shadow visibility. After that, callers drive the UI through setters that
 * each write straight to one cached child view.
 */
package com.zomato.ui.lib.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ShimmerView
import unnamed.ZMultiTagStyleables
import unnamed.bindTextDataDefaults
import unnamed.getColorCompat
import unnamed.resolveThemeColor

class GenericCartButton : ConstraintLayout {

    class GenericCheckoutData

    class GenericPaymentData

    interface CartButtonListener {
        fun onPaymentClicked()
    }

    val ctx: Context
    val attrs: AttributeSet?
    private val cartViews: CartViews

    constructor(ctx: Context, attrs: AttributeSet?) : this(ctx, attrs, 0)
    constructor(ctx: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(ctx, attrs, defStyleAttr) {
        this.ctx = ctx
        this.attrs = attrs
        context.resolveThemeColor(R.attr.themeColor500)
        val defaultShowTopShadow = false
        // The layout is inflated into this view before CartViews is built, because its lookups
        // search this view's children.
        LayoutInflater.from(ctx).inflate(R.layout.generic_cart_button, this, true)
        // Initialise ui components
        cartViews = CartViews(this)
        ctx.theme?.apply {
            // Index 0 is the checkout background colour, falling back to themeColor400; index 1
            // shows the top shadow and defaults to hidden. This block must run after cartViews is
            // assigned, because setCheckoutBackgroundColor writes through it.
            obtainStyledAttributes(attrs, ZMultiTagStyleables.GENERIC_CART_BUTTON, defStyleAttr, 0)?.apply {
                val checkoutBackgroundColor = getInt(0, context.resolveThemeColor(R.attr.themeColor400))
                val showTopShadow = getBoolean(1, defaultShowTopShadow)

                setCheckoutBackgroundColor(checkoutBackgroundColor)
                cartViews.topShadow.visibility = if (showTopShadow) View.VISIBLE else View.GONE
            }
        }
    }

    // Cart Actions
    fun setCheckoutSection(genericCheckoutData: GenericCheckoutData) {
        throw NullPointerException()
    }

    fun setPaymentSection(genericPaymentData: GenericPaymentData) {
        throw NullPointerException()
    }

    fun setCartMessageData(
        data: ZTextData?
    ) {
        // How a null value is shown is decided by bindTextDataDefaults.
        cartViews.cartMessage.bindTextDataDefaults(data)
    }

    fun setCartMessageBackground(data: ZColorData?) {
        // This colour is used whenever data is null or its getColor call yields null.
        val defaultCartMessageBackground: Int = ctx.getColorCompat(
            R.color.menu_button_message_bg
        )
        cartViews.cartMessage.setBackgroundColor(
            data?.getColor(ctx, defaultCartMessageBackground) ?: defaultCartMessageBackground
        )
    }

    /**
     * Checkout block colors
     */
    fun setCheckoutBackgroundColor(backgroundColor: Int) {
        // The constructor already calls this with the styled attribute value, so a later call
        // overrides the XML setting.
        cartViews.checkoutContainer.setCardBackgroundColor(backgroundColor)
    }

    /**
     * Checkout block texts
     */
    fun setCheckoutTitleText(titleText: String) {
        cartViews.checkoutTitle.text = titleText
    }

    fun setCheckoutActionText(actionText: String) {
        cartViews.actionText.text = actionText
    }

    fun setCheckoutActionTextAlignment(textAlignment: Int) {
        // The value is applied as the TextView gravity, so pass Gravity flags such as
        // Gravity.CENTER, not View text alignment constants.
        cartViews.actionText.gravity = textAlignment
    }

    /**
     * Checkout block events
     */
    fun setCheckoutClickable(isClickable: Boolean) {
        // Only the clickable flag changes; no click listener is attached here.
        cartViews.checkoutContainer.isClickable = isClickable
    }

    /**
     * Payment block events
     */
    fun setPaymentClickable(isClickable: Boolean) {
        cartViews.paymentContainer.isClickable = isClickable
    }

    /**
     * Left Icon apis
     */
    fun setLeftIcon(iconRes: Int?) {
        // A null resource sets the icon to GONE so it takes no space; any other value makes it
        // visible and replaces its image.
        if (iconRes == null) {
            cartViews.leftIcon.visibility = View.GONE
        } else {
            cartViews.leftIcon.visibility = View.VISIBLE
            cartViews.leftIcon.setImageResource(iconRes)
        }
    }

    /**
     * Resolves every child view once, when the button is constructed, so each listed id must exist
     * in generic_cart_button. The public fields are the ones the outer setters write to.
     */
    inner class CartViews(rootView: View) {
        val cartMessage: ZTextView = rootView.findViewById(R.id.tv_cart_message)
        val topShadow: View = rootView.findViewById(R.id.cart_top_shadow)

        val paymentContainer: ConstraintLayout = rootView.findViewById(R.id.cl_cart_payment)
        private val paymentIcon: AppCompatImageView = rootView.findViewById(R.id.iv_payment_type)
        private val paymentTitle: TextView = rootView.findViewById(R.id.tv_payment_title)
        private val paymentSubtitle1: TextView = rootView.findViewById(R.id.tv_payment_subtitle1)
        private val paymentSubtitle2: TextView = rootView.findViewById(R.id.tv_payment_subtitle2)
        private val paymentRightSubtitle2: TextView = rootView.findViewById(R.id.tv_payment_right_subtitle2)
        private val paymentShimmer: ShimmerView = rootView.findViewById(R.id.shimmer_cart_payment)
        private val disabledCheckoutContainer: FrameLayout = rootView.findViewById(R.id.disabled_checkout_container)

        val checkoutContainer: CardView = rootView.findViewById(R.id.cv_checkout_container)
        private val checkoutContainer2: ConstraintLayout = rootView.findViewById(R.id.cl_cart_checkout)
        val checkoutTitle: TextView = rootView.findViewById(R.id.tv_checkout_title)
        val leftIcon = rootView.findViewById<ImageView>(R.id.left_icon)
        private val checkoutSubtitle: TextView = rootView.findViewById(R.id.tv_checkout_subtitle)
        val actionText: TextView = rootView.findViewById(R.id.tv_action_text)
        private val checkoutProgressBar: ProgressBar = rootView.findViewById(R.id.pb_checkout_cart)
    }
}
