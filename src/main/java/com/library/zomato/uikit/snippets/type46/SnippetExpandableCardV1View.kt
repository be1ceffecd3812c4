/*
 * Renders a card header from SnippetExpandableCardV1Data inside a RecyclerView; the header can be
 * expandable and, optionally, checkable. The constructor reads the stroke, colors, corner radii
 * and paddings once, inflates the layout and gathers the required children into a binding. setData
 * then redraws everything from the header data on each bind. Together, the expanded, checked and
 * checkable flags choose the title color, header background, corner shape and left icon through
 * resolveTextColor and resolveBackgroundColor. Bottom padding is applied last, so it sees the
 * final visibility of the text rows.
 */
package com.library.zomato.uikit.snippets.type46

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.calvizo.storeob.R
import com.library.zomato.uikit.views.ZDrawableConstraintLayout
import com.library.zomato.uikit.views.ZDrawableView
import com.zomato.sushilib.molecules.inputfields.SushiCheckBox
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.utils.setLeftRightGradientBackground
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.ExpandableCardCheckedListener
import unnamed.ClickDispatcher5
import unnamed.ResourceUtils
import unnamed.SnippetClickActionListener
import unnamed.SnippetExpandableCardV1Binding
import unnamed.SnippetViewUtils
import unnamed.StringUtils
import unnamed.ViewFinder
import unnamed.bindIconData
import unnamed.bindTextDataDefaults
import unnamed.getColorFromData
import unnamed.setBackgroundWithStroke

class SnippetExpandableCardV1View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: SnippetExpandableCardV1View.Interaction? = null) : ZDrawableConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<SnippetExpandableCardV1Data> {

    interface Interaction {
        fun onHeaderClicked3()
        fun onCheckToggled()
    }

    /**
     * These values are read once in init and reused on every bind. backgroundColor is white and is
     * also the fallback when a header or icon color is missing.
     */
    private val strokeWidth: Int
    private val strokeColor: Int
    private val backgroundColor: Int
    /**
     * Each radii array holds eight values, an x,y pair per corner. The expanded array keeps the
     * 16dp radius on the first two corners and zeroes the last two. The collapsed array rounds all
     * four corners, and the tag array alternates rounded and square pairs.
     */
    private val expandedCornerRadii: FloatArray
    private val collapsedCornerRadii: FloatArray
    private val tagCornerRadii: FloatArray
    private val binding: SnippetExpandableCardV1Binding
    /**
     * These are the three left-icon states. Two of them share one glyph code and differ only in
     * color.
     */
    private val defaultIcon = IconData(
        code = "e900",
        color = ColorData("grey", "800")
    )
    private val expandedIcon = IconData(
        code = "e900",
        color = ColorData("white")
    )
    private val selectedIcon = IconData(
        code = "e901",
        color = ColorData("white")
    )

    private val defaultTitleColor = ColorData("grey", "800")
    private val defaultSubtitleColor = ColorData("grey", "600")

    /**
     * Side and top padding is 0dp. The first visible text row gets 16dp at the bottom and every
     * later one gets 6dp.
     */
    private val sidePadding = ResourceUtils.getDimenPixels(R.dimen.dimen_0dp)
    private val firstItemBottomPadding = ResourceUtils.getDimenPixels(R.dimen.dimen_16dp)
    private val itemBottomPadding = ResourceUtils.getDimenPixels(R.dimen.dimen_6dp)


    companion object {
        // This index is passed to the left-icon click listener, and the root listener uses
        // INITIAL_INDEX + 1. The padding loop also uses it to find the first visible row.
        private const val INITIAL_INDEX = 0

        // A checkable card that is collapsed and unchecked uses the fallback color
        private fun resolveTextColor(
            presentation: CardHeaderData?,
            titleColor: ColorData?,
            subTitleColor: ColorData?
        ): ColorData? {
            // Only a checkable, collapsed, unchecked card gets the third argument. Every other
            // case returns titleColor, including a null header or a null isExpanded. Example:
            // isCheckable = true, isExpanded = false and checked = false give defaultTitleColor
            // for the title.
            if (presentation?.isCheckable == false) {
                return titleColor
            }
            if (presentation?.isCheckable == true && presentation.isExpanded == false) {
                return if (presentation.checked == true) titleColor else subTitleColor
            }
            if (presentation?.isCheckable == true && presentation.isExpanded == true) {
                return titleColor
            }
            return titleColor
        }
    }

    /**
     * The background color comes from the same rule setData uses, and the radii depend only on
     * isExpanded. A null isExpanded, as with a null header, gets the expanded shape.
     */
    private fun setHeaderUI(headerData: CardHeaderData?) {
        setBackgroundWithStroke(
            binding.headerContainer,
            resolveBackgroundColor(headerData),
            when {
                headerData?.isExpanded == true -> expandedCornerRadii
                headerData?.isExpanded == false -> collapsedCornerRadii
                else -> expandedCornerRadii
            },
            strokeColor,
            strokeWidth
        )
    }

