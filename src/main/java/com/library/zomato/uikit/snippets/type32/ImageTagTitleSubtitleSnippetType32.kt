/*
 * Renders one card-style snippet: a left image with rounded bottom corners, a title, subtitle and
 * tag, a colored footer, up to two right icons, an optional right image on a grey rounded backing,
 * a divider and a card background. The layout is inflated once when the view is built, and setData
 * then pushes each field of an ImageTagTitleSubtitleSnippetType32Data into the bound child views.
 * The right image and divider branches both show and hide their views, so a reused view does not
 * keep an earlier item's state there. Clicks on the root go to an ImageTagClickListener built from
 * this view and the item.
 */
package com.library.zomato.uikit.snippets.type32

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.library.zomato.uikit.views.ZDrawableConstraintLayout
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.ActionListener2
import unnamed.DataBindable
import unnamed.DebugLog
import unnamed.ImageTagClickListener
import unnamed.ImageTagTitleSubtitleSnippetType32Binding
import unnamed.IndividualSpacingConfigModel
import unnamed.ResourceUtils
import unnamed.applyImageSize
import unnamed.applyScaleTypeDefault
import unnamed.bindIconData
import unnamed.bindImageVisibility
import unnamed.bindTextDataDefaults
import unnamed.getColorFromData
import unnamed.hideView
import unnamed.loadImageData
import unnamed.setBackgroundWithCornerRadii
import unnamed.setBackgroundWithStroke
import unnamed.setBottomRoundedOutline
import unnamed.setMarginsIfChanged
import unnamed.setOutlineRoundedBottom
import unnamed.showView
import unnamed.toPixelsSystem

