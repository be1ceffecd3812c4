/*
 * Renders one referral row from a ReferralItem: a status tag, a user photo, a name, a status line,
 * an amount with a lock or status icon, and up to two action buttons. The init block inflates the
 * row layout, checks that every required child exists and caches the children in fields and in a
 * ReferralListingBinding; setData then works only on these cached views. Colors come from the
 * item's type string through the when blocks and the companion's getStatusColor and
 * getStatusTextColor. Views are changed in place, so anything one call leaves unset keeps what an
 * earlier call gave it.
 */
package com.library.zomato.uikit.snippets.type77

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.calvizo.storeob.R
import com.library.zomato.uikit.base.ui.view.ZButton
import com.library.zomato.uikit.views.ZDrawableFrameLayout
import com.library.zomato.uikit.views.ZDrawableTextView
import com.library.zomato.uikit.views.ZImageView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import unnamed.ClickActionListener3
import unnamed.DataBindable
import unnamed.IconDrawable
import unnamed.CustomTypefaceSpan
import unnamed.ImageLoadHelper
import unnamed.ReferralClickListener
import unnamed.ReferralItemClickInteraction
import unnamed.ReferralListingBinding
import unnamed.ResourceUtils
import unnamed.decodeHexEntity
import unnamed.hideView
import unnamed.resolveThemeFont
import unnamed.setMarginsDefaults
import unnamed.showView

