/*
 * Card view that binds an ImageTagRightTitleType78Data into a lazily created binding: title and
 * subtitle text, a left image with a gradient background, a right title image, an icon, a button,
 * a tag and a stroked container background. The init block attaches click handlers that pass the
 * currently held data to the listener, so clicks report null until setData has run.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.widget.LinearLayout

import com.calvizo.storeob.R
import com.library.zomato.uikit.snippets.type78.ImageTagRightTitleType78Data
import com.library.zomato.uikit.views.ZDrawableConstraintLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.utils.setGradientBackgroundWithStroke

class ImageTagRightTitleType78View(val listener: ImageTagRightTitleCallback?, ctx: Context) :
    ZDrawableConstraintLayout(ctx, null, 0),
    DataBindable<ImageTagRightTitleType78Data> {

    var data: ImageTagRightTitleType78Data? = null
        private set
    /**
     * Built on first access through ImageTagTitleType78Binder; the init block reads it to attach
     * the click listeners, so the views exist before any setData call.
     */
    private val bindingLazy: Lazy<ImageTagRightTitleType78Binding> = lazy(ImageTagTitleType78Binder(this))
    private val binding: ImageTagRightTitleType78Binding
        get() = bindingLazy.value
    private val defaultCornerRadius = ResourceUtils.getDimension(R.dimen.dimen_0dp)

    private val defaultStrokeWidth = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_0dp)
    private val imageSize = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_44dp)
    /**
     * Eight entries, an x and a y radius for each of the four corners, all set to the default
     * radius; the container uses this when the data gives no radii.
     */
    private val zeroCornerRadii: FloatArray = floatArrayOf(
        defaultCornerRadius, defaultCornerRadius, defaultCornerRadius, defaultCornerRadius,
        defaultCornerRadius, defaultCornerRadius, defaultCornerRadius, defaultCornerRadius,
    )

    /**
     * Both stops are the same white ColorData, so the fallback image background is a flat white.
     */
    private val defaultGradient =
        ColorData("white", null, null, null, null, 0.0).let {
            GradientColorData(listOf(it, it))
        }

    private val defaultBgColor =
        ResourceUtils.getColor(R.color.sushi_color_white)

    init {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )

        binding.container.setOnClickListener {
            listener?.setLeftImageTag(data)
        }

        binding.button.setOnClickListener {
            listener?.setRightImageTag(data)
        }
    }

    override fun setData(data: ImageTagRightTitleType78Data?) {
        // Null input returns early and keeps the previously bound data and views unchanged.
        if (data == null) return
        this.data = data

        // Elevation
        binding.container.elevation = data.elevation?.let { DimensionUtils.applyDimension(1, it) } ?: defaultCornerRadius

        binding.title.bindMarkdownTextDefaults(ZTextData.Companion.create(24, data.titleData))
        binding.title.setMarginsFromLayoutConfig(data.titleData?.layoutConfigData)
        binding.subtitle.bindMarkdownTextDefaults(ZTextData.Companion.create(22, data.subtitleData))

        bindImageVisibility(binding.leftImage, data.leftImage, null)

        SnippetViewUtils.applyImageSize(binding.leftImage, data.leftImage, imageSize, imageSize)

        bindImageVisibility(binding.rightTitleImageIcon, data.rightImage, null)

        SnippetViewUtils.applyImageSize(binding.rightTitleImageIcon, data.rightImage, ResourceUtils.getDimensionPixelSize(R.dimen.dimen_20dp), ResourceUtils.getDimensionPixelSize(R.dimen.dimen_20dp))

        // A missing radius becomes 0f for the image itself, while the gradient background below
        // falls back to defaultCornerRadius instead.
        binding.leftImage.cornerRadius = data.leftImageCornerRadius ?: 0.0f
        binding.rightIcon.bindIconData(data.rightIcon)
        ZButton.bindButtonData(binding.button, data.button)
        binding.rightTitle.bindMarkdownTextDefaults(ZTextData.Companion.create(24, data.rightTitle))
        binding.imageTag.setTagData(data.imageTag)

        // Background gradient
        binding.leftImage.setGradientBackgroundWithStroke(
            data.imageBackgroundGradient ?: defaultGradient,
            with(data.leftImageCornerRadius) {
                // Repeats the single leftImageCornerRadius into all eight slots, so 8f yields
                // eight 8f values and the image background gets equal rounded corners.
                floatArrayOf(
                    this ?: defaultCornerRadius, this ?: defaultCornerRadius,
                    this ?: defaultCornerRadius, this ?: defaultCornerRadius,
                    this ?: defaultCornerRadius, this ?: defaultCornerRadius,
                    this ?: defaultCornerRadius, this ?: defaultCornerRadius,
                )
            },
            GradientDrawable.Orientation.TOP_BOTTOM,
            getColorFromData(context, data.imageStroke?.strokeColor) ?: defaultBgColor,
            data.imageStroke?.strokeWidth ?: defaultStrokeWidth,
        )

        // Radii are chosen in this order: cornerRadius values converted from dp to px with null
        // entries as 0, else cornerRadii used as given with nulls as 0, else zeroCornerRadii. For
        // example, cornerRadius [4, null] gives [dpToPx(4), dpToPx(0)]. Fill and stroke colours
        // fall back to white, and the stroke width is fixed at 1dp.
        binding.container.setBackgroundWithStroke(
            getColorFromData(context, data.bgColor) ?: ResourceUtils.getColor(R.color.sushi_color_white),
            data.cornerRadius?.map { dpToPx(it ?: 0f) }?.toFloatArray()
                ?: data.cornerRadii?.map { it ?: 0f }?.toFloatArray()
                ?: zeroCornerRadii,
            getColorFromData(context, data.strokeColor) ?: ResourceUtils.getColor(R.color.sushi_color_white),
            ResourceUtils.getDimensionPixelSize(R.dimen.dimen_1dp),
        )
    }
}
