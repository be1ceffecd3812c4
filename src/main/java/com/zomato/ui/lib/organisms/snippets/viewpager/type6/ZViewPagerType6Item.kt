/*
 * Renders one card with an image, an optional tag and a title, on a white rounded background with
 * a grey border and rounded clipping. The init block inflates the layout, caches the three child
 * views and sets padding, aspect ratio, outline and background once. setData then rebinds only the
 * content, so it can run again and again on a reused view. A null item hides the whole card, and a
 * missing tag hides just the tag view. The nested outline provider uses the same corner radius as
 * the background, so the clipping matches the drawn corners.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type6

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.tagViews.ZUniversalTagView
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.bindTextData
import unnamed.bindTextDataDefaults
import unnamed.bindZImageVisibility
import unnamed.getColorFromData
import unnamed.getPixelOffset
import unnamed.parseMarkdownTextDefaults
import unnamed.setGradientBackground
import unnamed.setShapeBackgroundDefault

class ZViewPagerType6Item @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ViewPagerSnippetType6ItemData> {

    val image: ZRoundedImageView
    val tagView: ZUniversalTagView
    val title: ZTextView

    init {
        View.inflate(context, R.layout.item_viewpager_type6, this)
        image = findViewById(R.id.image)
        tagView = findViewById(R.id.tag)
        title = findViewById(R.id.title)
        val microSpacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
        val macroSpacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
        val tenSpacing = resources.getDimensionPixelSize(R.dimen.ui_sushi_spacing_10)
        val strokeWidth = resources.getDimensionPixelOffset(R.dimen.border_stroke_width)
        val cornerRadius =
            resources.getDimensionPixelOffset(R.dimen.sushi_corner_radius).toFloat()

        // Insets all children by the border stroke width, so the content area starts inside the
        // grey stroke that the shape background draws below.
        setPadding(strokeWidth, strokeWidth, strokeWidth, strokeWidth)
        image.setAspectRatio(1.67f)
        // Padding is uneven on purpose: the ten spacing on the left, macro on the top and right,
        // and micro on the bottom, in setPadding's left, top, right, bottom order.
        findViewById<LinearLayout>(R.id.containerView).setPadding(tenSpacing, macroSpacing, macroSpacing, microSpacing)
        outlineProvider = RoundedOutlineProvider(cornerRadius)

        setShapeBackgroundDefault(
            view = this,
            bgColor = resources.getColor(R.color.sushi_white),
            cornerRadius = cornerRadius,
            strokeColor = resources.getColor(R.color.sushi_grey_300),
            strokeWidth = strokeWidth
        )
    }

    override fun setData(data: ViewPagerSnippetType6ItemData?) {
        // A reused view may have been hidden by an earlier null bind, so the non-null path must
        // set VISIBLE again.
        if (data == null) {
            visibility = GONE
            return
        }
        visibility = VISIBLE

        image.bindZImageVisibility(
            ZImageData.create(data.imageData),
            null
        )
        // This radius is a fixed integer applied on every bind, separate from the card's
        // cornerRadius dimension.
        image.setCornerRadius(5)

        val tagData = data.tagData
        if (tagData != null) {
            tagView.visibility = VISIBLE
            // The tag restyling runs on every bind rather than once in init. It turns the tag into
            // a vertical stack, stretches the text to full width and fills the inner view's
            // height.
            tagView.rootLayout?.orientation = LinearLayout.VERTICAL
            tagView.tagTextView?.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            tagView.tagInnerView?.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            // Uses the tag text's own color when it resolves, and falls back to white when the
            // color is missing or can't be parsed. The prefix icon below uses the same rule.
            tagView.tagTextView?.setTextColor(
                tagView.context.getColorFromData(tagData.tagText?.color)
                    ?: ColorUtils.getColor(tagView.context, R.color.sushi_white)
            )
            tagView.tagTextView?.text = tagData.tagText?.text
            tagView.tagTextView?.setTextViewType(32)

            // An empty icon code counts as absent, so the icon view is hidden instead of showing
            // blank. The else branch hides it again when a reused view had an icon before.
            val prefixIconCode = tagData.tagText?.prefixIcon?.code?.takeIf { it.isNotEmpty() }
            if (prefixIconCode != null) {
                tagView.prefixIconView?.visibility = VISIBLE
                tagView.prefixIconView?.text = prefixIconCode
                tagView.prefixIconView?.setTextColor(
                    tagView.context.getColorFromData(tagData.tagText?.color)
                        ?: ColorUtils.getColor(tagView.context, R.color.sushi_white)
                )
            } else {
                tagView.prefixIconView?.visibility = GONE
            }

            // Smaller prefix icon on lower-density screens
            if (tagView.resources.displayMetrics.densityDpi <= 400) {
                // For example, a 320 dpi screen passes the check and gets the dimen_11 pixel size,
                // while a 480 dpi screen keeps the size set in the layout.
                tagView.prefixIconView?.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    tagView.resources.getDimension(R.dimen.dimen_11)
                )
            }

            // The corner radius is written into the tag's gradient data before that data is
            // applied, so the tag background rounds at size_6. A null gradient skips the write.
            tagData.gradientColorData?.cornerRadius = tagView.context.getPixelOffset(R.dimen.size_6).toFloat()
            tagView.rootLayout?.setGradientBackground(tagData.gradientColorData)
            tagView.subtitleView.bindTextData(
                ZTextData.create(11, tagData.subtitle, colorId = R.color.sushi_white)
            )
        } else {
            tagView.visibility = GONE
        }

        // Only a value of exactly 1 selects markdown. A null titleData or any other value takes
        // the plain path.
        val isMarkDown = data.titleData?.isMarkdown == 1
        if (isMarkDown) {
            val parsedText = context.parseMarkdownTextDefaults(
                data.titleData?.text,
                false,
                data.titleData?.markDownVersion
            )
            // The parsed markdown goes in as the default text, capped at three lines. The plain
            // branch sets no line cap here.
            title.bindTextDataDefaults(
                ZTextData.create(
                    23,
                    data.titleData,
                    defaultTextCharSequence = parsedText,
                    maxLines = 3
                )
            )
        } else {
            title.bindTextDataDefaults(ZTextData.create(23, data.titleData))
        }
    }

    class RoundedOutlineProvider(private val cornerRadius: Float) : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            view ?: return
            outline?.setRoundRect(0, 0, view.width, view.height, cornerRadius)
            // Clipping is turned on even when the outline is null and no shape was set; a null
            // view returns before this line.
            view.clipToOutline = true
        }
    }
}
