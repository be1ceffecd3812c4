/*
 * Shows one captured media item as a square tile with its image, a rounded duration badge for
 * items with a positive duration, and a cross button. The init block inflates the layout and
 * styles the badge and buttons once. setData then binds an item, resizes the tile to the screen
 * width and loads the image. Taps on the cross and on the image pass the bound item to the
 * Interaction callbacks.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZIconData
import kotlin.math.ceil
import kotlin.math.roundToLong
import unnamed.CapturedMediaItem
import unnamed.ColorResolver
import unnamed.DataBindable
import unnamed.ImageLoadHelper
import unnamed.ResourceUtils
import unnamed.bindIconFontData
import unnamed.getScreenWidthPixels
import unnamed.setBackgroundRounded
import unnamed.setShapeBackgroundDefault

class CameraPreviewView @JvmOverloads constructor(
    ctx: Context,
    val interaction: Interaction,
) : FrameLayout(ctx, null, 0, 0), DataBindable<CapturedMediaItem> {

    companion object {
        const val DEFAULT_ZERO: Int = 0
    }

    interface Interaction {
        fun onCrossClick(item: CapturedMediaItem)
        fun onItemClick(item: CapturedMediaItem)
    }

    @JvmField
    var data: CapturedMediaItem? = null
    /**
     * Fractional number of tiles that share the screen width in setData; 5.5 rounds up to 6
     * spacing gaps there.
     */
    val columnCount = 5.5f
    val videoInfoLayout: LinearLayout?
    val imageView: ZRoundedImageView?
    val rootContainer: FrameLayout?
    val durationView: ZTextView?

    init {
        // Inflates into this view, so it must run before the findViewById lookups below, which
        // would otherwise find nothing.
        inflate(ctx, R.layout.item_camera_preview, this)

        videoInfoLayout = findViewById(R.id.video_info)
        imageView = findViewById(R.id.image_view)

        val imageBorder = findViewById<View>(R.id.image_border)
        val button = findViewById<ZIconFontTextView>(R.id.cross_button)
        rootContainer = findViewById(R.id.root_container)
        durationView = findViewById(R.id.video_duration)
        val overlayColor = ResourceUtils.getColor(R.color.color_black_alpha_sixty)
        setBackgroundRounded(ResourceUtils.getDimension(R.dimen.corner_radius), overlayColor, videoInfoLayout)
        if (button != null) {
            button.bindIconFontData(
                ZIconData.create(
                    null,
                    ResourceUtils.getString(R.string.icon_font_cross_circle_fill),
                    0,
                    R.color.sushi_white,
                    null
                )
            )
        }
        button?.setShapeBackgroundDefault(
            ColorResolver.getColor(getContext(), R.color.sushi_black),
            context.resources.getDimension(R.dimen.size_20),
            ColorResolver.getColor(getContext(), R.color.sushi_white),
            context.resources.getDimensionPixelOffset(R.dimen.size_4)
        )
        imageBorder?.setShapeBackgroundDefault(
            ResourceUtils.getColor(R.color.sushi_white),
            context.resources.getDimension(R.dimen.sushi_corner_radius),
            ResourceUtils.getColor(R.color.sushi_white),
            ResourceUtils.getDimensionPixelSize(R.dimen.border_stroke_width)
        )
        // Both listeners read data at tap time, so taps before the first setData with a non-null
        // item do nothing.
        button?.setOnClickListener { data?.let { interaction.onCrossClick(it) } }
        imageView?.setOnClickListener { data?.let { interaction.onItemClick(it) } }
    }

    override fun setData(newData: CapturedMediaItem?) {
        // A null item leaves the previous item and layout untouched.
        if (newData == null) return
        data = newData
        val rootContainer = rootContainer
        // Square item sized so that columnCount items and their spacing fit the screen width
        rootContainer?.context?.resources?.getDimension(R.dimen.sushi_spacing_mini)?.let { spacingBetweenColumns ->
            val context = context
            val screenWidth = context.getScreenWidthPixels()
            val totalSpacing = ceil(columnCount).toInt() * spacingBetweenColumns
            // Example: a 1080 px screen with 8 px spacing gives 6 × 8 = 48 px of gaps plus half a
            // gap of 4 px, leaving 1028 px; 1028 / 5.5 = 186.9, truncated to a 186 px square.
            val totalVisibleScreenAvailable = screenWidth - totalSpacing - (spacingBetweenColumns / 2)
            val finalWidth = (totalVisibleScreenAvailable / columnCount).toInt()
            rootContainer.layoutParams.apply {
                width = finalWidth
                height = finalWidth
            }
        }
        ImageLoadHelper.loadImageUrl(imageView, newData.path, 0, null)
        val videoInfoContainer = videoInfoLayout
        val durationText = durationView
        // Items with zero or negative durationMs hide the badge instead of showing a time.
        if (newData.durationMs > 0L) {
            durationText?.text = newData.durationMs.toTimer()
            videoInfoContainer?.visibility = View.VISIBLE
        } else {
            videoInfoContainer?.visibility = View.GONE
        }
    }

}

// Formats a duration in milliseconds as its largest non-zero unit: hours, minutes or seconds
private fun Long?.toTimer(): String {
    // Null and negative durations print as 0s.
    if (this == null || this < 0L) return "0s"
    // Rounds to whole seconds first: 125,600 ms becomes 126 s and prints 2m, dropping the seconds;
    // 3,725,400 ms becomes 3725 s and prints 1h; 499 ms rounds to 0 and prints 0s.
    val totalSeconds = (this / 1000.0).roundToLong()
    val hours = totalSeconds / 3600
    val minutes = totalSeconds / 60 % 60
    val seconds = totalSeconds % 60
    return when {
        hours > 0L -> String.format("%dh", hours.toInt())
        minutes > 0L -> String.format("%dm", minutes.toInt())
        else -> String.format("%ds", seconds.toInt())
    }
}