    /**
     * The header's bgColor is used, or white when it resolves to null. A checkable, collapsed,
     * unchecked card stays white instead. A null header, or a checkable card whose isExpanded is
     * null, also falls through to white.
     */
    fun resolveBackgroundColor(cardHeaderData: CardHeaderData?): Int {
        val cardBgColor =
            getColorFromData(this.context, cardHeaderData?.bgColor) ?: backgroundColor
        if (cardHeaderData?.isCheckable == false) {
            return cardBgColor
        }
        if (cardHeaderData?.isCheckable == true && cardHeaderData.isExpanded == false) {
            return if (cardHeaderData.checked == true) {
                cardBgColor
            } else {
                backgroundColor
            }
        }
        if (cardHeaderData?.isCheckable == true && cardHeaderData.isExpanded == true) {
            return cardBgColor
        }
        return backgroundColor
    }

    /**
     * The property initializers above run before this block, so the icons and padding dimens
     * already exist. Every val without an initializer must be assigned here.
     */
    init {
        val radius = ResourceUtils.getDimenFloat(R.dimen.dimen_16dp)
        strokeWidth = ResourceUtils.getDimenPixels(R.dimen.corner_stroke_one)
        strokeColor = ResourceUtils.getColor(R.color.sushi_grey_200)
        backgroundColor =
            ColorUtils.getColor(this.context, R.color.sushi_white)
        val zeroRadius = ResourceUtils.getDimenFloat(R.dimen.dimen_0dp)
        expandedCornerRadii = floatArrayOf(radius,radius,radius,radius,zeroRadius,zeroRadius,zeroRadius,zeroRadius)
        collapsedCornerRadii = floatArrayOf(radius,radius,radius,radius,radius,radius,radius,radius)
        tagCornerRadii = floatArrayOf(radius,radius,zeroRadius,zeroRadius,radius,radius,zeroRadius,zeroRadius)
        LayoutInflater.from(ctx).inflate(R.layout.snippet_expandable_card_v1, this)

        // Looks up a required child; the first missing one fails with its resource name
        fun <T : View> requireView(id: Int): T =
            ViewFinder.findChildViewById<T>(this, id)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        // Each lookup throws on a missing child, so a layout without any of these ids fails at
        // construction rather than on the first bind.
        val checkBox = requireView<SushiCheckBox>(R.id.check_box)
        val headerContainer = requireView<ZDrawableView>(R.id.header_container)
        val highPayoutGroup = requireView<Group>(R.id.high_payout_group)
        // The barrier results are discarded; these calls only require that the barriers exist.
        requireView<Barrier>(R.id.left_barrier)
        val leftIcon = requireView<ZIconFontTextView>(R.id.left_icon)
        val rightIcon = requireView<ZIconFontTextView>(com.razorpay.R.id.right_icon)
        val subtitle1 = requireView<ZTextView>(R.id.subtitle1)
        val subtitle2Icon = requireView<ZIconFontTextView>(R.id.subtitle2_icon)
        val subtitle2Text = requireView<ZTextView>(R.id.subtitle2_text)
        val subtitle3 = requireView<ZTextView>(R.id.subtitle3)
        val title = requireView<ZTextView>(com.razorpay.R.id.title)
        requireView<Barrier>(R.id.top_bar_bottom_barrier)
        val topTag = requireView<ZTextView>(R.id.top_tag)
        binding = SnippetExpandableCardV1Binding(
            this,
            checkBox,
            headerContainer,
            highPayoutGroup,
            leftIcon,
            rightIcon,
            subtitle1,
            subtitle2Icon,
            subtitle2Text,
            subtitle3,
            title,
            topTag
        )
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Optional children are shown or hidden in both branches of each condition, and their
     * listeners are set or cleared, so a recycled view keeps nothing from its previous item. Null
     * data hides every optional child and uses the fallback colors.
     */
    override fun setData(data: SnippetExpandableCardV1Data?) {
        val headerData = data?.headerData
        with(binding) {
            // Tag View Setup
            val topTagData = headerData?.topTagData
            topTag.apply {
                if (topTagData != null) {
                    bindTextDataDefaults(this, ZTextData.create(34, topTagData.tagText))
                    val gradientData =
                        topTagData?.gradientColorData ?: GradientColorData()
                    setLeftRightGradientBackground(this, gradientData, tagCornerRadii)
                    SnippetViewUtils.showView(this)
                } else {
                    SnippetViewUtils.hideView(this)
                }
            }

            // Card Title Setup
            bindTextDataDefaults(title, ZTextData.create(
                34,
                TextData(
                    headerData?.title?.text,
                    resolveTextColor(
                        headerData,
                        headerData?.title?.color,
                        defaultTitleColor
                    ),
                    headerData?.title?.font
                )
            ))

            // Card Subtitle Setup
            bindTextDataDefaults(subtitle1, ZTextData.create(
                23,
                TextData(
                    headerData?.subtitle?.text,
                    resolveTextColor(headerData, headerData?.subtitle?.color, defaultSubtitleColor)
                )
            ))

            // Subtitle3 Setup
            bindTextDataDefaults(subtitle3, ZTextData.create(
                23,
                headerData?.subtitle3
            ))
            val gigGroup = highPayoutGroup
            // Stars are shown only on collapsed cards with a positive count
            if (headerData?.stars != null && headerData?.isExpanded == false) {
                val stars = headerData?.stars
                if (stars != null && stars > 0) {
                    SnippetViewUtils.showView(gigGroup)

                    // joinWith runs once per star, starting from an empty string with a single
                    // space as the separator.
                    val starText = (0 until stars).fold("") { acc, _ ->
                        StringUtils.joinWith(acc, ResourceUtils.getString(R.string.icon_star_filled), " ")
                    }
                    subtitle2Icon.setText(starText)
                    subtitle2Icon.setTextColor(ResourceUtils.getColor(R.color.sushi_purple_500))
                    subtitle2Text.setText(ResourceUtils.getString(R.string.gig_title))

                } else {
                    SnippetViewUtils.hideView(gigGroup)
                }
            } else {
                SnippetViewUtils.hideView(gigGroup)
            }

            // Left Icon Setup
            val leftIcon = leftIcon
            // Expanded takes precedence over checked, so an expanded card always shows
            // selectedIcon. Otherwise checked picks between expandedIcon and defaultIcon.
            if (headerData?.leftIconData != null) {
                if (headerData.isExpanded == true) {
                    leftIcon.bindIconData(selectedIcon)
                } else if (headerData.checked) {
                    leftIcon.bindIconData(expandedIcon)
                } else {
                    leftIcon.bindIconData(defaultIcon)
                }

                SnippetViewUtils.showView(leftIcon)
            } else {
                SnippetViewUtils.hideView(leftIcon)
            }
            // This listener is attached on every bind, but the non-checkable branch below clears
            // it. As a result, only checkable cards keep a clickable left icon.
            leftIcon.setOnClickListener(
                SnippetClickActionListener(
                    INITIAL_INDEX,
                    this@SnippetExpandableCardV1View,
                    data
                )
            )

            val rightIcon = rightIcon
            if (headerData?.rightIconData != null) {
                // This local data shadows the bound item; the checkbox and root listeners further
                // down still receive the outer item.
                val data = headerData.rightIconData
                SnippetViewUtils.showView(rightIcon)
                rightIcon.apply {
                    text = data?.code
                    // A missing size falls back to 28, and a missing or unresolved color falls
                    // back to white.
                    setTextSize(data?.size?.toFloat() ?: 28f)
                    setTextColor(getColorFromData(this.context, data?.color) ?: backgroundColor)
                }
            } else {
                SnippetViewUtils.hideView(rightIcon)
            }

            // Only checkable cards get the checkbox and the root click. The root listener uses
            // index 1, which differs from the left icon's 0.
            if (headerData?.isCheckable == true) {
                SnippetViewUtils.showView(checkBox)
                // The previous listener is cleared and isChecked is assigned before the new
                // listener is attached, so binding does not notify it.
                checkBox.setOnCheckedChangeListener(null)
                checkBox.isChecked = if (headerData.checked == true) true else false
                checkBox.setOnCheckedChangeListener(
                    ExpandableCardCheckedListener(
                        data,
                        this@SnippetExpandableCardV1View
                    )
                )
                root.setOnClickListener(
                    ClickDispatcher5(
                        INITIAL_INDEX + 1,
                        data,
                        this@SnippetExpandableCardV1View
                    )
                )
            } else {
                // Clearing the listeners stops a view that last showed a checkable card from
                // reacting with its old item.
                SnippetViewUtils.hideView(checkBox)
                checkBox.setOnCheckedChangeListener(null)
                root.setOnClickListener(null)
                leftIcon.setOnClickListener(null)
            }

            // Both this color and the stroked background in setHeaderUI use resolveBackgroundColor
            // on the same header, so they stay in step.
            headerContainer.setZColor(resolveBackgroundColor(headerData))
            setHeaderUI(headerData)

            // The list order sets priority: the earliest row that is still visible gets the larger
            // bottom padding.
            val views = listOf<View>(subtitle3, highPayoutGroup, subtitle1, title)

            // Only visible views get padding; the first one gets the larger bottom padding
            views.filter { it.visibility == VISIBLE }
            .forEachIndexed { index, view ->
                val padding = sidePadding
                // Example: if subtitle3 and the group are not VISIBLE, subtitle1 becomes index 0
                // and gets 16dp, and title gets 6dp. INVISIBLE and GONE views are skipped and keep
                // their previous padding.
                when {
                    index == INITIAL_INDEX -> {
                        view.setPadding(
                            padding,
                            padding,
                            padding,
                            firstItemBottomPadding
                        )
                    }
                    else -> {
                        view.setPadding(padding, padding, padding, itemBottomPadding)
                    }
                }
            }
        }
    }
}
