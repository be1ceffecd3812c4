/*
 * Renders a ticket-styled snippet with a title, two markdown subtitles and an image from
 * V2ImageTextSnippetDataType18, and forwards taps to an optional interaction. The init block
 * inflates the layout and looks up the child views once. setData then stores the data in
 * currentData, which the click listener reads, and rebinds every child from it. A null argument to
 * setData is ignored, so the previous binding stays in place.
 */
package unnamed

import android.content.Context
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.atom.ZTicketBackground
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type18.V2ImageTextSnippetDataType18
import com.zomato.ui.lib.utils.setupImageLayout

class ImageTextV2Type18View(ctx: Context, val interaction: ImageTextType18Interaction?) : ConstraintLayout(ctx, null, defaultValue), DataBindable<V2ImageTextSnippetDataType18> {

    /**
     * Fixed pixel size from the size_54 dimension, passed to setupImageLayout as the image size on
     * every bind.
     */
    val imageSize: Int = context.resources.getDimensionPixelSize(R.dimen.size_54)
    var currentData: V2ImageTextSnippetDataType18? = null
    private val image: ZRoundedImageView
    private val imageContainer: FrameLayout
    private val subtitle1: ZTextView
    private val subtitle2: ZTextView
    private val textContainer: LinearLayout
    private val ticketView: ZTicketBackground
    private val title: ZTextView


    init {
        inflate(getContext(), R.layout.layout_image_text_v2_type_18, this)
        image = findViewById(com.razorpay.R.id.image)
        imageContainer = findViewById(R.id.imageContainer)
        subtitle1 = findViewById(R.id.subtitle1)
        subtitle2 = findViewById(R.id.subtitle2)
        textContainer = findViewById(R.id.text_container)
        ticketView = findViewById(R.id.ticketView)
        title = findViewById(com.razorpay.R.id.title)
        // Spans the parent's full width, and its height wraps the content.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setOnClickListener {
            // Taps before the first non-null setData are dropped, and a null interaction drops
            // them too.
            if (currentData != null) {
                interaction?.onSnippetInteraction(currentData?.clickAction, currentData)
            }
        }
    }

    override fun setData(data: V2ImageTextSnippetDataType18?) {
        data ?: return
        currentData = data
        title.bindTextDataDefaults(ZTextData.create(34, data.titleData, colorId = R.color.sushi_black))
        ticketView.run {
            // Colors fall back to sushi_white for the background and sushi_grey_300 for the border
            // whenever getColorFromData returns null.
            ticketBackgroundColor = context.getColorFromData(data.bgColor) ?: ColorUtils.getColor(ticketView.context, R.color.sushi_white)
            borderColor = context.getColorFromData(data.borderColor) ?: ColorUtils.getColor(ticketView.context, R.color.sushi_grey_300)
        }
        subtitle1.bindMarkdownTextDefaults(
            ZTextData.create(
                33,
                data.subtitleData,
                colorId = R.color.sushi_grey_900
            )
        )
        subtitle2.bindMarkdownTextDefaults(
            ZTextData.create(
                13,
                data.secondarySubtitleData,
                colorId = R.color.sushi_grey_900
            )
        )
        image.bindImageVisibility(data.imageData, 1f)
        imageContainer.setupImageLayout(image, data.imageData, imageSize, false)
        // Only the exact string "normal" selects border type 0; any other value, including null,
        // selects 1.
        ticketView.setmBorderType(if (data.borderType == "normal") 0 else 1)
        // A missing elevation means a flat ticket (0f).
        ticketView.ticketElevation = data.elevation?.toFloat() ?: 0f

        // Disabled data desaturates the image (saturation 0) and fades the text container to 70%
        // alpha; isDisabled null counts as enabled, both here and in the check below.
        image.setImageSaturation(if (data.isDisabled != true) 1f else 0f)
        if (data.isDisabled == true) {
            textContainer.setAlphaExcluding(0.7f)
        } else {
            textContainer.setAlphaExcluding(1.0f)
        }
    }

    companion object {
        /**
         * Passed as the defStyleAttr argument; 0 means no default style attribute.
         */
        const val defaultValue = 0
    }
}
