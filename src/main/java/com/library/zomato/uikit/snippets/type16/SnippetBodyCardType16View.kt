/*
 * Renders a card as a ConstraintLayout: it inflates a fixed layout once, collects its children
 * into a CardType16Binding, and then paints them from a SnippetBodyCardType16Data each time
 * setData is called. setData works through the views in a fixed order, and some later steps
 * overwrite earlier ones. A "READ" visibilityStatus repaints the background chosen just before it.
 * The stateInfo state decides the checkbox, the line view and the root click listener. The two
 * padding passes read visibility as the earlier binds left it, and the layoutConfig padding and
 * margins go on last. The click listeners receive this view together with the current data, and a
 * host can supply InteractionListener callbacks through the interaction property.
 */
package com.library.zomato.uikit.snippets.type16

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat

import com.calvizo.storeob.R
import com.library.zomato.uikit.views.ZDrawableView
import com.zomato.sushilib.molecules.inputfields.SushiCheckBox
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZSwitch
import com.zomato.ui.lib.utils.setLeftRightGradientWithStroke

import unnamed.CardTouchListener
import unnamed.CardType16Binding
import unnamed.CheckedChangeListener
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.DefaultStateClickListener
import unnamed.DockSide
import unnamed.IconClickListener
import unnamed.OpenStateClickListener
import unnamed.RightTagClickListener
import unnamed.StringUtils
import unnamed.ViewFinder
import unnamed.bindIconData
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.bindTextDataDefaults
import unnamed.disableView
import unnamed.enableView
import unnamed.getColorFromData
import unnamed.getGravityFromString
import unnamed.hideView
import unnamed.resolveColor
import unnamed.resolveDimens
import unnamed.resolveDimensionPixelOffset
import unnamed.resolveString
import unnamed.setBackgroundWithStroke
import unnamed.setBottomRoundedOutline
import unnamed.setGradientBackground
import unnamed.setMarginsFromLayoutConfig
import unnamed.setOutlineClipDefault
import unnamed.setPaddingFromDimens
import unnamed.setPaddingFromLayoutConfigOrKeep
import unnamed.setTopRoundedOutline
import unnamed.showView

