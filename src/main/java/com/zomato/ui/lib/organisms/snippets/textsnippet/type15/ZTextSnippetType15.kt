/*
 * Builds a dark-styled snippet from TextSnippetType15Data: a title row with an optional tappable
 * suffix and title button, two subtitles, a right-hand title, image and button, and an optional
 * tooltip strip. setData stores the data in currentData before binding anything, and every click
 * lambda and setLoading read currentData when they run, so callbacks always report the most
 * recently bound data. The tooltip section is bound last through toolTipBinding, which also
 * reapplies the loader flag kept on the data. setLoading may be called later to toggle that loader
 * without a full rebind.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type15

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.ToolTipBackgroundView
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34BottomToolTipData
import com.zomato.ui.lib.utils.setImageViewSize
import unnamed.ColorUtils
import unnamed.DashedUnderlineConfig
import unnamed.DashedUnderlineSpan
import unnamed.DataBindable
import unnamed.LoadingStatePayload
import unnamed.MultiTaskRunnable
import unnamed.ViewClickDispatcher2
import unnamed.TrackingEventSender
import unnamed.ViewClickHandler
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.getColorFromData
import unnamed.getTextColorSecondary
import unnamed.getUnderlineDashWidth
import unnamed.TextSpanParser
import unnamed.ButtonClickSpan
import unnamed.resolveColorData
import unnamed.setMarginsDefaults
import unnamed.setTrackedClickListenerLazy

/**
 * Every tap is forwarded to interaction; when it is null the taps go nowhere.
 */
