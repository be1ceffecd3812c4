/*
 * Builds a scratch card snippet in code and fills it from V2ImageTextSnippetDataType20. The
 * constructor stacks the image, a text column and an overlay inside one card. setData stores the
 * data first and then binds each part. The click listener reads that stored data, so a tap before
 * any setData reports null, and nothing is reported without an interaction.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.V2ImageTextSnippetDataType20

/**
 * The view of a v2 image-text type 20 snippet (a scratch card): in its card
 * (scratchviewcontainer), the image under the title, subtitle and the title of its copy container,
 * covered by the overlay image (overlay_container) while the data has one. A tap is told to the
 * interaction (onV2ImageTextSnippetType20Bound) with the view and its data.
 */
class V2ImageTextSnippetType20View @JvmOverloads constructor(
    context: Context,
    val interaction: SnippetInteraction3? = null
) : FrameLayout(context), DataBindable<V2ImageTextSnippetDataType20> {

    /**
     * The setter is private so only setData changes this value; the click handler reads it at tap
     * time.
     */
    var currentData: V2ImageTextSnippetDataType20? = null
        private set

    private val card = CardView(context)
    private val imageView = ZRoundedImageView(context)
    private val titleView = ZTextView(context)
    private val subtitleView = ZTextView(context)
    private val copyTitleView = ZTextView(context)
    private val overlayView = ZRoundedImageView(context)

    init {
        // The fixed id and transition name let the card be found and matched in a shared-element
        // transition.
        card.id = R.id.scratchviewcontainer
        card.transitionName = "scratch_card_container"
        card.addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val side = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        val texts = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(side, side, side, side)
        }
        texts.addView(titleView)
        texts.addView(subtitleView)
        texts.addView(copyTitleView)
        card.addView(texts)
        overlayView.id = R.id.overlay_container
        // Added last, so it draws above the image and texts and covers them while it is visible.
        card.addView(overlayView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(card, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener { interaction?.onV2ImageTextSnippetType20Bound(this, currentData) }
    }

    override fun setData(data: V2ImageTextSnippetDataType20?) {
        currentData = data
        // Null clears the stored data but leaves the views showing the previous bind.
        data ?: return
        imageView.bindImageVisibility(data.imageData)
        titleView.bindTextDataDefaults(ZTextData.create(24, data.titleData))
        subtitleView.bindTextDataDefaults(ZTextData.create(13, data.subtitleData))
        copyTitleView.bindTextDataDefaults(ZTextData.create(13, data.copyContainer?.titleData))
        val overlayImage = data.overlayContainer?.imageData
        // Without an overlay image the overlay is hidden, so a reused view does not keep the cover
        // from earlier data.
        if (overlayImage != null) {
            overlayView.bindImageVisibility(overlayImage)
        } else {
            overlayView.visibility = View.GONE
        }
    }
}
