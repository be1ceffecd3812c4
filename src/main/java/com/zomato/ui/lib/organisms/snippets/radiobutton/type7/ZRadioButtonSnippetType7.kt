/*
 * A white, rounded, elevated card with a radio button that binds SnippetDataType41 and, when
 * checked, reveals a second subtitle, a separator and an inner single-column list of image-text
 * snippets. Each setData call detaches the radio listener, builds a fresh LoadMoreAdapter, binds
 * the views from the checked flag, then reattaches the listener. Taps inside the list reach the
 * anonymous listener from getSlotInteraction. It moves isSelected between the adapter's items,
 * refreshes the old and new rows on a later frame and notifies the Interaction.
 */
package com.zomato.ui.lib.organisms.snippets.radiobutton.type7

import android.animation.AnimatorInflater
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LayoutAnimationController
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.atom.ZRadioButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.image.ImageFilter
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.ZV3ImageTextSnippetDataType25
import unnamed.DataBindable
import unnamed.EventLoggerUtils
import unnamed.ImageTextType25Listener
import unnamed.LoadMoreAdapter
import unnamed.RadioCheckedListener
import unnamed.SnippetDataType41
import unnamed.SnippetStateSetter
import unnamed.SpacingItemDecoration2
import unnamed.SpacingProviderFactory
import unnamed.TrackingEventSender
import unnamed.ViewClickHandler3
import unnamed.ZV3ImageTextSnippetAdapter
import unnamed.applyImageFilter
import unnamed.bindMarkdownTextDefaults
import unnamed.bindZImageVisibility
import unnamed.getColorFromData
import unnamed.getPixelOffset
import unnamed.getThemeColor
import unnamed.getTypefaceForWeight
import unnamed.setBackgroundRounded
import unnamed.setImageSizeAspectRatio
import unnamed.setOutlineShadowColors
import unnamed.setPaddingDefaults