class ZTextSnippetType15 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, val interaction: Interaction? = null
) : ConstraintLayout(context, attrs, defStyleAttr, 0), DataBindable<TextSnippetType15Data> {

    /**
     * Replaced at the start of each setData call, even with null.
     */
    var currentData: TextSnippetType15Data? = null

    /**
     * Built once and reused; setData attaches it to titleButton only when the title button data
     * has a click action.
     */
    private val titleButtonClickListener: ViewClickHandler = ViewClickHandler(10, this)

    /**
     * Must stay above the findViewById property initializers, because Kotlin runs initializers and
     * init blocks in declaration order and the lookups need the inflated children.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_text_snippet_type_15, this, true)
    }

    private val rightButton: ZButton = findViewById<ZButton>(R.id.right_button)
    private val rightImage: ZRoundedImageView = findViewById<ZRoundedImageView>(R.id.right_image)
    private val rightTitle: ZTextView = findViewById<ZTextView>(R.id.right_title)
    private val subtitle: ZTextView = findViewById<ZTextView>(R.id.subtitle)
    private val subtitle3: ZTextView = findViewById<ZTextView>(R.id.subtitle3)
    private val title: ZTextView = findViewById<ZTextView>(R.id.title)
    private val titleButton: ZButton = findViewById<ZButton>(R.id.title_button)
    private val titleSeparator: ZTextView = findViewById<ZTextView>(R.id.title_separator)
    private val leftImage: ZRoundedImageView = findViewById<ZRoundedImageView>(R.id.left_image)
    private val titleContainer: LinearLayout = findViewById<LinearLayout>(R.id.title_container)

    private val toolTipContainer: ToolTipBackgroundView = findViewById<ToolTipBackgroundView>(R.id.tool_tip_container)
    private val tooltipTitle: ZTextView = findViewById<ZTextView>(R.id.tooltip_title)
    private val tooltipImage: ZRoundedImageView = findViewById<ZRoundedImageView>(R.id.tooltip_image)
    val tooltipButton: ZButtonWithLoader = findViewById<ZButtonWithLoader>(R.id.tooltip_button)

    /**
     * onTextSnippetType15Clicked has an empty default body, so implementers may leave it out.
     */
    interface Interaction {
        fun onButtonClicked(actionItem: ActionItemData?)
        fun onTooltipClicked(data: TextSnippetType15Data?)
        fun onTitleClicked(data: TextSnippetType15Data?)
        fun onLinkClicked(actionItem: ActionItemData?, url: String?)
        fun onTextSnippetType15Clicked(data: TextSnippetType15Data?) {}
    }

    init {
        // Listeners are registered once here; each lambda reads currentData at tap time, so later
        // setData calls need not re-register them.
        this.setOnClickListener(ViewClickDispatcher2(2, this))
        if (tooltipButton != null) {
            // The tooltip button's data is what the tap is tracked with.
            val tooltipInteraction = { currentData?.tooltipData?.rightButtonData }
            setTrackedClickListenerLazy({ interaction?.onTooltipClicked(currentData) }, tooltipButton, tooltipInteraction)
        }
        title.setCompoundDrawablePadding(context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro))

        // Taps on the whole strip and on its button both report onTooltipClicked.
        toolTipContainer.setOnClickListener({ interaction?.onTooltipClicked(currentData) })
        tooltipButton.setProgressBartColor(ColorData("theme", "500"))
        // The lookup is nullable, so the resize is skipped when the button layout has no
        // progressBar child.
        val progressBar = tooltipButton.findViewById<ProgressBar?>(R.id.progressBar)
        if (progressBar != null) {
            progressBar.layoutParams?.width = resources.getDimensionPixelOffset(R.dimen.dimen_16)
            progressBar.layoutParams?.height = resources.getDimensionPixelOffset(R.dimen.dimen_16)
        }
    }

    // Stores the loader flag and shows it on the tooltip button while that button is visible
    fun setLoading(payload: LoadingStatePayload) {
        currentData?.showLoader = payload.shouldShowLoader
        // A hidden button is left alone, but the stored flag still applies on the next
        // toolTipBinding, which calls this method again.
        if (tooltipButton.visibility == View.VISIBLE) {
            tooltipButton.setLoading(currentData?.showLoader == true)
        }
    }

    override fun setData(data: TextSnippetType15Data?) {
        currentData = data
        // For null data the views keep whatever the previous binding showed.
        data ?: return

        // Default binding first; when the suffix branch below runs it overwrites this text with
        // the spannable version.
        title.bindMarkdownTextDefaults(
            ZTextData.Companion.create(57, data.titleData,
                defaultTextColor = R.color.sushi_white
            )
        )

        // The suffix is made tappable only when the title text, the suffix text and the suffix
        // click action are all present.
        if(currentData?.titleData?.text.isNullOrEmpty() || currentData?.titleData?.suffixButton?.text.isNullOrEmpty() || currentData?.titleData?.suffixButton?.clickAction == null){
            // Clearing the movement method stops a LinkMovementMethod left from an earlier binding
            // from consuming touches.
            title.movementMethod = null
            title.setPadding(
                title.paddingStart,
                title.paddingTop,
                title.paddingEnd,
                0
            )
        } else {
            // The non-null assertion holds because the condition above rules out null or empty
            // title text.
            var titleText = SpannableStringBuilder(TextSpanParser.parseHtml(currentData?.titleData?.text!!))

            titleText.append(" ")
            titleText.append(currentData?.titleData?.suffixButton?.text)


            currentData?.titleData?.suffixButton?.let {
                // The span range is the appended suffix at the end of the combined string. For
                // example, title "Pay now" and suffix "Details" give "Pay now Details", so start
                // is 8 and end is 15.
                val startIndex = titleText.length - it.text!!.length
                val endIndex = startIndex + it.text!!.length
                // Falls back to the theme's secondary text color when the underline data gives no
                // usable color.
                val underlineColor = context.getColorFromData(it.underlineData?.color) ?: context.getTextColorSecondary()
                val underlineYOffset = resources?.getDimension(R.dimen.sushi_spacing_between_small) ?: 0f
                // underlineData.yOffset and strokeSize are dimension resource ids, read through
                // getDimension with default dimens when absent.
                val underlineYAdjustment = resources?.getDimension(
                    it.underlineData?.yOffset ?: R.dimen.sushi_spacing_between) ?: 0f
                val underlineStrokeSize = resources?.getDimension(
                    it.underlineData?.strokeSize ?: R.dimen.border_stroke_width) ?: 0f
                val underlineDashWidth = context.getUnderlineDashWidth(it.underlineData)
                val config = DashedUnderlineConfig(
                    underlineColor,
                    underlineYOffset,
                    underlineYAdjustment,
                    underlineStrokeSize,
                    underlineDashWidth
                )
                val dashedUnderlineSpan = DashedUnderlineSpan("",config)
                // Exclusive bounds keep the span from growing if text is later inserted at either
                // edge.
                titleText.setSpan(dashedUnderlineSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                // Both spans cover the same suffix range, so the dashed underline marks exactly
                // the tappable part.
                titleText.setSpan(
                    ButtonClickSpan({ interaction?.onTitleClicked(currentData) }, it),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            title.setText(titleText, TextView.BufferType.SPANNABLE)
            // Needed for the click span to receive touch events.
            title.movementMethod = LinkMovementMethod.getInstance()
            title.setPadding(
                title.paddingStart,
                title.paddingTop,
                title.paddingEnd,
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
            )
            title.visibility = View.VISIBLE
        }
        // subtitle shows subtitle2Data, while rightTitle below shows subtitleData.
        subtitle.bindMarkdownTextDefaults(
            ZTextData.Companion.create(
                22,
                currentData?.subtitle2Data,
                defaultTextColor = R.color.sushi_white
            )
        )

        subtitle3.bindMarkdownTextDefaults(
            ZTextData.Companion.create(
                22,
                currentData?.subtitle3Data,
                defaultTextColor = R.color.sushi_white
            )
        )

        rightTitle.bindMarkdownTextDefaults(
            ZTextData.Companion.create(
                34,
                currentData?.subtitleData,
                defaultTextColor = R.color.sushi_white
            )

        )

        leftImage.setImageViewSize(currentData?.imageData, R.dimen.dimen_17, R.dimen.dimen_17)
        leftImage.bindImageVisibility(currentData?.imageData, 1f)


        // apply changes the shared object in place, so currentData.titleButtonData keeps type
        // "text" after this call.
        currentData?.titleButtonData?.takeIf { it.underlineData != null }?.let {
            val buttonData = it.apply {
                type = "text"
            }
            titleButton.setButtonData(buttonData)
            // Posted to the view's message queue, so the runnable runs after setButtonData and the
            // rest of setData have returned.
            titleButton.post(
                MultiTaskRunnable(
                    1,
                    this,
                    buttonData
                )
            )
        } ?: run {
            titleButton.setButtonData(currentData?.titleButtonData)
            titleButton.setPadding(titleButton.paddingStart,
                titleButton.paddingTop,
                titleButton.paddingEnd,
                0)
        }

        rightButton.setButtonData(currentData?.rightButtonData)

        // also returns its receiver, so the elvis branch runs only when there is no click action
        // and clears any listener left from an earlier binding.
        currentData?.rightButtonData?.takeIf { it.clickAction != null }?.also {
            rightButton.setOnClickListener {
                interaction?.onButtonClicked(currentData?.rightButtonData?.clickAction)
            }
        } ?: rightButton.setOnClickListener(null)


        // The separator appears only when both title data and title button data exist.
        titleSeparator.visibility = if(currentData?.titleButtonData != null && currentData?.titleData!=null) View.VISIBLE else View.GONE

        // With both subtitle texts empty the title block is centred vertically; otherwise it sits
        // at the top.
        if(currentData?.subtitle2Data?.text.isNullOrEmpty() && currentData?.subtitle3Data?.text.isNullOrEmpty()){
            titleContainer.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        }else{
            titleContainer.gravity = Gravity.START
        }

        // Same pattern as the right button: the shared listener is attached only when a click
        // action exists.
        currentData?.titleButtonData?.takeIf {it.clickAction != null}?.also {
            titleButton.setOnClickListener(titleButtonClickListener)
        } ?: titleButton.setOnClickListener(null)

        // The right image comes from the right title's prefix image, sized like the left image.
        rightImage.setImageViewSize(currentData?.subtitleData?.prefixImage, R.dimen.dimen_17, R.dimen.dimen_17)
        rightImage.bindImageVisibility(currentData?.subtitleData?.prefixImage, null)
        toolTipBinding(currentData?.tooltipData)
    }

    /**
     * The parameter is only null-checked; the fields bound below are read from
     * currentData.tooltipData, which setData passes in.
     */
    private fun toolTipBinding(data : V3ImageTextSnippetType34BottomToolTipData?){
        if(data==null){
            toolTipContainer.visibility = View.GONE
            // Without a tooltip the title block and right title use the small femto margins; with
            // one they use base margins.
            titleContainer.setMarginsDefaults(start = R.dimen.sushi_spacing_femto)
            rightTitle.setMarginsDefaults(end = R.dimen.sushi_spacing_femto)
        }else{
            titleContainer.setMarginsDefaults(start = R.dimen.sushi_spacing_base)
            rightTitle.setMarginsDefaults(end = R.dimen.sushi_spacing_base)

            toolTipContainer.visibility = View.VISIBLE

            tooltipTitle.bindMarkdownTextDefaults(
                ZTextData.Companion.create(
                    12, currentData?.tooltipData?.titleData,
                    defaultTextColor = R.color.sushi_yellow_700
                )
            )

            tooltipImage.bindImageVisibility(currentData?.tooltipData?.leftImage, 1f)
            // When rightButtonData is null the button keeps whatever it was last bound to.
            currentData?.tooltipData?.rightButtonData?.let { ZButtonWithLoader.bindData(tooltipButton, it) }
            // Reapplies the stored loader flag so a rebind shows the same loading state.
            setLoading(LoadingStatePayload(currentData?.showLoader == true))

            // The yellow fallback is used when the container has no context or the color data
            // resolves to null.
            val bgColor: Int = toolTipContainer.context?.let { it.resolveColorData(currentData?.tooltipData?.bgColor) } ?: ColorUtils.getColor(context, R.color.sushi_yellow_050)
            val borderColor: Int = toolTipContainer.context?.let { it.resolveColorData(currentData?.tooltipData?.borderColorData) } ?: ColorUtils.getColor(context, R.color.sushi_yellow_300)
            // Taken from the snippet data, not the tooltip data; toInt truncates, so 8.7 becomes
            // 8, and a missing value gives square corners.
            val cornerRadius: Int =
                currentData?.cornerRadius?.toInt()
                    ?: 0
            toolTipContainer.updateBackground(
                borderColor,
                bgColor,
                cornerRadius,
                null
            )

            // The flag is set before the tracker check, so each tooltip data object reports at
            // most one impression, and none is retried if no tracker exists at that point.
            if (currentData?.tooltipData?.isTracked != true) {
                currentData?.tooltipData?.isTracked = true
                val tracker = TrackingEventSender.getTracker()
                if (tracker != null) {
                    TrackingEventSender.reportImpression(currentData?.tooltipData, null)
                }
            }
        }
    }

    companion object {
        const val ZERO = 0
    }
}
