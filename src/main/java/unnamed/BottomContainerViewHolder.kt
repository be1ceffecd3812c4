/*
 * Binds one ResBottomContainer item (title, icon and image) into an item view and appends that
 * view to a switcher container. This object is the content source for a lazily built
 * BottomSwitcherSnippet, which it also returns as its data, event and loader source. Index changes
 * come back through onIndexChanged and go to the listener stored by setListener. The value passed
 * to setProgress is kept as the width for truncating titles that carry a suffix button, so binding
 * before it is set truncates against 0.
 */
package unnamed

import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ViewSwitcher
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView
import com.zomato.ui.atomiclib.data.AnimDuration
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.ActionDataHandler
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.rescards.ResBottomContainer

class BottomContainerViewHolder(private val containerLayout: LinearLayout?, private val contentView: View?, private val animDuration: AnimDuration, private val actionHandler: ActionDataHandler?) : ContentSource<ResBottomContainer> {

    /**
     * Written only by setProgress and read when a title with a suffix button is truncated.
     */
    private var containerWidth: Float = 0f
    private var listener: IntCallback? = null

    /**
     * Built on first access with this object as its content source; getDataSource, getEventSource
     * and getLoader all return this same instance.
     */
    val viewModel: BottomSwitcherSnippet<ResBottomContainer> by lazy { BottomSwitcherSnippet(animDuration, containerLayout, contentView, this) }