class ZRadioButtonSnippetType7(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs),
    DataBindable<SnippetDataType41> {
    /**
     * Still null while init runs, so the recycler first gets a null adapter; setData installs the
     * real one.
     */
    var adapter: LoadMoreAdapter? = null
    @JvmField
    internal var data: SnippetDataType41? = null
    var interaction: Interaction? = null

    /**
     * Ratio and size dimension go together into setImageSizeAspectRatio on every bind.
     */
    private val aspectRatio: Float = 1.167f
    private val sizeDimen: Int = R.dimen.size_48

    /**
     * One instance is built with this view and reattached at the end of each setData.
     */
    private val checkedChangeListener: RadioCheckedListener = RadioCheckedListener(this)

    private val title: ZTextView?
    private val tag: ZTag?
    private val subtitle: ZTextView?
    private val subtitle2: ZTextView?
    private val image: ZRoundedImageView?
    var separator: ZSeparator?
    private val separator2: ZSeparator?
    internal val radioButton: ZRadioButton?
    val recyclerView: ZTouchInterceptRecyclerView?

    init {
        val layout = R.layout.layout_radio_button_type_7
        // Inflating with this as the root makes the layout's children direct children of the card,
        // so the lookups below find them.
        inflate(context, layout, this)
        title = findViewById(R.id.title)
        tag = findViewById(R.id.tag)
        subtitle = findViewById(R.id.subtitle)
        subtitle2 = findViewById(R.id.subtitle_2)
        val subtitle3: StaticTextView? = findViewById(R.id.subtitle_3)
        image = findViewById(R.id.image)
        separator = findViewById(R.id.separator)
        separator2 = findViewById(R.id.separator_2)
        radioButton = findViewById(R.id.radioButton)
        separator = findViewById(R.id.separator)
        recyclerView = findViewById(R.id.rv)

        recyclerView?.setAdapter(adapter)
        // With a span count of 1 the grid manager lays items out as a single column.
        recyclerView?.layoutManager = SpanLayoutConfigGridLayoutManager(context, 1)
        recyclerView?.addItemDecoration(SpacingItemDecoration2(SpacingProviderFactory()))

        elevation = getPixelOffset(context, R.dimen.sushi_spacing_micro).toFloat()
        setOutlineShadowColors(
            this,
            ContextCompat.getColor(context, R.color.color_transparent),
            ContextCompat.getColor(context, R.color.sushi_grey_400)
        )
        val headerBgColor = resources.getColor(R.color.sushi_white)
        val headerBgRadius = resources.getDimension(R.dimen.sushi_spacing_extra)
        setBackgroundRounded(headerBgRadius, headerBgColor, this)
        // The state-list animator scales the card as its view state changes, for example when
        // pressed.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        subtitle?.setCompoundDrawablePadding(
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
        )
        subtitle2?.setCompoundDrawablePadding(
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
        )
    }

    override fun setData(data: SnippetDataType41?) {
        this.data = data
        // Detaching first means setting isChecked further down does not fire the listener while
        // binding.
        radioButton?.setOnCheckedChangeListener(null)
        // A new adapter on every bind discards earlier rows; the slot listener reads the adapter
        // field at tap time, so it always works on the current one.
        adapter = LoadMoreAdapter(
            arrayListOf(
                ZV3ImageTextSnippetAdapter(
                    getSlotInteraction() as? ImageTextType25Listener,
                    2
                )
            )
        )
        recyclerView?.setAdapter(adapter)
        image?.let {
            it.setImageSizeAspectRatio(null as ImageData?, aspectRatio, sizeDimen)
            it.bindZImageVisibility(null, null)
            // The checked flag is always null here, so this is never true
            val imageFilter: ImageFilter? =
                if (this.data != null && null == true) {
                    ImageFilter("grayscale", null)
                } else {
                    null
                }
            it.applyImageFilter(imageFilter)
            // The same always-false condition leaves the image at full opacity.
            it.alpha = if (this.data != null && null == true) 0.5f else 1.0f
        }

        title?.bindMarkdownTextDefaults(null)
        subtitle?.bindMarkdownTextDefaults(null)
        subtitle2?.bindMarkdownTextDefaults(null)
        // The two subtitles are exclusive: checked shows subtitle2 only, while unchecked or null
        // data shows subtitle only.
        subtitle2?.visibility =
            if (this.data?.isChecked == true) View.VISIBLE else View.GONE
        subtitle?.visibility =
            if (this.data?.isChecked != true) View.VISIBLE else View.GONE
        radioButton?.let {
            it.isChecked = this.data?.isChecked ?: false
            // The same condition keeps the button enabled and tinted with the theme's
            // themeColor500.
            it.isEnabled = !(this.data != null && null == true)
            val color =
                if (this.data != null && null == true) {
                    it.resources.getColor(R.color.sushi_grey_300)
                } else {
                    it.context.getThemeColor(R.attr.themeColor500)
                }
            it.buttonTintList = ColorStateList.valueOf(color)
        }

        separator2?.visibility = View.GONE

        // Separator and list follow the same checked flag as subtitle2.
        separator?.visibility =
            if (this.data?.isChecked == true) View.VISIBLE else View.GONE

        recyclerView?.visibility =
            if (this.data?.isChecked == true) View.VISIBLE else View.GONE

        adapter?.notifyDataSetChanged()

        recyclerView?.let {
            // Each row fades in over 350 ms while sliding in from 30% of its own width to the
            // left. A delay of 0.1 staggers rows by 0.1 × 350 = 35 ms, so the third row starts
            // after 70 ms.
            val animationSet = AnimationSet(true)

            val fadeIn = AlphaAnimation(0.0f, 1.0f)
            val translate = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, -1 * 0.3f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f
            )

            translate.duration = 350L
            fadeIn.duration = 350L

            animationSet.addAnimation(fadeIn)
            animationSet.addAnimation(translate)

            val lc = LayoutAnimationController(
                animationSet,
                0.1f
            )

            lc.order = LayoutAnimationController.ORDER_NORMAL
            it.layoutAnimation = lc
        }
        // Runs only when the snippet is checked, since that is when the list is visible.
        if (recyclerView?.visibility == View.VISIBLE) {
            startLayoutAnimation()
        }

        tag?.setTagData(null)
        tag?.typeface = getTypefaceForWeight(null, context)
        tag?.let {
            // Falls back to white when getColorFromData yields no color.
            val backgroundColor = getColorFromData(context, null) ?: resources.getColor(R.color.sushi_white)
            setBackgroundRounded(
                resources.getDimension(R.dimen.sushi_spacing_mini),
                backgroundColor,
                it
            )
        }
        tag?.setPaddingDefaults(start = R.dimen.sushi_spacing_nano, top = R.dimen.sushi_spacing_nano, end = R.dimen.sushi_spacing_nano, bottom = R.dimen.sushi_spacing_nano)
        // getDimension returns pixels, so the size is set in px units to avoid scaling it a second
        // time.
        tag?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(ZTextView.getTextSizeRes(11)))
        setOnClickListener(ViewClickHandler3(this, 5))
        // Reattached only after isChecked was set, so just later user toggles reach the listener.
        radioButton?.setOnCheckedChangeListener(checkedChangeListener)

        subtitle?.setPaddingDefaults(
            start = R.dimen.sushi_spacing_femto,
            top = R.dimen.sushi_spacing_femto,
            end = R.dimen.sushi_spacing_femto,
            bottom = R.dimen.sushi_spacing_femto
        )

        // Repeats the background from init on every bind.
        val headerBgColor = resources.getColor(R.color.sushi_white)
        val headerBgRadius = resources.getDimension(R.dimen.sushi_spacing_extra)
        setBackgroundRounded(headerBgRadius, headerBgColor, this)

        val params = recyclerView?.layoutParams as? ConstraintLayout.LayoutParams
        // Pins the list's top below the separator, or to NO_ID when there is no separator.
        params?.topToBottom = separator?.id ?: View.NO_ID
        recyclerView?.layoutParams = params

        // Only a checked card scans its rows. onCheckedPrepared fires even when the list is empty,
        // and onSelectionUpdated fires only if some row is selected.
        if (this.data?.isChecked == true) {
            val children =
                adapter?.items?.filterIsInstance<SnippetStateSetter>()
            var checkedIndex = -1
            interaction?.onCheckedPrepared(this.data)
            if (!children.isNullOrEmpty()) {
                // Later matches overwrite earlier ones, so with rows 0 and 2 selected,
                // checkedIndex ends at 2.
                children.forEachIndexed { index, child ->
                    if (child.isSelected == true) {
                        checkedIndex = index
                    }
                }
                if (checkedIndex != -1) {
                    // Posting runs the row refresh on a later pass of the message queue instead of
                    // inside this bind.
                    recyclerView?.post {
                        adapter?.notifyItemChanged(checkedIndex)
                    }
                    interaction?.onSelectionUpdated()
                }
            }
        }
    }

    /**
     * Returns Any?, which setData casts back to ImageTextType25Listener; run only yields the
     * object.
     */
    private fun getSlotInteraction(): Any? {
        return run {
            object : ImageTextType25Listener {
                override fun onSnippetSelected(data: ZV3ImageTextSnippetDataType25?) {
                    // Taps on inactive or already-selected snippets are ignored. With null data
                    // the check passes, and every row whose id is null becomes selected.
                    if (data?.isInactive != true && data?.isSelected != true) {
                        val children =
                            adapter?.items?.filterIsInstance<ZV3ImageTextSnippetDataType25>()
                        var currentIndex = -1
                        var checkedIndex = -1
                        // A single pass records the row that was selected and sets the new
                        // selection by id. If row 1 was selected and row 3 is tapped, currentIndex
                        // is 1, checkedIndex is 3, and both rows are refreshed.
                        children?.forEachIndexed { index, child ->
                            if (child.isSelected == true) {
                                currentIndex = index
                            }
                            child.isSelected = child.id == data?.id
                            if (child.isSelected == true) {
                                checkedIndex = index
                            }
                        }
                        // Both refreshes are posted so they run after the current tap handling
                        // finishes, and a -1 index is skipped.
                        recyclerView?.post {
                            if (currentIndex != -1) {
                                adapter?.notifyItemChanged(currentIndex)
                            }
                            if (checkedIndex != -1) {
                                adapter?.notifyItemChanged(checkedIndex)
                            }
                        }
                        interaction?.onSelectionUpdated()
                        // Tracking happens only when a logger is set; onLoading is called on it
                        // before the selection event is sent.
                        EventLoggerUtils.logger?.let {
                            it.onLoading()
                            TrackingEventSender.trackWithType(data, "selection", null)
                        }
                    }
                }

                /**
                 * Tooltip actions from the list rows are deliberately ignored.
                 */
                override fun onTooltipAction(
                    tooltipData: TooltipActionData,
                    parentAdapterPosition: Int,
                    bottomSheetTip: View?
                ) {
                }
            }
        }
    }

    /**
     * Callbacks to the host: onCheckedPrepared comes from setData for a checked card, and
     * onSelectionUpdated comes after any selection change, from binding or from a tap.
     */
    interface Interaction {
        fun onDataChanged(data: SnippetDataType41?)
        fun onSelectionUpdated()
        fun onCheckedPrepared(data: SnippetDataType41?)
    }

}
