/*
 * Card view that binds TitleSubtitleLeftImageType79Data into a binder-built layout: titles, a left
 * image, a footer, a right container, and a dropdown of pill views. setData is the single entry
 * point; it stores the data for the root click listener, and each call rebuilds the pills and sets
 * their visibility from the data's expanded flag. Missing colours, radii and stroke width fall
 * back to white, 0dp corners and 1dp.
 */
package unnamed

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.library.zomato.uikit.snippets.type66.ZPillSnippetType66View
import com.library.zomato.uikit.snippets.type79.TitleSubtitleLeftImageType79Data
import com.zomato.ui.atomiclib.data.text.ZTextData

class TitleSubtitleLeftImageType79View(
    var interaction: Dismissible?,
    ctx: Context
) : ConstraintLayout(ctx, null, 0), DataBindable<TitleSubtitleLeftImageType79Data> {

    /**
     * Built on first access, which is the click setup in the init block.
     */
    private val binding by lazy { TitleSubtitleBinder(this).invoke() }

    /** The data of the last bind, read by the root click. */
    var currentData: TitleSubtitleLeftImageType79Data? = null
        /**
         * Written only by setData, and left unchanged when it gets null.
         */
        private set

    private val defaultRadius = ResourceUtils.getDimension(R.dimen.dimen_0dp)
    private val cornerRadius = ResourceUtils.getDimension(R.dimen.dimen_8dp)
    private val defaultColor = ResourceUtils.getColor(R.color.sushi_color_white)
    /**
     * Eight values, one x and one y radius per corner, all 0dp; used when the data has no radii.
     */
    private val cornerRadii = FloatArray(8) { defaultRadius }

    // Padding applied to each pill view
    private val pillPaddingStart: Int = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_8dp)
    private val pillPaddingEnd: Int = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_0dp)
    private val pillPaddingTop: Int = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_2dp)

    init {
        // Full parent width, height wrapped to content.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        binding.root.setOnClickListener(TitleSubtitleToggleClickListener(this))
    }

    private fun setExpandableContainerData(data: TitleSubtitleLeftImageType79Data) {
        // Cleared first, so null or empty content leaves no pills from an earlier bind and
        // rebinding the same view does not stack duplicate pills.
        binding.leftContainer.removeAllViews()
        if (ListUtils.isNullOrEmpty(data.dropdownContent)) return

        data.dropdownContent?.forEach { pillData ->
            val pillView = ZPillSnippetType66View(context).apply {
                // The bottom padding reuses the end value, so pills get 8dp start, 2dp top and 0dp
                // end and bottom.
                setPadding(pillPaddingStart, pillPaddingTop, pillPaddingEnd, pillPaddingEnd)
                setData(pillData)
            }
            binding.leftContainer.addView(pillView)
        }
    }

    override fun setData(data: TitleSubtitleLeftImageType79Data?) {
        // Null data leaves the previous bind, including currentData, in place.
        data ?: return
        currentData = data

        // Bind text data
        binding.tagTextStyleLabel.bindMarkdownTextDefaults(
            ZTextData.Companion.create(36, data.titleData)
        )
        binding.tagBgColorLabel.bindMarkdownTextDefaults(
            ZTextData.Companion.create(24, data.subtitleData)
        )

        // Set background
        binding.root.setBackgroundWithStroke(
            getColorFromData(context, data.bgColor) ?: defaultColor,
            data.cornerRadii?.filterNotNull()?.toFloatArray() ?: cornerRadii,
            getColorFromData(context, data.strokeData?.strokeColor) ?: defaultColor,
            data.strokeData?.strokeWidth ?: ResourceUtils.getDimensionPixelSize(R.dimen.dimen_1dp)
        )

        binding.leftImage.bindImageVisibility(data.leftImage, null)

        // The clip radius is the largest non-null data radius, matching the background corners;
        // radii [4, null, 12] give 12, and no radii give 0dp.
        binding.titleTv.setOutlineClipDefault(data.cornerRadii?.filterNotNull()?.maxOrNull() ?: defaultRadius)
        binding.titleTv.bindMarkdownTextDefaults(
            ZTextData.Companion.create(22, data.footerText)
        )
        binding.titleTv.setBackgroundColor(
            getColorFromData(context, data.footerBackgroundColor) ?: defaultColor
        )

        // Bind secondary text
        binding.rightBottomTv.bindMarkdownTextDefaults(
            ZTextData.Companion.create(36, data.containerTitle)
        )
        binding.rightTopTv.bindMarkdownTextDefaults(
            ZTextData.Companion.create(20, data.containerSubtitle)
        )
        binding.tagTextColorLabel.bindMarkdownTextDefaults(
            ZTextData.Companion.create(21, data.dropdownToggleText)
        )

        // Set container background
        setCornerBackground(
            cornerRadius,
            cornerRadius,
            getColorFromData(context, data.containerBackgroundColor) ?: defaultColor,
            binding.rightContainer
        )

        setExpandableContainerData(data)

        // A null isExpanded counts as collapsed, so the pills stay hidden unless the data sets it
        // to true.
        if (data.isExpanded == true) binding.leftContainer.showView() else binding.leftContainer.hideView()
    }
}