    override fun onViewBound(itemView: View?, data: ResBottomContainer?, viewSwitcher: ViewGroup) {
        var isBindingSuccessful = false

        // Nothing to bind: hide both views
        if (itemView == null || data == null) {
            itemView?.visibility = View.GONE
            viewSwitcher.visibility = View.GONE
            return
        }

        val titleTextView = itemView.findViewById<ZTruncatedTextView>(R.id.bottom_container_title)
        val imageView = itemView.findViewById<ZRoundedImageView>(R.id.bottom_container_image)
        val iconView = itemView.findViewById<ZIconFontTextView>(R.id.bottom_container_icon)

        val titleData = data.titleData
        // Without a suffix button the title goes through the markdown binder with a dashed
        // underline config; otherwise the title is truncated here and the button text is appended
        // as a clickable span.
        if (titleData?.suffixButton == null) {
            titleTextView!!
            val res = viewSwitcher.resources

            val linePaint = Paint()
            // Uses the theme color when containerLayout has a context and resolveThemeColor
            // returns a value, else the fixed red resource; this color goes to both the paint and
            // the underline config.
            val dashColor = containerLayout?.context?.let { it.resolveThemeColor(R.attr.themeColor500) }
                    ?: res.getColor(R.color.sushi_red_500)

            val titleFont = data.titleData?.font
            // Falls back to 21 when the title has no font, the same number passed to
            // ZTextData.create and used in the truncation branch.
            val textViewType = if (titleFont != null) titleFont.getTextViewTypeFromSize() else 21
            linePaint.color = dashColor
            linePaint.textSize = res.getDimension(ZTextView.getTextSizeDimen(textViewType))
            linePaint.isAntiAlias = true
            linePaint.typeface = FontLoader.getFont(titleTextView.context, R.font.okra_medium)

            val sBackgroundPath = res.getDimension(R.dimen.sushi_spacing_micro)
            val dashGap = res.getDimension(R.dimen.video_play_button_start_padding)
            val dashGapOvershoot = res.getDimension(R.dimen.sushi_spacing_pico)
            val sBackgroundPathLarge = res.getDimension(R.dimen.sushi_spacing_nano)

            val dashedUnderlineConfig = DashedUnderlineConfig(dashColor, sBackgroundPath, dashGap, dashGapOvershoot, sBackgroundPathLarge, linePaint)

            val zTextData = ZTextData.Companion.create(21, data.titleData, defaultTextColor = R.color.sushi_grey_600)

            bindMarkdownTextDefaults(titleTextView, zTextData, 0, true, null, dashedUnderlineConfig)
        } else {
            titleTextView?.let {
                val context = it.context
                // The string resource plus a trailing space becomes the delimiter; the view's
                // current delimiter is kept only when there is no context.
                val delimiter = context?.getString(R.string.expandable_text_delimiter)?.plus(" ") ?: it.delimiter
                it.delimiter = delimiter
            }

            titleTextView?.includeFontPadding = false
            titleTextView?.let {
                val titleData = data.titleData
                if (titleData != null) {
                    // These assignments overwrite color and font on data.titleData itself, so the
                    // bound model keeps grey 600 and medium 100 after this call.
                    val colorData = ColorData("grey", "600")
                    titleData.color = colorData

                    titleData.font = TextSizeData("medium", "100")

                    val suffixButtonData = titleData.suffixButton ?: ButtonData()

                    // Only fields left null get defaults, so text, font or color already set on
                    // the suffix button are kept.
                    suffixButtonData.apply {
                        text = text ?: it.context.getString(R.string.expandable_tail_text)
                        font = font ?: TextSizeData("medium", "100")
                        color = color ?: ColorData("black", "100")
                    }

                    titleData.suffixButton = suffixButtonData
                }
                val t1ActionCallback: (ActionItemData?) -> Unit = {
                    actionHandler?.fireAction(it, null)
                }
                val containerWidth = containerWidth
                if (titleData != null) {
                    try {
                        // When shouldSetText returns false, no text is set here and the view keeps
                        // what it had.
                        if (it.shouldSetText(titleData.text)) {
                            var gemText = titleData.text
                            var hasSuffix = false

                            if (gemText != null) {
                                val suffixBtnText = titleData.suffixButton?.text
                                // Truncation and the button span happen only when the title text
                                // is non-null and the button text is non-empty; otherwise
                                // hasSuffix stays false and only the styled title is set.
                                if (!suffixBtnText.isNullOrEmpty()) {
                                    val context = it.context
                                    val maxLines = it.maxLines
                                    val resources = it.context.resources
                                    val titleFont = titleData.font
                                    val textSize = resources.getDimensionPixelSize(
                                            ZTextView.getTextSizeDimen(if (titleFont != null) titleFont.getTextViewTypeFromSize() else 21))

                                    // Characters kept free for the ellipsis and the tail
                                    val suffixWidth = it.ellipsis.length + it.trailingText.length
                                    // getTruncatedText is given maxLines, containerWidth and a
                                    // reserve of extraTailChars plus the ellipsis and trailing
                                    // lengths; an ellipsis of 1 character, trailing text of 5 and
                                    // extraTailChars of 2 reserve 8, and trailingText is appended
                                    // after the cut.
                                    gemText = getTruncatedText(context, gemText, containerWidth, maxLines, textSize, it.extraTailChars + suffixWidth) + it.trailingText
                                    hasSuffix = true
                                }
                            }

                            val context = it.context
                            // Markdown is parsed after truncation, so the cut works on the raw
                            // markdown text, not on the rendered result.
                            val gemText2 = parseMarkdownTextDefaults(context, gemText ?: titleData.text ?: "")

                            val ss = SpannableStringBuilder(gemText2)

                            ss.applyTextSizeSpan(context, titleData.font)
                            ss.applyColorSpan(context, titleData.color)

                            // Base case
                            if (!hasSuffix) {
                                it.text = ss
                            } else {
                                // LinkMovementMethod lets taps on the text reach the click span,
                                // and the transparent highlight keeps the pressed span from being
                                // tinted.
                                it.movementMethod = LinkMovementMethod.getInstance()
                                it.highlightColor = Color.TRANSPARENT
                                val context = it.context
                                val buttonData = titleData.suffixButton
                                val gemText3 = buttonData?.text ?: ""

                                val ss2 = SpannableStringBuilder(gemText3)

                                // Create clickable span
                                val clickSpan = ButtonClickSpan(t1ActionCallback, buttonData)
                                // The span covers the whole button text; t1ActionCallback forwards
                                // the action to actionHandler with null as the second argument.
                                ss2.setSpan(clickSpan, 0, ss2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                                ss2.applyTextSizeSpan(context, buttonData?.font)
                                ss2.applyColorSpan(context, buttonData?.color)

                                it.text = TextUtils.concat(ss, ss2)
                            }
                        }
                    } catch (e: Exception) {
                        e.logException()
                        it.text = titleData.text
                    }
                }
            }
        }

        // With a click action, tapping the title or the whole item fires that same action; without
        // one, both views are marked non-clickable.
        if (data.clickAction != null) {
            titleTextView.setOnClickListener {
                actionHandler?.fireAction(data.clickAction, null)
            }
            itemView.setOnClickListener {
                actionHandler?.fireAction(data.clickAction, null)
            }
        } else {
            titleTextView.isClickable = false
            itemView.isClickable = false
        }

        iconView.bindIconData(data.iconData)

        imageView?.let {
            val width = data.imageData?.width
            val height = data.imageData?.height

            // Explicit width and height are converted to pixels; otherwise the height comes from
            // the card image dimension and the width is that height times aspectRatio (default 1),
            // so 60 px high at ratio 1.5 gives 90 px wide.
            val layoutParams = if (width != null && height != null) {
                LinearLayout.LayoutParams(width.toPixelsSystem(), height.toPixelsSystem())
            } else {
                it.context.getPixelOffset(R.dimen.v2_res_card3_left_image_height).let { heightPx ->
                    val aspectRatio = data.imageData?.aspectRatio ?: 1f
                    LinearLayout.LayoutParams((heightPx * aspectRatio).toInt(), it.context.getPixelOffset(R.dimen.v2_res_card3_left_image_height)).apply {
                        gravity = Gravity.CENTER_VERTICAL
                    }
                }
            }

            it.layoutParams = layoutParams
            val url = data.imageData?.url
            // A null or empty URL hides the image and resets its margins; otherwise the image is
            // shown, loaded and given a margin config built from sushi_spacing_mini.
            if (url.isNullOrEmpty()) {
                it.setMarginsFromLayoutConfig(LayoutConfigData())
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                it.bindImage(data.imageData)
                it.setMarginsFromLayoutConfig(LayoutConfigData(0, 0, R.dimen.sushi_spacing_mini))
            }

            it.requestLayout()
        }

        // Switcher binding
        val bottomSwitcher = viewSwitcher
        if (bottomSwitcher != null) {
            // Only the first child shows its title
            if (bottomSwitcher.childCount == 0) {
                // Even the first item hides its title when the title text is null or empty.
                if (!data.titleData?.text.isNullOrEmpty()) {
                    titleTextView.visibility = View.VISIBLE
                } else {
                    titleTextView.visibility = View.GONE
                }
            } else {
                titleTextView.visibility = View.GONE
            }
            bottomSwitcher.addView(itemView)
            isBindingSuccessful = true
        }

        if (!isBindingSuccessful) {
            itemView.visibility = View.GONE
            viewSwitcher.visibility = View.GONE
        }
    }

    override fun getDataSource(): AutoScrollBase<ResBottomContainer> {
        return viewModel
    }

    override fun getEventSource(): StatusCallback = viewModel

    override fun getLoader(): ViewCallbacks = viewModel

    /**
     * A null or already tracked item is ignored; otherwise it is flagged before reporting, so it
     * is reported at most once, and when EventLoggerUtils.logger is null it is flagged but not
     * reported.
     */
    override fun onEvent(track: TrackableItem?) {
        if (track != null && !track.isTracked) {
            track.isTracked = true

            EventLoggerUtils.logger?.run {
                onLoading()
                TrackingEventSender.reportFailure(track, null)
            }
        }
    }

    override fun setListener(listener: IndexSelectionRelay?) {
        this.listener = listener
    }

    /**
     * Only stores the width, so titles that are already bound are not truncated again.
     */
    override fun setProgress(progress: Float) {
        containerWidth = progress
    }

    override fun onSwitcherUpdate(viewSwitcher: ViewSwitcher, data: ResBottomContainer?) {
    }

    /**
     * Forwards the new index to the listener stored by setListener, or drops it when none is set.
     */
    override fun onIndexChanged(index: Int) {
        listener?.onValue(index)
    }

}