class ImageTagTitleSubtitleSnippetType32 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var type32Interaction: ActionListener2? = null
) : ZDrawableConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<ImageTagTitleSubtitleSnippetType32Data> {

    /**
     * Inflates the layout with this view as parent, so the child views are attached here; it runs
     * before the init block because property initializers and init blocks execute in declaration
     * order.
     */
    private val binding = ImageTagTitleSubtitleSnippetType32Binding.inflate(LayoutInflater.from(context), this)
    /**
     * dp16 and dp0 must stay declared above bottomRadius, whose initializer reads them; setData
     * reads them again for the other radius arrays.
     */
    val dp16 = ResourceUtils.getDimension(R.dimen.dimen_16dp)
    val dp0 = ResourceUtils.getDimension(R.dimen.dimen_0dp)

    // Radii order: TL, TL, TR, TR, BR, BR, BL, BL
    val bottomRadius = floatArrayOf(0f, 0f, 0f, 0f, dp16, dp16, dp16, dp16)

    init {
        // Takes the full parent width and a height that follows the content; the params are set at
        // construction, and a parent that adds the view may supply its own.
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
    }

    val sushiWhite = ResourceUtils.getColor(R.color.sushi_white)

    /**
     * Replaces whatever listener was passed to the constructor; setData itself never reads
     * type32Interaction.
     */
    fun setListener(listener: ActionListener2) {
        type32Interaction = listener
    }

    // ─────────────────────────────────────────────────────────────────────────
    // DataBindable
    // ─────────────────────────────────────────────────────────────────────────

    override fun setData(item: ImageTagTitleSubtitleSnippetType32Data?) {
        // A null item returns early, leaving the views as the previous bind left them.
        if (item == null) return

        with(binding) {
            // 1. Image
            image.applyImageSize(item.getImage(), 84.toPixelsSystem(), 84.toPixelsSystem())
            image.loadImageData(item.getImage(), backgroundDrawable = item.backgroundDrawable)

            // An explicit leftImageRadius goes to setBottomRoundedOutline with 0 as its second
            // argument; without one, the image is rounded at the bottom by dp16.
            if (item.leftImageRadius != null) {
                setBottomRoundedOutline(item.leftImageRadius, 0, image)
            } else {
                image.setOutlineRoundedBottom(dp16)
            }

            image.applyScaleTypeDefault(item.getImage()?.scaleType)

            // 2. Title / Subtitle / Tag
            title.bindTextDataDefaults(ZTextData.create(34, item.getTitle()))
            subtitle.bindTextDataDefaults(ZTextData.create(23, item.getSubtitle()))
            tag.setZTagDataWithVisibility(ZTagData.create(item.getTagData()))

            // 3. Footer
            footer.apply {
                bindTextDataDefaults(ZTextData.create(23, item.getFooter()))
                // When getColorFromData yields null, the footer falls back to sushi_yellow_300;
                // bottomRadius rounds only its two bottom corners.
                val bgColor = context.getColorFromData(item.getBgFooter()) ?: ResourceUtils.getColor(
                    R.color.sushi_yellow_300)
                setBackgroundWithCornerRadii(bgColor, bottomRadius)
            }

            // 4. Right icons
            rightIcon.bindIconData(item.getRightIcon())
            rightIcon2.bindIconData(item.getRightIcon2())

            // 5. Right image
            val rightImage = item.getRightImageData()
            // With no right image, both rightFrame and rightImageBg are hidden; with one, the
            // image sits on a sushi_grey_200 backing rounded by dp16 at all four corners.
            if (rightImage != null) {
                rightFrame.showView()
                this.rightImage.bindImageVisibility(item.getRightImageData(), null)
                // A missing rightImageRadius gives square corners through the 0dp dimension.
                this.rightImage.cornerRadius = item.rightImageRadius ?: ResourceUtils.getDimension(R.dimen.dimen_0dp)

                rightImageBg.showView()
                rightImageBg.setBackgroundWithCornerRadii(
                    ResourceUtils.getColor(R.color.sushi_grey_200),
                    floatArrayOf(dp16, dp16, dp16, dp16, dp16, dp16, dp16, dp16))
            } else {
                rightFrame.hideView()
                rightImageBg.hideView()
            }

            // 6. Divider
            if (item.getShowBottomDivider() == true) {
                // showBottomDivider is nullable, so null takes the else branch and hides the
                // divider, the same as false.
                divider.showView()
            } else {
                divider.hideView()
            }

            // 7. Base decoration
            if (item.getShouldAddBaseDecoration() == true) {
                // A white fill rounded by dp16 at every corner, with a 1dp sushi_grey_300 stroke;
                // a null or false flag takes the else branch, a white fill with a 0dp white
                // stroke.
                setBackgroundWithStroke(
                    ResourceUtils.getColor(R.color.sushi_white),
                    floatArrayOf(dp16, dp16, dp16, dp16, dp16, dp16, dp16, dp16),
                    ResourceUtils.getColor(R.color.sushi_grey_300),
                    ResourceUtils.getDimensionPixelSize(R.dimen.dimen_1dp)
                )
            } else {
                setBackgroundWithStroke(
                    ResourceUtils.getColor(R.color.sushi_white),
                    floatArrayOf(dp0, dp0, dp16, dp0, dp0, dp0, dp0, dp0),
                    ResourceUtils.getColor(R.color.sushi_white),
                    ResourceUtils.getDimensionPixelSize(R.dimen.dimen_0dp)
                )
            }

            // 8. Click listener
            root.setOnClickListener(ImageTagClickListener(this@ImageTagTitleSubtitleSnippetType32, item))

            // 9. Margins
            item.margin?.let { marginString ->
                val parsedMargin = try {
                    // margin must be at least four comma-separated integers in start, top, end,
                    // bottom order, each passed through toPixelsSystem, and any parts after the
                    // fourth are ignored; "8,0,8,12" gives 8, 0, 8 and 12 converted. Fewer than
                    // four parts, or any part that is not a bare integer (such as " 0" in "8,
                    // 0,8,12"), throws an exception that is logged, and the margins stay
                    // unchanged.
                    val parts = marginString.split(",").map { it.toInt() }
                    IndividualSpacingConfigModel(
                        start = parts[0].toPixelsSystem(),
                        top = parts[1].toPixelsSystem(),
                        end = parts[2].toPixelsSystem(),
                        bottom = parts[3].toPixelsSystem()
                    )
                } catch (e: Exception) {
                    DebugLog.logDebug(e)
                    null
                }

                parsedMargin?.let {
                    // A null side falls back to root's current margin from its MarginLayoutParams,
                    // or to ZERO when root has no such params, so setMarginsIfChanged always
                    // receives four values.
                    root.setMarginsIfChanged(
                        it.start ?: (root.layoutParams as? MarginLayoutParams)?.marginStart ?: ZERO,
                        it.top ?: (root.layoutParams as? MarginLayoutParams)?.topMargin ?: ZERO,
                        it.end ?: (root.layoutParams as? MarginLayoutParams)?.marginEnd ?: ZERO,
                        it.bottom ?: (root.layoutParams as? MarginLayoutParams)?.bottomMargin ?: ZERO
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Fallback margin, in pixels, for a side with no parsed value and no existing margin.
         */
        const val ZERO = 0
    }
}
