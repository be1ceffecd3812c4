/*
 * Binds TextViewSnippetData into a LinearLayout row holding a title and a subtitle ZTextView, plus
 * a triangle arrow that is hidden on every bind. Click listeners and suffix-link spans are built
 * once in init and read the snippetData field when tapped, so they always report the item bound at
 * that moment. setData stores the item first. It then renders the title as a suffix link, markdown
 * text, or text with icon placeholders, and applies padding, margins, max lines and the root
 * background. The subtitle goes through a similar but separate chain. Because holders are
 * recycled, several steps reset state that an earlier item may have left behind.
 */
package unnamed

import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.interfaces.TextViewSuffixButtonClickListener
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.snippets.ZTriangle
import com.zomato.ui.lib.utils.applyBackgroundStyle

class ZTextSnippetViewHolder(
    itemView: View,
    val listener: ZTextSnippetListener?,
) :
    RecyclerView.ViewHolder(itemView),
    DataBindable<Any> {

    val rootLayout = itemView.findViewById<LinearLayout>(R.id.root)
    val titleView: ZTextView = itemView.findViewById(com.razorpay.R.id.title)
    val subtitleView: ZTextView = itemView.findViewById(R.id.subtitle)
    val arrowTriangle = itemView.findViewById<ZTriangle>(R.id.arrow_triangle)

    /**
     * Null until the first non-null setData; the listeners read this field at click time rather
     * than capturing a value.
     */
    var snippetData: TextViewSnippetData? = null
    /**
     * Built once in init and reused on every bind that has a suffix button; tapping it reports the
     * title's text data.
     */
    val titleSuffixSpan: ClickableSpan
    val subtitleSuffixSpan: ClickableSpan

    init {

        // Registered once, so rebinding never needs new listeners. The subtitle tap is also routed
        // to bindTitle, with the subtitle view as the argument.
        rootLayout.setOnClickListener { listener?.bindContainer(rootLayout, snippetData) }
        titleView.setOnClickListener { listener?.bindTitle(titleView, snippetData) }
        subtitleView.setOnClickListener { listener?.bindTitle(subtitleView, snippetData) }

        titleSuffixSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Reads the data at tap time; if nothing is bound, or the item has no title data,
                // the listener receives null.
                listener?.onSuffixButtonClicked(snippetData?.textViewItemData?.textData)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Keeps the link colour that super applies but removes the underline that
                // ClickableSpan draws by default.
                ds.isUnderlineText = false
            }
        }

        subtitleSuffixSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener?.onSuffixButtonClicked(snippetData?.secondaryTextItemData?.textData)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }

    }

    override fun setData(data: Any?) {
        // A null item returns early and leaves the previous binding on screen; a non-null item of
        // another type fails the cast.
        val textViewSnippetData = data as TextViewSnippetData? ?: return
        snippetData = textViewSnippetData
        val titleItemData = textViewSnippetData.textViewItemData
        // A suffix button counts only when its text is non-blank; a missing or blank button text
        // takes the normal path.
        val hasTitleSuffixButton = !titleItemData?.textData?.suffixButton?.text.isNullOrBlank()
        // defaultValue acts as a visibility flag. GONE hides the title unless it has a suffix
        // button, and it skips the styled subtitle path.
        val snippetVisibility = textViewSnippetData.defaultValue

        // In the suffix-link case, the visibility, padding, max-lines and background steps below
        // are not run for this item.
        if (hasTitleSuffixButton) {
            titleView.bindLinkText(snippetData?.textViewItemData?.textData, titleSuffixSpan)
        } else if (snippetVisibility != View.GONE) {
            // Requires textViewItemData to be non-null whenever visibility is not GONE and there is no
            // title suffix button; otherwise this throws.
            val itemData = titleItemData!!
            // The title is hidden only when both text sources are blank. Max lines and background
            // below still run in that case.
            if (itemData.textData?.text.isNullOrBlank() && itemData.zTextData?.text.isNullOrBlank()) {
                titleView.visibility = View.GONE
            } else {
                titleView.visibility = View.VISIBLE
                // An earlier item's limit is cleared first; the text's own maxLines and the
                // snippet's maxLines below may set one again.
                titleView.maxLines = Int.MAX_VALUE
                titleView.ellipsize = null
                // A provided zTextData wins; otherwise one is assembled from the plain text data
                // and the icon codes, with default type 13.
                var zTextData = itemData.zTextData
                if (zTextData == null) {
                    zTextData = ZTextData.create(
                        textData = itemData.textData,
                        iconStartSize = itemData.textSizeStart,
                        iconEndSize = itemData.textSizeEnd,
                        iconStart = nullToEmpty(itemData.startIcon?.code),
                        iconEnd = nullToEmpty(itemData.endIcon?.code),
                        defaultType = 13,
                        isClickable = itemData.zTextData?.isClickable,
                        markDownVersion = itemData.zTextData?.markdownVersion,
                    )
                }

                // With no icons, markdown binding is used. Otherwise the icon-placeholder path
                // below builds the text by hand.
                if (zTextData.iconStartIcon.isEmpty() && zTextData.iconEndIcon.isEmpty()) {
                    titleView.bindMarkdownTextDefaults(
                        zTextData,
                        isClickable = zTextData.isClickable ?: false,
                        markdownVersion = zTextData.markdownVersion,
                    )
                    // Int.MIN_VALUE serves as a "no colour" sentinel. If the data yields it,
                    // fallbackTextColor is used, unless that is also the sentinel.
                    if (zTextData.getTextColor(titleView.context, Int.MIN_VALUE) == Int.MIN_VALUE) {
                        val fallbackTextColor = itemData.fallbackTextColor
                        if (fallbackTextColor != Int.MIN_VALUE) {
                            titleView.setTextColor(fallbackTextColor)
                        }
                    }
                }
                else {
                    // Builds the text with "$" placeholders. For example, start icon A, text "Hi"
                    // and end icon B give "$  Hi  $" with icons [A, B]; a start icon alone gives
                    // "$  Hi" with [A].
                    val text = zTextData.text.toString()
                    // One colour serves both icons: the start icon's colour when a start icon
                    // exists, otherwise the end icon's colour.
                    val iconColor =
                        if (zTextData.iconStartIcon.isNotEmpty()){
                            zTextData.getIconStartColor(titleView.context)
                        }
                        else{
                            zTextData.getIconEndColor(titleView.context)
                        }
                    val iconEnd = zTextData.iconEndIcon
                    val iconStart = zTextData.iconStartIcon

                    val builder = StringBuilder()
                    val icons = mutableListOf<String>()

                    if (!iconStart.isNullOrEmpty()) {
                        builder.append("$").append("  ") // Start icon
                        icons.add(iconStart)
                    }

                    builder.append(text) // Text content

                    if (!iconEnd.isNullOrEmpty()) {
                        builder.append("  ").append("$") // End icon
                        icons.add(iconEnd)
                    }

                    // The icons array follows the same order as the placeholders, start first. The
                    // sushi_textsize_300 size and iconColor are passed along with it.
                    titleView.text = SpannableTextUtils.applySpansDefault(
                        titleView.context,
                        builder,
                        icons.toTypedArray(),
                        null,
                        null,
                        false,
                        titleView.context.getPixelOffset(R.dimen.sushi_textsize_300).toFloat(),
                        iconColor,
                    )
                    // Falls back to type 13, matching the defaultType used when zTextData is
                    // assembled.
                    titleView.setTextViewType(zTextData.type ?: 13)
                    titleView.setTextColor(zTextData.getTextColor(titleView.context))
                }
                titleView.compoundDrawablePadding = titleView.context.getPixelOffset(R.dimen.sushi_spacing_micro)

                // Each spacing value is a dimension resource resolved to pixels through
                // getPixelOffset.
                val spacingConfiguration = itemData.spacingConfiguration
                titleView.setPaddingRelative(
                    titleView.context.getPixelOffset(spacingConfiguration.paddingStart),
                    titleView.context.getPixelOffset(spacingConfiguration.paddingTop),
                    titleView.context.getPixelOffset(spacingConfiguration.paddingEnd),
                    titleView.context.getPixelOffset(spacingConfiguration.paddingBottom),
                )

                // Fresh params replace whatever a recycled view carried. A null width or height
                // becomes WRAP_CONTENT.
                val layoutParams = LinearLayout.LayoutParams(
                    itemData.width ?: ViewGroup.LayoutParams.WRAP_CONTENT,
                    itemData.height ?: ViewGroup.LayoutParams.WRAP_CONTENT,
                ).apply {
                    bottomMargin = titleView.context.getPixelOffset(spacingConfiguration.marginBottom)
                    topMargin = titleView.context.getPixelOffset(spacingConfiguration.marginTop)
                    marginStart = titleView.context.getPixelOffset(spacingConfiguration.marginStart)
                    marginEnd = titleView.context.getPixelOffset(spacingConfiguration.marginEnd)
                    // layoutGravity positions the view inside its parent, while gravity on the
                    // next lines aligns text within the view.
                    gravity = spacingConfiguration.layoutGravity
                }

                titleView.layoutParams = layoutParams
                titleView.gravity = spacingConfiguration.gravity
                // The stored value is divided by 10 before use. When it is absent, 0f clears any
                // spacing left from a previous item.
                titleView.letterSpacing = itemData.zTextData?.letterSpacing?.let { it / 10 } ?: 0f
            }

            // Int.MIN_VALUE means unset. For example, maxLines 2 gives two lines ending in an
            // ellipsis; otherwise the limit reset above stays in place.
            if (textViewSnippetData.maxLines != null && textViewSnippetData.maxLines != Int.MIN_VALUE) {
                titleView.maxLines = textViewSnippetData.maxLines!!
                titleView.ellipsize = TextUtils.TruncateAt.END
            }

            // Elevation is taken in dp and converted to pixels; when absent, the dimen_0 resource
            // is used.
            val elevation = (snippetData?.elevation?.dpToPxSystem()
                ?: titleView.context.resources.getDimensionPixelOffset(R.dimen.dimen_0)).toFloat()
            val backgroundColorData = textViewSnippetData.textColorData
            // The result is Unit after the colour branch. In the other branch it is null when
            // containerData is null, and otherwise whatever applyBackgroundStyle returns.
            val backgroundApplied = if (backgroundColorData != null) {
                val color = backgroundColorData.getColor(titleView.context)
                // The stroke falls back to the fill colour when borderColorData yields no colour.
                // The corner radius defaults to 0 and the stroke width comes from
                // dimen_point_five.
                rootLayout.setShapeBackgroundDefault(
                    bgColor = color,
                    cornerRadius = textViewSnippetData.cornerRadius?.dpToPxSystem() ?: 0,
                    strokeColor = getColorFromData(titleView.context, textViewSnippetData.borderColorData) ?: color,
                    strokeWidth = titleView.context.getPixelOffset(R.dimen.dimen_point_five)
                )
                // Elevation is set only in the colour branch.
                rootLayout.elevation = elevation
                Unit
            } else {
                textViewSnippetData.containerData?.let { rootLayout.applyBackgroundStyle(colorBorderData = it) }
            }
            // Neither a color nor a container style was applied: reset the background
            if (backgroundApplied == null) {
                rootLayout.applyBackgroundStyle(colorBorderData = null)
            }
        } else {
            // With the flag GONE and no suffix button, max lines and background handling for the
            // root are skipped as well.
            titleView.visibility = View.GONE
        }

        val secondaryItemData = textViewSnippetData.secondaryTextItemData
        // A subtitle suffix link is shown even when the visibility flag is GONE.
        val hasSubtitleSuffixButton = !secondaryItemData?.textData?.suffixButton?.text.isNullOrBlank()
        if (hasSubtitleSuffixButton) {
            subtitleView.visibility = View.VISIBLE
            subtitleView.bindLinkText(snippetData?.secondaryTextItemData?.textData, subtitleSuffixSpan)
        } else if (secondaryItemData?.textData?.text.isNullOrBlank() && secondaryItemData?.zTextData?.text.isNullOrBlank()) {
            subtitleView.visibility = View.GONE
        } else if (snippetVisibility != View.GONE && secondaryItemData != null) {
            subtitleView.visibility = View.VISIBLE
            var zTextData = secondaryItemData.zTextData
            if (zTextData == null) {
                // Unlike the title, no clickable or markdown-version values are passed here.
                zTextData = ZTextData.create(
                    textData = secondaryItemData.textData,
                    iconStartSize = secondaryItemData.textSizeStart,
                    iconEndSize = secondaryItemData.textSizeEnd,
                    iconStart = nullToEmpty(secondaryItemData.startIcon?.code),
                    iconEnd = nullToEmpty(secondaryItemData.endIcon?.code),
                    defaultType = 13,
                )
            }
            // The subtitle always uses markdown binding; it has no icon-placeholder path.
            subtitleView.bindMarkdownTextDefaults(zTextData)
            if (zTextData.getTextColor(subtitleView.context, Int.MIN_VALUE) == Int.MIN_VALUE) {
                val fallbackTextColor = secondaryItemData.fallbackTextColor
                if (fallbackTextColor != Int.MIN_VALUE) {
                    subtitleView.setTextColor(fallbackTextColor)
                }
            }
            subtitleView.compoundDrawablePadding = subtitleView.context.getPixelOffset(R.dimen.sushi_spacing_micro)

            val spacingConfiguration = secondaryItemData.spacingConfiguration
            // Reaching this point means any suffix text is blank, yet a suffixButton object can
            // still exist. In that case padding and margins are zeroed.
            if (secondaryItemData.textData?.suffixButton == null) {
                subtitleView.setPaddingRelative(
                    subtitleView.context.getPixelOffset(spacingConfiguration.paddingStart),
                    subtitleView.context.getPixelOffset(spacingConfiguration.paddingTop),
                    subtitleView.context.getPixelOffset(spacingConfiguration.paddingEnd),
                    subtitleView.context.getPixelOffset(spacingConfiguration.paddingBottom),
                )
                val layoutParams = LinearLayout.LayoutParams(
                    secondaryItemData.width ?: ViewGroup.LayoutParams.WRAP_CONTENT,
                    secondaryItemData.height ?: ViewGroup.LayoutParams.WRAP_CONTENT,
                ).apply {
                    bottomMargin = subtitleView.context.getPixelOffset(spacingConfiguration.marginBottom)
                    topMargin = subtitleView.context.getPixelOffset(spacingConfiguration.marginTop)
                    marginStart = subtitleView.context.getPixelOffset(spacingConfiguration.marginStart)
                    marginEnd = subtitleView.context.getPixelOffset(spacingConfiguration.marginEnd)
                    gravity = spacingConfiguration.layoutGravity
                }
                subtitleView.layoutParams = layoutParams
            } else {
                subtitleView.setPaddingRelative(
                    subtitleView.context.getPixelOffset(R.dimen.dimen_0),
                    subtitleView.context.getPixelOffset(R.dimen.dimen_0),
                    subtitleView.context.getPixelOffset(R.dimen.dimen_0),
                    subtitleView.context.getPixelOffset(R.dimen.dimen_0),
                )
                val layoutParams = LinearLayout.LayoutParams(
                    secondaryItemData.width ?: ViewGroup.LayoutParams.WRAP_CONTENT,
                    secondaryItemData.height ?: ViewGroup.LayoutParams.WRAP_CONTENT,
                ).apply {
                    bottomMargin = subtitleView.context.getPixelOffset(R.dimen.dimen_0)
                    topMargin = subtitleView.context.getPixelOffset(R.dimen.dimen_0)
                    marginStart = subtitleView.context.getPixelOffset(R.dimen.dimen_0)
                    marginEnd = subtitleView.context.getPixelOffset(R.dimen.dimen_0)
                    // Only the layout gravity is still taken from the spacing configuration.
                    gravity = spacingConfiguration.layoutGravity
                }
                subtitleView.layoutParams = layoutParams
            }
            subtitleView.gravity = spacingConfiguration.gravity
            subtitleView.letterSpacing = secondaryItemData.zTextData?.letterSpacing?.let { it / 10 } ?: 0f
        } else {
            subtitleView.visibility = View.GONE
        }

        // Reset on every bind, so the triangle never stays visible from an earlier item.
        arrowTriangle.visibility = View.GONE
    }

    /**
     * bindTitle receives either the title or the subtitle view, and the item bound at tap time.
     */
    interface ZTextSnippetListener : TextViewSuffixButtonClickListener {
        fun bindTitle(view: ZTextView, data: TextViewSnippetData?)
        fun bindContainer(view: LinearLayout, data: TextViewSnippetData?)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
