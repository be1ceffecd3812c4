/*
 * Shows one timeline snippet: init inflates the layout into this ConstraintLayout, looks up each
 * required child and stores it in a TimelineSnippetBinding, failing at once if a child is missing.
 * setData first draws the boundary backgrounds from the data. It then shows or hides the
 * separator, the four card separators, both icons, title and subtitle, and sets margins, boundary
 * text and content. Separators, icons, title and subtitle are hidden when their data is null, so a
 * reused view does not keep them from an earlier item.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvizo.storeob.R
import com.library.zomato.uikit.views.ZDrawableConstraintLayout
import com.library.zomato.uikit.views.ZDrawableView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.lib.snippets.separatornew.NitroZSeparator

class TimelineSnippetView(ctx: Context) : ZDrawableConstraintLayout(ctx, null, 0), DataBindable<TimelineSnippetData> {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Built once in init and only read afterwards; every view reference here is non-null, because
     * a missing child stops construction.
     */
    val binding: TimelineSnippetBinding

    init {
        // Passing this as root attaches the inflated children to this view, which is why the
        // lookups below search this.
        LayoutInflater.from(context).inflate(R.layout.timeline_view_snippet_type_8, this)

        // Fails with the resource name of the first required child view that is missing
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val boundaryTextView = ViewBindingUtils.findChildViewById<ZTextView>(this, R.id.boundary_text_view)
            ?: missingView(R.id.boundary_text_view)
        val boundaryView = ViewBindingUtils.findChildViewById<ZDrawableView>(this, R.id.boundary_view)
            ?: missingView(R.id.boundary_view)
        val content = ViewBindingUtils.findChildViewById<ZTextView>(this, com.razorpay.R.id.content)
            ?: missingView(com.razorpay.R.id.content)
        val leftIcon = ViewBindingUtils.findChildViewById<ZIconFontTextView>(this, R.id.left_icon)
            ?: missingView(R.id.left_icon)
        val bottomInsideCardSeparator =
            ViewBindingUtils.findChildViewById<NitroZSeparator>(this, R.id.line_indicator_bottom_inside_card)
                ?: missingView(R.id.line_indicator_bottom_inside_card)
        val bottomOutsideCardSeparator =
            ViewBindingUtils.findChildViewById<NitroZSeparator>(this, R.id.line_indicator_bottom_outside_card)
                ?: missingView(R.id.line_indicator_bottom_outside_card)
        val topInsideCardSeparator =
            ViewBindingUtils.findChildViewById<NitroZSeparator>(this, R.id.line_indicator_top_inside_card)
                ?: missingView(R.id.line_indicator_top_inside_card)
        val topOutsideCardSeparator =
            ViewBindingUtils.findChildViewById<NitroZSeparator>(this, R.id.line_indicator_top_outside_card)
                ?: missingView(R.id.line_indicator_top_outside_card)
        val rightIcon = ViewBindingUtils.findChildViewById<ZIconFontTextView>(this, com.razorpay.R.id.right_icon)
            ?: missingView(com.razorpay.R.id.right_icon)
        val separator = ViewBindingUtils.findChildViewById<ZSeparator>(this, R.id.separator)
            ?: missingView(R.id.separator)
        val subtitle = ViewBindingUtils.findChildViewById<ZTextView>(this, R.id.subtitle)
            ?: missingView(R.id.subtitle)
        // The text container is only checked for presence; it is not passed to the binding.
        ViewBindingUtils.findChildViewById<LinearLayout>(this, R.id.text_container)
            ?: missingView(R.id.text_container)
        val title = ViewBindingUtils.findChildViewById<ZTextView>(this, com.razorpay.R.id.title)
            ?: missingView(com.razorpay.R.id.title)

        // The arguments are positional, so views of the same type, such as the four separators,
        // must stay in the order the binding declares.
        binding = TimelineSnippetBinding(
            this,
            boundaryTextView,
            boundaryView,
            content,
            leftIcon,
            bottomInsideCardSeparator,
            bottomOutsideCardSeparator,
            topInsideCardSeparator,
            topOutsideCardSeparator,
            rightIcon,
            separator,
            subtitle,
            title
        )
        // Fills the parent's width and wraps the content's height.
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Sets the boundary text and boundary view backgrounds. Colors absent from the data fall back
     * to white, and a missing boundaryStroke gives a white stroke of dimen_0dp width, where first
     * is the width and second the color.
     */
    private fun setupCornerRadius(km: TimelineSnippetData) {
        // Both radii are read from resources on each call and fill the eight-value radius arrays,
        // each written as four values of one radius followed by four of the other.
        val communicationCardTimelineCornerRadius = ResourceUtils.getDimension(R.dimen.dimen_8dp)
        val communicationCardPadding = ResourceUtils.getDimension(R.dimen.dimen_0)
        // Example: null or blank boundary text makes f the dimen_8dp radius, so all eight boundary
        // view radii equal it; any non-blank text makes f the dimen_0 value, so only the last four
        // stay at dimen_8dp.
        val f = if(km.boundaryText?.text.isNullOrBlank()) {
            communicationCardTimelineCornerRadius
        } else {
            communicationCardPadding
        }
        // set corner radius for boundary text view
        binding.boundaryTextView.setBackgroundWithCornerRadii(
            cornerRadii = floatArrayOf(
                communicationCardTimelineCornerRadius,
                communicationCardTimelineCornerRadius,
                communicationCardTimelineCornerRadius,
                communicationCardTimelineCornerRadius,
                communicationCardPadding,
                communicationCardPadding,
                communicationCardPadding,
                communicationCardPadding
            ),
            bgColor = km.boundaryTextBackgroundColor ?: ResourceUtils.getColor(R.color.sushi_white)
        )

        // set corner radius for boundary view
        binding.boundaryView.setBackgroundWithStroke(
            cornerRadii = floatArrayOf(
                f, f, f, f,
                communicationCardTimelineCornerRadius,
                communicationCardTimelineCornerRadius,
                communicationCardTimelineCornerRadius,
                communicationCardTimelineCornerRadius
            ),
            bgColor = km.boundaryViewBackgroundColor ?: ResourceUtils.getColor(R.color.sushi_white),
            strokeColor = km.boundaryStroke?.second ?: ResourceUtils.getColor(R.color.sushi_white),
            strokeWidth = km.boundaryStroke?.first ?: ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0dp)
        )
    }

    /**
     * A null item returns early and leaves the view as it was; otherwise the backgrounds are drawn
     * before the parts are shown or hidden.
     */
    override fun setData(km: TimelineSnippetData?) {
        km ?: return
        setupCornerRadius(km)
        
        // Bare names inside this block, such as showSeparator and margins, are properties of km.
        km.run {
            // showSeparator is nullable, and null counts as false, which hides the separator.
            when (showSeparator == true) {
                true -> binding.separator.showView()
                false -> binding.separator.hideView()
            }

            // Separator states
            separatorStates?.let {
                // firstState through fourthState drive the top outside, top inside, bottom inside
                // and bottom outside separators. A present state shows its separator, sets the
                // color from errorCode and the type from sequenceNumber, using 6 when that is
                // null; a null state hides it.
                binding.run {
                    topOutsideCardSeparator.run {
                        it.firstState?.run {
                            showView()
                            setSeparatorColor(errorCode)
                            setZSeparatorType(sequenceNumber ?: 6)
                        } ?: hideView()

                    }

                    topInsideCardSeparator.run {
                        it.secondState?.run {
                            showView()
                            setSeparatorColor(errorCode)
                            setZSeparatorType(sequenceNumber ?: 6)
                        } ?: hideView()
                    }

                    bottomInsideCardSeparator.run {
                        it.thirdState?.run {
                            showView()
                            setSeparatorColor(errorCode)
                            setZSeparatorType(sequenceNumber ?: 6)
                        } ?: hideView()
                    }

                    bottomOutsideCardSeparator.run {
                        it.fourthState?.run {
                            showView()
                            setSeparatorColor(errorCode)
                            setZSeparatorType(sequenceNumber ?: 6)
                        } ?: hideView()
                    }
                }
            }

            // Without separatorStates the block above is skipped, so all four card separators are
            // hidden here instead.
            if (separatorStates == null) {
                binding.topOutsideCardSeparator.hideView()
                binding.topInsideCardSeparator.hideView()
                binding.bottomInsideCardSeparator.hideView()
                binding.bottomOutsideCardSeparator.hideView()
            }

            // Left icon
            binding.leftIcon.run {
                // Shown only when leftIconStyle is set, otherwise hidden. Dimensions are applied
                // twice with the same values, and the final setTextColor decides the color: the
                // icon's color, or black when the icon is null.
                leftIconStyle?.let {
                    showView()
                    text = it.icon?.icon
                    // The icon size goes to textSize, which TextView reads in scaled pixels.
                    it.icon?.size?.let { size -> textSize = size.toFloat() }
                    it.dimensions?.let { dim ->
                        setViewSize(dim.first, dim.second)
                    }
                    it.icon?.let { icon -> setTextColor(icon.getColor(context)) }
                    // A non-null spacing is passed as the color resource for the background tint;
                    // null gives a white tint.
                    it.spacing?.let {
                        backgroundTintList = ResourceUtils.getColorStateList(it)
                    } ?: run {
                        backgroundTintList =
                            ResourceUtils.getColorStateList(R.color.sushi_white)
                    }
                    it.dimensions?.let { dim ->
                        setViewSize(dim.first, dim.second)
                    }
                    setTextColor(it.icon?.getColor(context) ?: ResourceUtils.getColor(R.color.sushi_black))
                } ?: hideView()
            }

            // Texts
            binding.title.run {
                // Title and subtitle are shown only when they have text, which is bound with the
                // markdown defaults.
                titleText?.let {
                    showView()
                    bindMarkdownTextDefaults(it)
                } ?: hideView()
            }

            binding.subtitle.run {
                subtitleText?.let {
                    showView()
                    bindMarkdownTextDefaults(it)
                } ?: hideView()
            }

            // Right icon
            binding.rightIcon.run {
                // Same steps as the left icon, driven by rightIconStyle.
                rightIconStyle?.let {
                    showView()
                    text = it.icon?.icon
                    it.icon?.size?.let { size -> textSize = size.toFloat() }
                    it.dimensions?.let { dim ->
                        setViewSize(dim.first, dim.second)
                    }
                    it.icon?.let { icon -> setTextColor(icon.getColor(context)) }
                    it.spacing?.let {
                        backgroundTintList = ResourceUtils.getColorStateList(it)
                    } ?: run {
                        backgroundTintList =
                            ResourceUtils.getColorStateList(R.color.sushi_white)
                    }
                    it.dimensions?.let { dim ->
                        setViewSize(dim.first, dim.second)
                    }
                    setTextColor(
                        it.icon?.getColor(context) ?: ResourceUtils.getColor(R.color.sushi_black)
                    )
                } ?: hideView()
            }

            // Tap action: its handler (TimelineClickDispatcher) exists nowhere, and no data makes the
            // snippet clickable (TimelineType8SnippetData.createViewData leaves isClickable false).

            // Margins
            margins?.let { setMarginsFromResources(it.left, it.top, it.right, it.bottom) }

            // Right Icon click listener: its handler (SnippetClickListener6) exists nowhere and no
            // data sets rightIconClickable, so the listener is only cleared, and a reused view does
            // not keep an earlier handler.
            binding.rightIcon.setOnClickListener(null)

            // Snippet boundary text
            binding.boundaryTextView.bindMarkdownTextDefaults(boundaryText)

            // Snippet boundary view
            binding.boundaryView.run {
                // Boundary margins come from the data's resource ids in left, top, right, bottom
                // order; without them the view gets 0dp sides and 6dp top and bottom.
                boundaryMargins?.let { setMarginsFromResources(it.left, it.top, it.right, it.bottom) }
                    ?: setMarginsFromResources(
                        R.dimen.dimen_0dp,
                        R.dimen.dimen_6dp,
                        R.dimen.dimen_0dp,
                        R.dimen.dimen_6dp
                    )
            }

            // Content
            binding.content.bindTextDataDefaults(contentText)
        }
    }
}