class SnippetBodyCardType16View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    var interaction: SnippetBodyCardType16View.InteractionListener? = null
) : ConstraintLayout(ctx, attrs, defStyle), DataBindable<SnippetBodyCardType16Data> {

    /**
     * This only changes when setData gets a non-null value, so a null bind keeps both the previous
     * data and the previous UI.
     */
    var boundData: SnippetBodyCardType16Data? = null
    /**
     * Inflating with this as the root attaches the layout's children directly to the card. Each
     * required lookup throws a NullPointerException that names the missing resource, so a layout
     * that lacks any of these ids fails while the view is being constructed rather than later
     * during a bind.
     */
    val binding: CardType16Binding = run {
        LayoutInflater.from(context).inflate(R.layout.image_title_subtitle_type_16, this)
        // finds a required child of the inflated layout, failing with its resource name when absent
        fun <T : View> requireChild(id: Int): T =
            ViewFinder.findChildViewById<T>(this, id)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
        // The body container and both barriers are looked up only to check that they exist; none
        // of them is passed to the binding.
        requireChild<ZDrawableView>(R.id.body_container)
        val checkBox = requireChild<SushiCheckBox>(R.id.check_box)
        val highPayoutIcon = requireChild<ZIconFontTextView>(R.id.high_payout_icon)
        val highPayoutTitle = requireChild<ZTextView>(R.id.high_payout_title)
        // The icon, right_icon and title ids come from com.razorpay.R rather than the app's R, so
        // the inflated layout must declare those same ids.
        val icon = requireChild<ZIconFontTextView>(com.razorpay.R.id.icon)
        val leftBadgeView = requireChild<FrameLayout>(R.id.left_badge_view)
        requireChild<Barrier>(R.id.left_barrier)
        val leftImage = requireChild<ZRoundedImageView>(R.id.leftImage)
        val lineView = requireChild<View>(R.id.lineView)
        val rightIcon = requireChild<ZIconFontTextView>(com.razorpay.R.id.right_icon)
        val rightSwitch = requireChild<ZSwitch>(R.id.right_switch)
        val rightTag = requireChild<ZTextView>(R.id.right_tag)
        val separator = requireChild<ZSeparator>(R.id.separator)
        val subtitle1 = requireChild<ZTextView>(R.id.subtitle1)
        val subtitle2 = requireChild<ZTextView>(R.id.subtitle2)
        val subtitle3 = requireChild<ZTextView>(R.id.subtitle3)
        val tag = requireChild<ZTag>(R.id.tag)
        val title = requireChild<ZTextView>(com.razorpay.R.id.title)
        requireChild<Barrier>(R.id.top_bar_bottom_barrier)
        CardType16Binding(
            this, checkBox, highPayoutIcon, highPayoutTitle, icon, leftBadgeView, leftImage, lineView,
            rightIcon, rightSwitch, rightTag, separator, subtitle1, subtitle2, subtitle3, tag, title
        )
    }

    /**
     * These are the fill, border colour and 1dp stroke width used whenever the data gives no
     * colour or width of its own.
     */
    private val defaultBgColor = ColorUtils.getColor(context, R.color.sushi_white)
    private val defaultBorderColor = R.color.sushi_grey_200.resolveColor()
    private val defaultBorderWidth = R.dimen.dimen_1dp.resolveDimensionPixelOffset()

    /**
     * contentPadding is zero, so the padding passes below only ever set the bottom edge, plus the
     * start edge of one view.
     */
    private val contentPadding = R.dimen.dimen_0.resolveDimensionPixelOffset()
    private val bottomPadding = R.dimen.dimen_16dp.resolveDimensionPixelOffset()
    private val innerBottomPadding = R.dimen.size_6.resolveDimensionPixelOffset()
    private val zeroRadius = R.dimen.dimen_0.resolveDimens()
    private val startPaddingRes = R.dimen.dimen_16dp
    private val cornerRadius = R.dimen.dimen_16dp.resolveDimens()
    private val dimen8 = R.dimen.dimen_8dp.resolveDimens()
    val accentColor = ColorUtils.getColor(context, R.color.sushi_green_500)
    /**
     * Each array holds eight floats. topRadii is zero in its first four slots and cornerRadius in
     * its last four, and bottomRadii is the reverse; the alignment branches in setData choose
     * between them.
     */
    val topRadii = floatArrayOf(zeroRadius, zeroRadius, zeroRadius, zeroRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
    val bottomRadii = floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, zeroRadius, zeroRadius, zeroRadius, zeroRadius)
    val noRadii = floatArrayOf(zeroRadius, zeroRadius, zeroRadius, zeroRadius, zeroRadius, zeroRadius, zeroRadius, zeroRadius)
    /**
     * All eight slots are 8dp; this array is used only as the corner radii of the right tag
     * background.
     */
    val fullRadii = floatArrayOf(dimen8, dimen8, dimen8, dimen8, dimen8, dimen8, dimen8, dimen8)
    /**
     * This is a colour resource id, not a resolved colour; applySwitchTrackColor resolves it.
     */
    val switchOffColor = R.color.sushi_red_600

    /**
     * The layout params and the switch listeners are set once here, not on every bind.
     * setCustomPadding depends on layout params being present when it applies margins.
     */
    init {
        layoutParams = LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        binding.rightSwitch.setOnClickListener(SnippetBodyCardType16SwitchListener(this))
        binding.rightSwitch.setOnTouchListener(CardTouchListener())
    }

    /**
     * Called last in setData, so the layoutConfig padding and margins win over any root padding
     * set before it.
     */
    private fun setCustomPadding(data: SnippetBodyCardType16Data) {
        binding.root.setPaddingFromLayoutConfigOrKeep(data.layoutConfig)
        binding.root.setMarginsFromLayoutConfig(data.layoutConfig)
    }

    /**
     * A null switchChecked hides the switch. An explicit switchEnabled == false forces it off with
     * a grey unchecked track. A null or true switchEnabled leaves it enabled. For example,
     * switchChecked = true with switchEnabled = null gives a checked, enabled switch whose
     * unchecked track colour is sushi_red_600.
     */
    private fun setSwitchUI(data: SnippetBodyCardType16Data) {
        when (data.switchChecked) {
            null -> {
                binding.rightSwitch.hideView()
            }
            else -> {
                binding.rightSwitch.showView()
                when {
                    data.switchEnabled == false -> {
                        binding.rightSwitch.disableView()
                        binding.rightSwitch.isChecked = false
                        applySwitchTrackColor(R.color.sushi_grey_400)
                    }
                    // Enabled
                    else -> {
                        binding.rightSwitch.enableView()
                        // switchChecked cannot be null here because the null case returned above,
                        // so the fallback to false is never used.
                        binding.rightSwitch.isChecked = data.switchChecked ?: false
                        applySwitchTrackColor(switchOffColor)
                    }
                }
            }
        }
    }

    /**
     * Builds a two-state tint in which the unchecked state gets colorRes and the checked state
     * always gets sushi_green_500. It then wraps the switch's track drawable and applies the tint
     * to the wrapped drawable.
     */
    fun applySwitchTrackColor(colorRes: Int) {
        val colors = intArrayOf(
            ColorUtils.getColor(context, colorRes),
            ColorUtils.getColor(context, R.color.sushi_green_500)
        )
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        )
        val tintList = ColorStateList(states, colors)
        DrawableCompat.setTintList(DrawableCompat.wrap(binding.rightSwitch.trackDrawable), tintList)
    }

    /**
     * A null value returns at once without clearing anything.
     */
    override fun setData(data: SnippetBodyCardType16Data?) {
        if(data == null) return
        boundData = data
        val view = binding.root
        // If elevation is missing it is set to zeroRadius, which is simply the float zero taken
        // from dimen_0.
        data.elevation?.let {
            binding.root.elevation = it
        } ?: run {
            // no elevation given: fall back to zero
            binding.root.elevation = zeroRadius
        }

        // Markdown is always forced on for the title, and maxLines defaults to 2 when the data
        // gives none.
        binding.title.bindMarkdownTextDefaults(
            ZTextData.create(
                34,
                TextData(
                    text = data.title?.text,
                    color = data.title?.color,
                    font = data.title?.font,
                    prefixIcon = data.title?.prefixIcon,
                    suffixIcon = data.title?.suffixIcon,
                    prefixText = data.title?.prefixText,
                    suffixText = data.title?.suffixText,
                    isMarkdown = 1,
                    maxLines = data.title?.maxLines ?: 2
                )
            )
        )

        binding.subtitle1.apply {
            // Gravity comes from the subtitle's alignment string and falls back to START when the
            // subtitle or its alignment is null.
            gravity = data.subtitle?.alignment?.getGravityFromString() ?: Gravity.START
        }.bindMarkdownTextDefaults(
            ZTextData.create(
                23,
                TextData(
                    text = data.subtitle?.text,
                    color = data.subtitle?.color,
                    isMarkdown = 1
                )
            )
        )

        binding.rightIcon.apply {
            // A new listener carrying the current data replaces the old one on every bind, so a
            // click always reports the most recently bound item.
            bindIconData(data.rightIconData)
            setOnClickListener(
                IconClickListener(0, this@SnippetBodyCardType16View, data)
            )
        }

        binding.subtitle2.bindMarkdownTextDefaults(
            ZTextData.create(33, data.subtitle2)
        )
        // subtitle3 shows the title of stateInfo, which is the same TextData whose colour tints
        // the line view in the FULL/BOOKED case.
        binding.subtitle3.bindTextDataDefaults(
            ZTextData.create(23, data.stateInfo?.title)
        )
        binding.rightTag.apply {
            bindTextDataDefaults(
                ZTextData.create(22, data.rightTag?.title)
            )
            // override bg
            val gradientColors = data.rightTag?.bgColor?.colors
            // If rightTag or its bgColor is null, no gradient colours are passed and the tag falls
            // back to transparent. Its corners always use fullRadii, whatever radii the card
            // itself has.
            setGradientBackground(
                data = GradientColorData(
                    colors = gradientColors,
                    cornerRadiusArray = fullRadii.toList()
                ),
                defaultColorRes = android.R.color.transparent,
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
            )
            setOnClickListener(
                RightTagClickListener(0, this@SnippetBodyCardType16View, data)
            )
        }

        // A null shouldShowSeparator counts as false. In the true branch the card uses
        // data.cornerRadii (or no rounding) and a zero outline radius. In the false branch the
        // card gets a shape docked by alignment, and data.cornerRadii is not used.
        when (data.shouldShowSeparator == true) {
            true -> {
                when (val gradientData = data.gradientBgColor) {
                    null -> {
                        val fillColor = getColorFromData(context, data.bgColor) ?: defaultBgColor
                        val strokeColor = getColorFromData(context, data.borderColor) ?: defaultBorderColor
                        // The stroke width is read from spanCount, falling back to 1dp. The same
                        // lookup is repeated in every background branch and in the READ override.
                        val strokeWidth = data.spanCount ?: defaultBorderWidth
                        view.setBackgroundWithStroke(
                            bgColor = fillColor,
                            cornerRadii = data.cornerRadii ?: noRadii,
                            strokeColor = strokeColor,
                            strokeWidth = strokeWidth
                        )
                    }
                    else -> {
                        val radii = data.cornerRadii ?: noRadii
                        val strokeColor = getColorFromData(context, data.borderColor) ?: defaultBorderColor
                        val strokeWidth = data.spanCount ?: defaultBorderWidth
                        setLeftRightGradientWithStroke(view, gradientData, radii, strokeColor, strokeWidth)
                    }
                }
                view.setOutlineClipDefault(radius = zeroRadius)
            }
            false -> {
                when (val gradientData = data.gradientBgColor) {
                    null -> {
                        val fillColor = getColorFromData(context, data.bgColor) ?: defaultBgColor
                        val strokeColor = getColorFromData(context, data.borderColor) ?: defaultBorderColor
                        val strokeWidth = data.spanCount ?: defaultBorderWidth
                        view.setBackgroundWithStroke(
                            bgColor = fillColor,
                            cornerRadii = when (data.alignment) {
                                // Only TOP selects bottomRadii; BOTTOM, null and any other
                                // alignment select topRadii.
                                DockSide.TOP -> bottomRadii
                                else -> topRadii
                            },
                            strokeColor = strokeColor,
                            strokeWidth = strokeWidth
                        )
                    }
                    else -> {
                        // ignore radii if set
                        val radii = when(data.alignment) {
                            DockSide.TOP -> bottomRadii
                            else -> topRadii
                        }
                        val strokeColor = getColorFromData(context, data.borderColor) ?: defaultBorderColor
                        val strokeWidth = data.spanCount ?: defaultBorderWidth
                        setLeftRightGradientWithStroke(view, gradientData, radii, strokeColor, strokeWidth)
                    }
                }

                // The outline clip follows alignment: TOP and BOTTOM each get their own rounded
                // outline at cornerRadius, and any other value gets the default clip at that same
                // radius.
                when (data.alignment) {
                    DockSide.TOP -> {
                        view.setTopRoundedOutline(radius = cornerRadius, strokeWidth = 0)
                    }
                    DockSide.BOTTOM -> {
                        view.setBottomRoundedOutline(radius = cornerRadius, strokeWidth = 0)
                    }
                    else -> {
                        view.setOutlineClipDefault(radius = cornerRadius)
                    }
                }
            }
        }

        // A null or non-positive stars value hides both views. With stars = 3, the icon text
        // becomes three filled-star glyphs, each followed by a space, drawn in sushi_purple_500,
        // and the title shows gig_title.
        data.stars?.let {
            binding.apply {
                when {
                    it <= 0 -> {
                        highPayoutIcon.hideView()
                        highPayoutTitle.hideView()
                    }
                    else -> {
                        highPayoutIcon.showView()
                        highPayoutTitle.showView()
                        var stars = ""
                        repeat(it) {
                            stars = StringUtils.concat(stars, R.string.icon_star_filled.resolveString(), " ")
                        }
                        highPayoutIcon.text = stars
                        highPayoutIcon.setTextColor(R.color.sushi_purple_500.resolveColor())
                        highPayoutTitle.text = R.string.gig_title.resolveString()
                    }
                }
            }
        } ?: run {
            binding.highPayoutIcon.hideView()
            binding.highPayoutTitle.hideView()
        }

        // "READ" replaces the background chosen above with a white fill, no rounding, the default
        // border colour and a spanCount-or-1dp stroke. It also restyles the title and subtitle1.
        // Any other status leaves them as the earlier steps set them.
        when(data.visibilityStatus) {
            "READ" -> {
                binding.root.setBackgroundWithStroke(
                    bgColor = defaultBgColor,
                    cornerRadii = noRadii,
                    strokeWidth = data.spanCount ?: defaultBorderWidth,
                    strokeColor = defaultBorderColor
                )
                binding.title.apply {
                    setTextViewType(24)
                    setTextColor(R.color.sushi_grey_900.resolveColor())
                }
                binding.subtitle1.setTextViewType(23)
            }
        }

        // The separator is visible exactly when getBottomSeparator returns a non-null value.
        binding.separator.apply {
            data.getBottomSeparator()?.let {
                showView()
            } ?: run {
                hideView()
            }
        }

        // apply selection flow if needed
        when(data.stateInfo?.state) {
            "FULL", "BOOKED" -> {
                // In FULL or BOOKED the item is marked unchecked and its checkbox and root
                // listeners are removed. The line takes the stateInfo title colour only when that
                // colour resolves; otherwise it keeps the colour from an earlier bind.
                data.checked = false
                binding.checkBox.hideView()
                // update interactions
                binding.checkBox.setOnCheckedChangeListener(null)
                view.setOnClickListener(null)
                binding.lineView.apply {
                    showView()
                    val color = getColorFromData(context, data.stateInfo?.title?.color)
                    color?.let {
                        setBackgroundColor(it)
                    }
                }
            }
            "OPEN" -> {
                // checked is set to true just above, so in this branch it is shouldHideCheckBox
                // alone that decides whether the checkbox and both listeners are removed again.
                data.checked = true
                binding.lineView.hideView()
                binding.checkBox.apply {
                    showView()
                    // update interactions
                    setOnCheckedChangeListener(CheckedChangeListener(0, this@SnippetBodyCardType16View, data))
                    view.setOnClickListener(OpenStateClickListener(0, this@SnippetBodyCardType16View, data))
                    // The checked-change listener is attached before isChecked is set, so if
                    // enabledFlag differs from the current state, CompoundButton calls the new
                    // listener during the bind.
                    isChecked = data.enabledFlag
                    when {
                        data.checked == false ||
                        data.shouldHideCheckBox == true -> {
                            binding.checkBox.hideView()
                            binding.checkBox.setOnCheckedChangeListener(null)
                            view.setOnClickListener(null)
                        }
                        else -> showView()
                    }
                }
                // When enabledFlag is true the line is shown in the green accent; otherwise it is
                // hidden.
                when (data.enabledFlag) {
                    true -> {
                        binding.lineView.apply {
                            showView()
                            setBackgroundColor(accentColor)
                        }
                    }
                    else -> {
                        binding.lineView.hideView()
                    }
                }
            }
            else -> {
                // This branch hides the checkbox and clears its listener. The line visibility keeps
                // whatever an earlier bind of this view left.
                binding.checkBox.hideView()
                binding.checkBox.setOnCheckedChangeListener(null)
                // Any state other than FULL, BOOKED or OPEN, including a null stateInfo, makes a
                // click on the root go to DefaultStateClickListener.
                view.setOnClickListener(DefaultStateClickListener(0, this, data))
            }
        }

        // apply common padding
        listOf(binding.subtitle3, binding.subtitle2, binding.subtitle1, binding.title)
            .filter { it.visibility == View.VISIBLE }
            .forEachIndexed {  index, _view ->
                when (index) {
                    // The list runs bottom to top, so the lowest visible text view gets the 16dp
                    // bottom padding and every visible view above it gets size_6. For example, if
                    // only the title and subtitle1 are visible, subtitle1 gets 16dp and the title
                    // gets size_6.
                    0 -> _view.setPadding(
                        contentPadding,
                        contentPadding,
                        contentPadding,
                        bottomPadding
                    )
                    else -> _view.setPadding(
                        contentPadding,
                        contentPadding,
                        contentPadding,
                        innerBottomPadding
                    )
                }
            }

        listOf(binding.title, binding.subtitle1, binding.subtitle2, binding.subtitle3)
            .filter { it.visibility == View.VISIBLE }
            .forEachIndexed { index, _view ->
                when (index) {
                    // Only the topmost visible view in this top-to-bottom list gets
                    // startPaddingRes as its start padding. The others keep the zero start padding
                    // from the pass above.
                    0 -> _view.setPaddingFromDimens(left = startPaddingRes)
                }
            }

        // left badge
        data.leftBadge?.let {
            // The badge container is shown; its icon, image and small tag come from the leftBadge
            // fields, and the tag's gravity is reset to START on each bind.
            binding.leftBadgeView.showView()
            binding.icon.bindIconData(it.icon)
            binding.leftImage.bindImageVisibility(it.image, null)
            binding.tag.apply {
                gravity = Gravity.START
                setZTagDataWithVisibility(
                    ZTagData.create(
                        TagData(tagText = it.title, tagSize = "small"),
                        tagType = 1
                    )
                )
            }
        } ?: run {
            binding.leftBadgeView.hideView()
        }

        // The switch and the layoutConfig spacing are applied after every other view has been
        // bound.
        setSwitchUI(data)
        setCustomPadding(data)
    }

    /**
     * These are the callbacks a host can supply through the interaction property.
     */
    interface InteractionListener {
        fun onBodyClick()
        fun onBookedClick(data: SnippetBodyCardType16Data?)
        fun onSwitchToggled(data: SnippetBodyCardType16Data?)
        fun onTagClick()
    }

    companion object {
        const val defaultZero = 0
    }
}