class ZReferralListItem @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(ctx, attrs, defStyleAttr),
    DataBindable<ReferralItem> {
    /**
     * binding holds the two buttons, the bottom container and the tag view; the other children are
     * nullable fields looked up in init, so setData null-checks them.
     */
    private val binding: ReferralListingBinding
    private val referralInfoView: ConstraintLayout
    private val userImage: ZRoundedImageView?
    private val userName: ZTextView?
    private val userStatus: ZTextView?
    private val amountFrame: ZDrawableFrameLayout?
    private val amountText: ZTextView?
    private val lockIcon: ZImageView?
    private val rightArrow: ZIconFontTextView?
    val referralItemClickInteraction: ReferralItemClickInteraction? = null

    /**
     * A null item returns at once and leaves whatever the previous call displayed.
     */
    override fun setData(data: ReferralItem?) {
        if (data == null) {
            return
        }
        val tag = data.tag
        val tagStatus = binding.tagStatus

        // The tag is shown only when the item has one. Its fill depends on type, and unknown types
        // share NEED_HELP's red 100. For example, type PENDING with tag Pending gets a red 100
        // fill, a blue 300 border and grey 500 text.
        if (tag != null && tagStatus != null) {

            tagStatus.visibility = View.VISIBLE
            tagStatus.text = tag

            val tagBgColor = when (data.type) {
                "NEED_HELP" -> ResourceUtils.color(R.color.sushi_red_100)
                "COMPLETED" -> ResourceUtils.color(R.color.sushi_blue_100)
                "ACTIVE" -> ResourceUtils.color(R.color.sushi_purple_100)
                "FAILED" -> ResourceUtils.color(R.color.sushi_grey_100)
                else -> ResourceUtils.color(R.color.sushi_red_100)
            }
            tagStatus.setZColor(tagBgColor)

            // border and textColor
            val borderColor = getStatusColor(data.type)
            // This reuses the tag's configured stroke width, dash and gap so that only the border
            // color changes, then assigns the shape back as the background.
            val strokeWidth = tagStatus.strokeWidth.toInt()
            val dashWidth = tagStatus.strokeDashWidth
            val dashGap = tagStatus.strokeGapWidth
            val background = tagStatus.shape
            background.setStroke(strokeWidth, borderColor, dashWidth, dashGap)
            tagStatus.background = background
            tagStatus.setTextColor(getStatusTextColor(data.type))

        } else {
            if (tagStatus != null) {

                hideView(tagStatus)
            }
        }

        // referralInfoView
        val bgColor = when {
            data.type == "NEED_HELP" -> ResourceUtils.color(R.color.sushi_red_050)
            else -> ResourceUtils.color(R.color.transparent)
        }
        referralInfoView.setBackgroundColor(bgColor)
        // A click anywhere on the info area goes to ClickActionListener3 with the item and this
        // view.
        referralInfoView.setOnClickListener(ClickActionListener3(1, data, this))

        // user Image
        val profileImage = data.leftImage
        // If the image URL is null, the view shows the default profile drawable.
        if (profileImage != null && userImage != null) {
            userImage.visibility = View.VISIBLE
            ImageLoadHelper.loadImageWithDefaults(
                userImage, profileImage, defaultValue, null, ResourceUtils.drawable(R.drawable.ic_asset_profile), null
            )
        } else {
            userImage?.setImageDrawable(ResourceUtils.drawable(R.drawable.ic_asset_profile))
        }

        // user name
        val userTitle = data.title
        if (userTitle != null && userName != null) {
            userName.text = userTitle
        } else {
            // The name is cleared rather than left alone, so a reused row never shows the previous
            // user's name.
            userName?.text = ""
        }

        // user status
        val status = data.subtitle
        // The subtitle takes the same text color as the tag. A null subtitle leaves the old text
        // and color in place.
        if (status != null && userStatus != null) {
            userStatus.text = status
            userStatus.setTextColor(getStatusTextColor(data.type))
        }

        // amount
        val amount = data.amount
        // The amount frame's border uses the type's status color. The amount text is black only
        // for COMPLETED and grey 400 for every other type.
        if (amount != null) {
            if (amountFrame != null)
                showView(amountFrame)
            if (lockIcon != null)
                showView(lockIcon)

            if (amountFrame != null)
                ZDrawableFrameLayout.applyStrokeColor(amountFrame, getStatusColor(data.type))

            if (amountText != null) {
                amountText.text = amount
                amountText.setTextColor(
                    when (data.type) {
                        "COMPLETED" -> ResourceUtils.color(R.color.sushi_black)
                        else -> ResourceUtils.color(R.color.sushi_grey_400)
                    }
                )
            }
            lockIcon?.let {
                // FAILED gets an error glyph and COMPLETED a filled check glyph. All other types
                // fall to the grey lock drawable in the else branch.
                val iconOpt = when (data.type) {
                    "FAILED" -> R.string.icon_error
                    "COMPLETED" -> R.string.icon_check_circle_filled
                    else -> null
                }
                if (iconOpt != null) {
                    val context = it.context
                    // The glyph character comes from the string resource and is drawn as a
                    // drawable, then tinted per type. For example, COMPLETED gives the check in
                    // blue 500.
                    val iconDrawableBuilder =
                        IconDrawable.Builder(context).apply { setIconChar(ResourceUtils.string(iconOpt)) }

                    val iconColor = when (data.type) {
                        "NEED_HELP" -> ResourceUtils.color(R.color.sushi_grey_800)
                        "COMPLETED" -> ResourceUtils.color(R.color.sushi_blue_500)
                        "ACTIVE" -> ResourceUtils.color(R.color.sushi_grey_800)
                        "FAILED" -> ResourceUtils.color(R.color.sushi_grey_400)
                        else -> ResourceUtils.color(R.color.sushi_blue_200)
                    }
                    iconDrawableBuilder.drawable.setColor(iconColor)
                    it.setImageDrawable(iconDrawableBuilder.drawable)
                } else {
                    it.setImageDrawable(ResourceUtils.drawable(R.drawable.ic_locked_bg_grey))
                }
            }

        }
        // With no amount, or with no lock view to show beside it, the frame and lock are hidden
        // together.
        if (amount == null || lockIcon == null) {
            if (amountFrame != null) {

                hideView(amountFrame)
            }
            if (lockIcon != null) {

                hideView(lockIcon)
            }
        }

        // actions
        val actions = data.actions
        // The action whose type is positive goes to the left button with isSelf true, and negative
        // goes to the right button with isSelf false. If the list lacks one of these types, that
        // button keeps its earlier text and listener.
        if (actions != null && actions.isNotEmpty()) {

            showView(binding.llBottomContainer)
            bindActionButton(
                "positive",
                actions,
                binding.btnLeftAction,
                data.contactNumber,
                true
            )
            bindActionButton(
                "negative",
                actions,
                binding.btnRightAction,
                data.contactNumber,
                false
            )

        } else {

            hideView(binding.llBottomContainer)
        }


        // Empty Hide check
        if (data.type == "" && data.tag == "") {

            hideView(binding.llBottomContainer)
            hideView(binding.tagStatus)
        }

        // These run last, so they override every visibility set above. A null amount keeps the
        // frame, lock and text hidden.
        rightArrow?.visibility = if (data.type != "PENDING") VISIBLE else GONE
        // An amount of exactly Not Applicable hides the frame, the lock, the text and the arrow.
        // An amount such as 100 with type COMPLETED keeps all four visible.
        amountFrame?.visibility = if (data.amount != null && data.amount != "Not Applicable") VISIBLE else GONE
        rightArrow?.visibility = if (data.amount != "Not Applicable") VISIBLE else GONE
        lockIcon?.visibility = if (data.amount != null && data.amount != "Not Applicable") VISIBLE else GONE
        amountText?.visibility = if (data.amount != null && data.amount != "Not Applicable") VISIBLE else GONE

    }

    /**
     * This finds the first action whose type matches and builds the button label from it. An icon
     * glyph from the decoded code comes first, then a space and the text; with no usable code,
     * only the text is used. If both are empty the label becomes empty.
     */
    private fun bindActionButton(type: String?, actions: List<ReferralAction>, buttonObj: ZButton, phoneNumber: String?, isSelf: Boolean) {
        val action = actions.find { it.type == type }
        action?.let {
            val text = it.text ?: ""
            val code = it.code.decodeHexEntity()

            val textSize: Float = ResourceUtils.getDimension(R.dimen.dimen_15sp)
            val color: Int = buttonObj.currentTextColor

            val ssb = SpannableStringBuilder()

            // Trimming every char up to and including space treats control characters and blanks
            // alike, so a code of only whitespace counts as no icon.
            val trimmedCode = code.trim { char -> char <= ' ' }
            if (trimmedCode.isNotEmpty()) {
                val codeSpan = SpannableString(code)
                // Only the first character is styled with the theme's icon font, in the button's
                // current text color at the 15sp dimension. The text after it keeps the button's
                // own font.
                codeSpan.setSpan(CustomTypefaceSpan(buttonObj.context.resolveThemeFont(R.attr.fontFamilyIcon), color, textSize), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                ssb.append(codeSpan)
                if (!TextUtils.isEmpty(text)) {
                    ssb.append(" $text")
                }
            } else {
                if (!TextUtils.isEmpty(text)) {
                    ssb.append(text)
                }
            }

            buttonObj.text = ssb

            // The click hands the flag, this view, the chosen action and the contact number to
            // ReferralClickListener.
            buttonObj.setOnClickListener(ReferralClickListener(isSelf, this, it, phoneNumber))

        }
    }

    companion object {
        @JvmField
        val defaultValue = 0

        /**
         * This is the border color for the tag and the amount frame. Null or unknown types get
         * blue 300, the same as COMPLETED.
         */
        fun getStatusColor(type: String?): Int {
            return when (type) {
                "NEED_HELP" -> ResourceUtils.color(R.color.sushi_red_300)
                "COMPLETED" -> ResourceUtils.color(R.color.sushi_blue_300)
                "ACTIVE" -> ResourceUtils.color(R.color.sushi_purple_300)
                "FAILED" -> ResourceUtils.color(R.color.sushi_grey_300)
                else -> ResourceUtils.color(R.color.sushi_blue_300)
            }
        }

        /**
         * This is the text color for the tag and the status line. Null or unknown types get grey
         * 500, the same as FAILED.
         */
        fun getStatusTextColor(type: String?): Int {
            return when (type) {
                "NEED_HELP" -> ResourceUtils.color(R.color.sushi_red_500)
                "COMPLETED" -> ResourceUtils.color(R.color.sushi_blue_500)
                "ACTIVE" -> ResourceUtils.color(R.color.sushi_purple_500)
                "FAILED" -> ResourceUtils.color(R.color.sushi_grey_500)
                else -> ResourceUtils.color(R.color.sushi_grey_500)
            }
        }
    }

    init {
        // Inflating with this as the root attaches the layout's children straight to this
        // ConstraintLayout. This must happen before any lookup below.
        LayoutInflater.from(getContext()).inflate(R.layout.item_referral_listing_v2_row, this)

        // Every required child of the layout must be present; a missing one is reported by its resource name
        fun missingView(root: View, id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))

        // Each required child is looked up once, so a layout that lacks one fails at construction
        // with its resource name instead of later in setData. Lookups whose results are discarded
        // serve only as this presence check.
        val btnLeftAction = ViewBindings.findChildViewById(this, R.id.btnLeftAction) as ZButton? ?: missingView(this, R.id.btnLeftAction)
        val btnRightAction = ViewBindings.findChildViewById(this, R.id.btnRightAction) as ZButton? ?: missingView(this, R.id.btnRightAction)
        val llBottomContainer = ViewBindings.findChildViewById(this, R.id.llBottomContainer) as LinearLayout?
            ?: missingView(this, R.id.llBottomContainer)
        ViewBindings.findChildViewById(this, R.id.llViewSummary) as LinearLayoutCompat? ?: missingView(this, R.id.llViewSummary)
        val tagStatusView = ViewBindings.findChildViewById(this, R.id.tagStatus) as ZDrawableTextView? ?: missingView(this, R.id.tagStatus)
        ViewBindings.findChildViewById(this, R.id.viewBottomContainerSeparator) as View?
            ?: missingView(this, R.id.viewBottomContainerSeparator)
        val referralInfo = ViewBindings.findChildViewById(this, R.id.viewReferralInfo) as View? ?: missingView(this, R.id.viewReferralInfo)
        // These are searched inside viewReferralInfo, so they must be its descendants and not just
        // children of the row.
        ViewBindings.findChildViewById(referralInfo, R.id.flAmount) as ZDrawableFrameLayout? ?: missingView(referralInfo, R.id.flAmount)
        ViewBindings.findChildViewById(referralInfo, R.id.ivLock) as ZImageView? ?: missingView(referralInfo, R.id.ivLock)
        ViewBindings.findChildViewById(referralInfo, R.id.ivUser) as ZRoundedImageView? ?: missingView(referralInfo, R.id.ivUser)
        ViewBindings.findChildViewById(referralInfo, R.id.rightViewBarrier) as Barrier? ?: missingView(referralInfo, R.id.rightViewBarrier)
        ViewBindings.findChildViewById(referralInfo, R.id.tvAmount) as ZTextView? ?: missingView(referralInfo, R.id.tvAmount)
        ViewBindings.findChildViewById(referralInfo, R.id.tvRightArrow) as ZIconFontTextView? ?: missingView(referralInfo, R.id.tvRightArrow)
        ViewBindings.findChildViewById(referralInfo, R.id.tvUserName) as ZTextView? ?: missingView(referralInfo, R.id.tvUserName)
        ViewBindings.findChildViewById(referralInfo, R.id.tvUserStatus) as ZTextView? ?: missingView(referralInfo, R.id.tvUserStatus)
        // The cast throws ClassCastException unless viewReferralInfo is a ConstraintLayout, which
        // is the type the referralInfoView field needs.
        referralInfo as ConstraintLayout
        ViewBindings.findChildViewById(this, R.id.viewSeparator1) as View? ?: missingView(this, R.id.viewSeparator1)

        binding = ReferralListingBinding(this, btnLeftAction, btnRightAction, llBottomContainer, tagStatusView)
        // The fields are found again from the row root; findViewById returns the first view in the
        // tree with each ID.
        referralInfoView = findViewById(R.id.viewReferralInfo)
        userImage = findViewById(R.id.ivUser)
        userName = findViewById(R.id.tvUserName)
        userStatus = findViewById(R.id.tvUserStatus)
        amountFrame = findViewById(R.id.flAmount)
        amountText = findViewById(R.id.tvAmount)
        lockIcon = findViewById(R.id.ivLock)
        rightArrow = findViewById(R.id.tvRightArrow)
        // The row fills its parent's width and wraps its content's height.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setMarginsDefaults(R.dimen.dimen_12, R.dimen.dimen_24dp, R.dimen.dimen_12)
    }
}
