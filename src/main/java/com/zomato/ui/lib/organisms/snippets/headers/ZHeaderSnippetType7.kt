/*
 * Renders a clickable header with a white title and subtitle, a background image, a foreground
 * image sized from its data, and a shaped border whose corner radius depends on the data. The
 * constructor inflates the layout and caches the child views. setData binds the text, then the
 * images and their sizes, the subtitle alignment and the progress bar visibility, and finally the
 * background shape and bottom outline. Those last two steps pick the radius by the same rule, so
 * they must be changed together. A tap anywhere on the view sends the last non-null bound data, or
 * null before any bind, to the optional interaction.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.bindImageVisibility
import unnamed.getColorFromData
import unnamed.getGravityFromString
import unnamed.normalizeInteger
import unnamed.setBottomRoundedOutline
import unnamed.setShapeBackgroundDefault
import unnamed.setTextMaybe
import unnamed.toPixelsSystem

class ZHeaderSnippetType7 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = defaultValue,
    defStyleRes: Int = 0,
    val interaction: HeaderInteraction? = null,
) : ConstraintLayout(context, attrs, defStyle, defStyleRes),
    DataBindable<HeaderSnippetDataType7> {
    var currentData: HeaderSnippetDataType7? = null
    /**
     * Height used for the foreground image when the data gives none. It is read once from the
     * size19 dimension at construction.
     */
    val defaultImageHeight: Int? = context.resources.getDimensionPixelOffset(R.dimen.size19)
    var container: View?
    var title: ZTextView?
    var subtitle: ZTextView?
    var image: ZRoundedImageView?
    var progressBar: ProgressBar?
    var bgImage: ZRoundedImageView?

    init {
        val view =
            inflate(context, R.layout.header_snippet_type_7, this)
        container = view.findViewById(R.id.container)
        title = view.findViewById(R.id.title)
        subtitle = view.findViewById(R.id.subtitle)
        bgImage = view.findViewById(R.id.bg_image)
        image = view.findViewById(R.id.image)
        progressBar = view.findViewById(R.id.zprogressview)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Registered on the view itself. Inside the lambda, this is the snippet, so the branch
        // matches every click on the view.
        setOnClickListener {
            when (it) {
                this -> {
                    interaction?.onHeaderSnippetType7Clicked(currentData)
                }
            }
        }
    }

    companion object {
        const val defaultValue = 0
    }

    override fun setData(data: HeaderSnippetDataType7?) {
        // Null input leaves the views and currentData as they were.
        if (data == null) return
        currentData = data
        title.setTextMaybe(
            ZTextData.create(
                defaultType = 36,
                textData = data.getTitleData(),
                colorId = R.color.sushi_white,
            ),
        )
        subtitle.setTextMaybe(
            ZTextData.create(
                defaultType = 25,
                textData = data.getSubtitleData(),
                colorId = R.color.sushi_white,
            ),
        )

        bgImage?.bindImageVisibility(data.getBgImage(), null)

        // Width goes through toPixelsSystem and falls back to WRAP_CONTENT. Height below goes
        // through normalizeInteger and falls back to defaultImageHeight, so the two dimensions are
        // converted differently.
        image?.layoutParams?.width =
            data.getImage()?.width?.let { width -> width.toPixelsSystem() } ?: ViewGroup.LayoutParams.WRAP_CONTENT

        image?.layoutParams?.height =
            data.getImage()?.height?.let { height -> height.normalizeInteger() }
                ?: defaultImageHeight ?: 0

        subtitle?.apply {
            // Subtitle gravity comes from its alignment string and defaults to CENTER when no
            // alignment is given.
            gravity =
                data.getSubtitleData()?.alignment?.let {
                    it.getGravityFromString()
                } ?: Gravity.CENTER
        }

        image?.bindImageVisibility(data.getImage(), null)

        progressBar?.apply {
            // Uses INVISIBLE rather than GONE, so the hidden progress bar still takes up its
            // layout space.
            visibility = View.INVISIBLE
        }

        (container ?: this).setShapeBackgroundDefault(
            bgColor = ColorUtils.getColor(context, R.color.color_transparent),
            cornerRadius =
                if (data.applyTopRadius && data.topRadius != null) {
                    // The radius is topRadius only when applyTopRadius is true and topRadius is
                    // set. For example, true with 12f gives 12f, while false or a null topRadius
                    // gives the femto spacing size. The stroke is always pico wide, and it is
                    // transparent unless a border color resolves.
                    data.topRadius ?: resources.getDimensionPixelSize(R.dimen.sushi_corner_radius_huge).toFloat()
                } else {
                    resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto).toFloat()
                },
            strokeColor = context.getColorFromData(data.getBorderColor()) ?: ColorUtils.getColor(context, R.color.color_transparent),
            strokeWidth = resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico),
        )

        setBottomRoundedOutline(
            if (data.applyTopRadius && data.topRadius != null) {
                data.topRadius ?: resources.getDimensionPixelSize(R.dimen.sushi_corner_radius_huge).toFloat()
            } else {
                resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto).toFloat()
            },
            if (data.applyTopRadius && data.topRadius != null) {
                // The second argument follows the same condition, choosing pico spacing for the
                // rounded case and femto otherwise; bgImage is passed as the third argument.
                resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
            } else {
                resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
            },
            bgImage,
        )
    }

    /**
     * Callback for taps on the whole view, which receives currentData.
     */
    interface HeaderInteraction {
        fun onHeaderSnippetType7Clicked(data: HeaderSnippetDataType7?)
    }
}
