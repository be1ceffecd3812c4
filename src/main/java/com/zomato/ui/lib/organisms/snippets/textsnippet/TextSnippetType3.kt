/*
 * Renders a snippet from TextSnippetType3Data: an optional title, a vertical stack of subtitle
 * rows and an optional tappable right icon. setData is the single entry point. It stores the data
 * in currentData, fills the title, rebuilds the subtitle rows and styles the right icon, then sets
 * the subtitle container's top padding depending on whether a title is present. A tap anywhere on
 * the view hands currentData to the TextSnippetListener. A tap on the right icon passes the icon's
 * click action to the listener together with an ApiCallHandler, which keeps the icon disabled
 * while the call runs.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet

import android.content.Context
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ApiCallActionListener
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data
import unnamed.ColorUtils
import unnamed.DashedUnderlineConfig
import unnamed.DataBindable
import unnamed.HttpRequest
import unnamed.SpannableTextUtils
import unnamed.TextSnippetListener
import unnamed.getColorFromData
import unnamed.getGravityFromString
import unnamed.getItemOrNull
import unnamed.getPixelOffset
import unnamed.getTextViewTypeFromSize
import unnamed.getTypefaceForWeight
import unnamed.bindIconData
import unnamed.bindMarkdownTextDefaults
import unnamed.buildTextWithSuffix
import unnamed.parseMarkdownTextDefaults
import unnamed.setOvalBackground
import unnamed.setPaddingDefaults
import unnamed.setPaddingFromResources
import unnamed.toPixelsSystem

class TextSnippetType3 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, interaction: TextSnippetListener? = null
) : ConstraintLayout(context, attrs, defStyle), DataBindable<TextSnippetType3Data> {

    /**
     * Only setData writes this, and a null argument leaves the previous value in place.
     */
    var currentData: TextSnippetType3Data? = null
        private set
    /**
     * May be null, in which case both the whole-view tap and the right-icon tap do nothing.
     */
    var interaction: TextSnippetListener? = null

    private val rightIconView: ZIconFontTextView
    private val titleView: ZTextView
    private val subtitlesContainer: LinearLayout

    init {
        // The constructor argument is copied into the mutable property so callers can swap the
        // listener later.
        this.interaction = interaction
        // Inflating with this as root attaches the layout's children directly to this
        // ConstraintLayout, which is why the findViewById calls below can find them.
        View.inflate(context, getLayoutId(), this)
        rightIconView = findViewById(R.id.right_icon)
        titleView = findViewById(R.id.title)
        subtitlesContainer = findViewById(R.id.vertical_subtitles_container)

        // Full width and content height, set here so the snippet fills its row even when it is
        // added without explicit params.
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )

        // currentData is read at tap time, so a tap before any setData call does nothing.
        setOnClickListener {
            currentData?.let { d ->
                this.interaction?.showData(d)
            }
        }
    }

    override fun setData(data: TextSnippetType3Data?) {
        // A null argument is ignored and the views keep showing the previously bound data.
        data ?: return
        this.currentData = data

        // --- Title (ZTextView + buildIconSpannable) ---
        val titleData = data.titleData?.takeIf { !it.text.isNullOrEmpty() }
        // A title with missing or empty text is treated the same as no title.
        if (titleData != null) {
            titleView.visibility = View.VISIBLE
            val titleTextData = ZTextData.create(
                14, titleData, colorId = R.color.sushi_black
            )
            // For markdown titles, a Paint is set up with the title's color, size and typeface so
            // that the dashed underline drawn by the markdown parser matches the rendered text.
            val displayText: CharSequence = if (titleTextData.isMarkdownText == 1) {
                val markdownText = titleTextData.text.toString()
                val markdownPaint = Paint()
                val markdownColor = titleTextData.getTextColor(context)
                // Falls back to text type 14, the same default passed to ZTextData.create above.
                val textType = titleTextData.type ?: 14
                markdownPaint.color = markdownColor
                markdownPaint.textSize = resources.getDimension(ZTextView.getTextSizeDimenRes(textType))
                markdownPaint.isAntiAlias = true
                markdownPaint.typeface = getTypefaceForWeight(titleData.font, context)
                buildMarkdownSequence(
                    context = titleView.context,
                    text = markdownText,
                    textColor = markdownColor,
                    start = resources.getDimension(R.dimen.sushi_spacing_micro),
                    length = resources.getDimension(R.dimen.dimen_two_point_five),
                    top = resources.getDimension(R.dimen.sushi_spacing_pico),
                    bottom = resources.getDimension(R.dimen.sushi_spacing_nano),
                    paint = markdownPaint
                )
            } else {
                titleTextData.text
            }
            // Appends the title's end icon tinted with its icon color. The font size falls back to
            // the textsize_400 dimension when the data gives no font, and the icon is sized from
            // textsize_200.
            titleView.text = buildTextWithSuffix(
                context,
                displayText,
                titleTextData.getTextColor(context),
                titleTextData.iconEndIcon,
                "",
                (titleData.font?.getTextViewTypeFromSize() ?: context.getPixelOffset(R.dimen.sushi_textsize_400)).toFloat(),
                false,
                intArrayOf(titleTextData.getIconEndColor(context)),
                floatArrayOf(context.getPixelOffset(R.dimen.sushi_textsize_200).toFloat()),
                false
            )
            // The data's own color is used when getColorFromData resolves it; otherwise the text
            // falls back to black.
            titleView.setTextColor(
                context.getColorFromData(titleData.color) ?: ColorUtils.getColor(context, R.color.sushi_black)
            )
            titleView.gravity = titleData.alignment.getGravityFromString()
            val titleType = titleTextData.type
            if (titleType != null) {
                titleView.setTextViewType(titleType)
            } else {
                titleView.visibility = View.GONE
            }
        } else {
            titleView.visibility = View.GONE
        }

        // --- Vertical Subtitles ---
        val subtitles = data.verticalSubtitles?.takeIf { it.isNotEmpty() }
        // An empty list is handled like null and hides the container.
        if (subtitles != null) {
            subtitlesContainer.visibility = View.VISIBLE
            // Rows are rebuilt from scratch on every bind, so rows from a previous data set never
            // accumulate.
            subtitlesContainer.removeAllViews()

            val spacingMacro = context.getPixelOffset(R.dimen.sushi_spacing_macro)
            val spacingMini = context.getPixelOffset(R.dimen.sushi_spacing_mini)

            subtitles.forEach { subtitle: TextData ->
                val subTitleView = ZTextView(context)
                // The top padding on each row spaces the rows apart; compoundDrawablePadding
                // separates any drawables from the text.
                subTitleView.setPadding(0, spacingMacro, 0, 0)
                subTitleView.gravity = Gravity.TOP
                subTitleView.compoundDrawablePadding = spacingMini

                // Rows without icons go through the shared markdown binder. Rows with either icon
                // are assembled by hand so the icon glyphs can be placed around the text.
                if (subtitle.prefixIcon == null && subtitle.suffixIcon == null) {
                    val subTitleData = ZTextData.create(
                        14,
                        subtitle,
                        colorId = R.color.sushi_black
                    )

                    subTitleView.bindMarkdownTextDefaults(subTitleData)
                } else {
                    val textColor = subTitleView.context.getColorFromData(subtitle.color)
                        ?: ColorUtils.getColor(context, R.color.sushi_black)
                    // The icon tint prefers the prefix icon's color, then the suffix icon's, and
                    // falls back to the text color.
                    val iconColor = subTitleView.context.getColorFromData(
                        subtitle.prefixIcon?.color ?: subtitle.suffixIcon?.color
                    ) ?: textColor
                    val subtitleText = parseMarkdownTextDefaults(subTitleView.context, subtitle.text)
                    val suffixIconCode = subtitle.suffixIcon?.code
                    val prefixIconCode = subtitle.prefixIcon?.code

                    // Each "$" marks the place of the matching icon code
                    val builder = SpannableStringBuilder()
                    // iconCodes follows the order of the markers: prefix first, suffix last. For
                    // example, prefix code a, suffix code b and text Hi give "$  Hi  $" with [a,
                    // b]. With only a suffix, the result is "Hi  $" with [b].
                    val iconCodes = ArrayList<String>()
                    if (!prefixIconCode.isNullOrEmpty()) {
                        builder.append("$")
                        builder.append(" ")
                        builder.append(" ")
                        iconCodes.add(prefixIconCode)
                    }
                    builder.append(subtitleText)
                    if (!suffixIconCode.isNullOrEmpty()) {
                        builder.append(" ")
                        builder.append(" ")
                        builder.append("$")
                        iconCodes.add(suffixIconCode)
                    }
                    // Icons are sized from the textsize_300 dimension and tinted with iconColor.
                    subTitleView.text = SpannableTextUtils.applySpansDefault(
                        subTitleView.context,
                        builder,
                        iconCodes.toTypedArray(),
                        null,
                        null,
                        false,
                        subTitleView.context.getPixelOffset(R.dimen.sushi_textsize_300).toFloat(),
                        iconColor
                    )
                    // The text type comes from the subtitle's font size and defaults to 14. The
                    // explicit text color is set after it.
                    subTitleView.setTextViewType(subtitle.font?.getTextViewTypeFromSize() ?: 14)
                    subTitleView.setTextColor(textColor)
                }

                subtitlesContainer.addView(subTitleView)
            }
        } else {
            subtitlesContainer.visibility = View.GONE
        }

        // --- Right Icon ---
        val rightIcon = data.rightIcon
        if (rightIcon != null) {
            rightIconView.bindIconData(data.rightIcon)
            val backgroundColor = ColorUtils.getColor(context, R.color.sushi_white)
            // The icon gets a white background with a small corner radius and a stroke taken from
            // the border data.
            val radius = context.getPixelOffset(R.dimen.sushi_spacing_femto).toFloat()
            // The border width is truncated to Int before pixel conversion, so 1.8 becomes 1. With
            // no width, the pico spacing is used instead.
            val strokeWidth = rightIcon.border?.width?.toInt()?.toPixelsSystem()
                ?: context.getPixelOffset(R.dimen.sushi_spacing_pico)
            // Only the first border color is used. With no colors, or one that does not resolve,
            // the stroke is grey_200.
            val strokeColor = context.getColorFromData(getItemOrNull(0, rightIcon.border?.colors))
                ?: ColorUtils.getColor(context, R.color.sushi_grey_200)

            rightIconView.setOvalBackground(
                backgroundColor = backgroundColor,
                cornerRadius = radius,
                strokeWidth = strokeWidth,
                strokeColor = strokeColor
            )
            val padding = context.getPixelOffset(R.dimen.sushi_spacing_macro)
            rightIconView.setPadding(padding, padding, padding, padding)
            // Each tap creates a new ApiCallHandler tied to this snippet, so the listener can
            // report the call's progress back to the icon.
            rightIconView.setOnClickListener {
                interaction?.onItemAction(rightIcon.clickAction, ApiCallHandler(this))
            }
        } else {
            rightIconView.visibility = View.GONE
        }

        // currentData was just set to data, so this checks the incoming title. With no title text,
        // the subtitles get no top gap. Otherwise they get the configured paddingTop resource, or
        // page-side spacing when none is configured.
        if (currentData?.titleData?.text.isNullOrEmpty()) {
            subtitlesContainer.setPaddingFromResources(top = R.dimen.dimen_0)
        } else {
            subtitlesContainer.setPaddingFromResources(top = data.verticalSubtitleContainerLayoutConfigData?.paddingTop ?: R.dimen.sushi_spacing_page_side)
        }
    }

    /**
     * Builds markdown text with a dashed underline in the given color and paint. The four
     * measurements are passed positionally as dashLength, dashGap, mOffsetY and strokeWidth.
     */
    private fun buildMarkdownSequence(context: Context, text: String, textColor: Int, start: Float, length: Float, top: Float, bottom: Float, paint: Paint): CharSequence {
        return parseMarkdownTextDefaults(
            context,
            text,
            dashedUnderlineConfig = DashedUnderlineConfig(
                color = textColor,
                dashLength = start,
                dashGap = length,
                mOffsetY = top,
                strokeWidth = bottom,
                textPaint = paint
            )
        )
    }

    private fun getLayoutId(): Int = R.layout.text_snippet_type_3

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Disables the right icon from onStarted until onSuccess or onFailure, which blocks repeated
     * taps while a request is in flight. As a nested class, it reaches rightIconView through the
     * snippet reference it holds.
     */
    class ApiCallHandler(private val snippet: TextSnippetType3) : ApiCallActionListener {

        override fun onFailure(response: ApiCallActionResponse?, request: HttpRequest?) {
            snippet.rightIconView.setEnabled(true)
        }

        override fun onStarted() {
            snippet.rightIconView.setEnabled(false)
        }

        override fun onSuccess(response: ApiCallActionResponse?) {
            snippet.rightIconView.setEnabled(true)
        }

    }
}
