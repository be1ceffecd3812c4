/*
 * Shows a sticky header with one or two image-and-text groups and a coloured top band. The init
 * block inflates the layout, looks up each child view, attaches a click listener and gives the
 * content container a white, rounded, grey-bordered background. setData then shows or hides each
 * group depending on whether the data has container1 and container2, and colours the top band.
 * Every view reference is nullable, so a missing id only skips that view.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZCircularImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.StickySnippetType1Data
import com.zomato.ui.atomiclib.data.text.ZTextData

class StickyHeaderView(context: Context) : FrameLayout(context, null, 0), DataBindable<StickySnippetType1Data> {
    @JvmField
    val imageView: ZCircularImageView?

    @JvmField
    val titleView: ZTextView?

    @JvmField
    val subtitleView: ZTextView?

    @JvmField
    val separatorView: View?

    @JvmField
    val secondaryImageView: ZCircularImageView?

    @JvmField
    val secondaryTitleView: ZTextView?

    @JvmField
    val secondarySubtitleView: ZTextView?

    @JvmField
    val topBackgroundView: View?

    // No interaction is kept: reads always give null and writes are ignored.
    var interaction: StickyHeaderInteraction?
        get() = null
        set(value) {}

    /**
     * The layout must be inflated before any findViewById call, because each lookup searches the
     * views that inflation just added to this FrameLayout.
     */
    init {
        inflate(context, R.layout.nu_rewards_sticky_header, this)
        val contentContainer = findViewById<ConstraintLayout>(R.id.contentContainer)
        imageView = findViewById<ZCircularImageView>(R.id.image)
        titleView = findViewById<ZTextView>(R.id.title)
        subtitleView = findViewById<ZTextView>(R.id.subtitle)
        separatorView = findViewById<View>(R.id.separator)
        secondaryImageView = findViewById<ZCircularImageView>(R.id.image2)
        secondaryTitleView = findViewById<ZTextView>(R.id.title2)
        secondarySubtitleView = findViewById<ZTextView>(R.id.subtitle2)
        topBackgroundView = findViewById<View>(R.id.top_bg)
        // Passes DEFAULT_INDEX (0) as the position. The interaction getter always returns null, so
        // the safe call never reaches onClick.
        setOnClickListener { interaction?.onClick(this, DEFAULT_INDEX) }
        contentContainer?.run {
            // The eight-value array gives the same x and y radius to each of the four corners. The
            // stroke uses sushi_grey_200 at a width of sushi_spacing_pico pixels.
            setBackgroundWithStroke(
                this,
                ResourceUtils.getColor(R.color.sushi_white),
                FloatArray(8) { ResourceUtils.getDimension(R.dimen.sushi_spacing_extra) },
                ResourceUtils.getColor(R.color.sushi_grey_200),
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
            )
        } ?: run {
            contentContainer?.setVisibility(View.GONE)
        }
    }

    override fun setData(data: StickySnippetType1Data?) {
        val image1 = imageView
        val subtitle1 = subtitleView
        val title1 = titleView
        // The first container's views are hidden unless its image could be bound.
        data?.container1?.let { container1 ->
            title1?.let { it.bindTextData(ZTextData.Companion.create(23, container1.title)) }
            subtitle1?.let { it.bindTextData(ZTextData.Companion.create(45, container1.subtitle)) }
            image1?.let { it.bindImageVisibility(container1.imageData, null) }
        } ?: run { title1?.visibility = View.GONE; subtitle1?.visibility = View.GONE; image1?.visibility = View.GONE }

        val image2 = secondaryImageView
        val subtitle2 = secondarySubtitleView
        val title2 = secondaryTitleView
        val separator = separatorView
        // The separator is shown only with a second container. If secondaryImageView is null, the
        // let returns null and the fallback runs, hiding the separator again right after it was
        // shown.
        data?.container2?.let { container2 ->
            separator?.visibility = View.VISIBLE
            title2?.let { it.bindTextData(ZTextData.Companion.create(23, container2.title)) }
            subtitle2?.let { it.bindTextData(ZTextData.Companion.create(45, container2.subtitle)) }
            image2?.let { it.bindImageVisibility(container2.imageData, null) }
        } ?: run { separator?.visibility = View.GONE; title2?.visibility = View.GONE; subtitle2?.visibility = View.GONE; image2?.visibility = View.GONE }
        val bg = topBackgroundView
        // Falls back to white when no usable top container color is given.
        data?.topContainerColor?.let { color ->
            getColorFromData(context, color)?.let { bg?.setBackgroundColor(it) }
        } ?: run { bg?.setBackgroundColor(ResourceUtils.getColor(R.color.sushi_white)) }
    }

    companion object {
        /**
         * Fixed position reported with every click, because the view stands for a single item.
         */
        const val DEFAULT_INDEX = 0
    }
}
