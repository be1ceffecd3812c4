/*
 * Renders a card with a top header (optional image, title and subtitle), a vertical list of child
 * image-text cards and an optional bottom button. The constructor inflates the layout and styles
 * the card once. setData then binds a data object, reports impressions at most once per item,
 * grows or hides the child card views to match the item count, and wires each click to the
 * optional listener. Child views are reused across setData calls, so each call adds only as many
 * views as are still missing.
 */
package unnamed

import androidx.core.content.ContextCompat

import android.animation.AnimatorInflater
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2.V2ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2.ZV2ImageTextSnippetType2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type47.V2ImageTextSnippetDataType47

/**
 * A null interactionListener leaves every click handled but unreported.
 */
class ImageTextSnippetType47View(
    context: Context,
    val interactionListener: ImageTextListener?
) : LinearLayout(context, null, 0), DataBindable<V2ImageTextSnippetDataType47> {

    val topImage: ZRoundedImageView
    val topContainerHeader: LinearLayout
    val topContainerTitle: ZTextView
    val topContainerSubtitle: ZTextView
    val topContainer: FrameLayout

    val bottomButton: ZButton

    val bottomButtonContainer: FrameLayout

    val resCardsContainer: LinearLayout

    /**
     * Holds the last non-null data passed to setData.
     */
    @JvmField
    internal var data: V2ImageTextSnippetDataType47? = null

    init {
        // With this view as the root, inflate attaches the layout and returns this view, so view
        // below is the card itself and the lookups search its new children.
        val view = inflate(context, R.layout.layout_v2_image_text_snippet_type_47, this)

        topImage = findViewById(R.id.top_image)
        topContainerHeader = findViewById(R.id.top_container_header)
        topContainerTitle = findViewById(R.id.top_container_title)
        topContainerSubtitle = findViewById(R.id.top_container_subtitle)
        resCardsContainer = findViewById(R.id.res_cards_container)
        bottomButton = findViewById(R.id.bottom_button)
        bottomButtonContainer = findViewById(R.id.bottom_button_container)
        topContainer = findViewById(R.id.top_container)

        orientation = VERTICAL
        setBottomRoundedOutline(getPixelOffset(context, R.dimen.sushi_spacing_extra), 0, view)
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        elevation = getPixelOffset(context, R.dimen.sushi_spacing_mini).toFloat()
        // Loading a color resource through getDrawable yields a solid ColorDrawable background.
        background = ContextCompat.getDrawable(context, R.color.sushi_white)
    }

    // region types
    interface ImageTextListener {
        /**
         * One callback per clickable region: the header, the bottom button area, and each child
         * card, which receives its own item.
         */
        fun onTopContainerClicked(data: V2ImageTextSnippetDataType47?)
        fun onV2ImageTextSnippetType47Clicked(data: V2ImageTextSnippetDataType47?)
        fun onV2ImageTextSnippetType2Clicked(data: V2ImageTextSnippetDataType2?)
    }
    // endregion

    override fun setData(data: V2ImageTextSnippetDataType47?) {
        // A null argument leaves the previous binding and all views untouched.
        if (data == null) return
        this.data = data

        // region top container
        val topContainer = data.topContainer
        topImage.apply {
            // bound records whether media of type image was found; missing media or any other type
            // hides the image view.
            var bound = false
            topContainer?.media?.let {
                if (it.type == "image") {
                    val imageData = it.payload as? ImageData
                    bindImageVisibility(this, imageData, null)
                    bound = true
                }
            }
            if (!bound) {
                visibility = GONE
            }
        }
        setBottomRoundedOutline(
            getPixelOffset(context, R.dimen.sushi_spacing_base),
            0,
            topContainerHeader
        )
        topContainerTitle.apply {
            val titleData = ZTextData.create(
                textData = data.topContainer?.titleData,
                defaultType = 21,
                colorId = R.color.sushi_grey_500,
            )
            bindTextDataDefaults(this, titleData)
        }
        topContainerSubtitle.apply {
            val subtitleData = ZTextData.create(
                textData = data.topContainer?.subtitleData,
                defaultType = 46,
                colorId = R.color.sushi_black,
            )
            bindTextDataDefaults(this, subtitleData)
        }
        // endregion

        // region impression tracking
        val tracker = TrackingEventSender.instance
        // isTracked is set even when no logger is present, so each container is reported at most
        // once and a missing logger drops its impression for good.
        data.topContainer?.let { container ->
            if (!container.disableImpressionTracking && !container.isTracked) {
                val logger = EventLoggerUtils.logger
                if (logger != null) {
                    logger.onLoading()
                    tracker.reportImpression(container, null)
                }
                container.isTracked = true
            }
        }
        // Child impressions obey only the snippet-level disable flag, with the same once-only and
        // logger rules as the header.
        if (!data.disableImpressionTracking) {
            data.items?.forEach { item ->
                if (!item.isTracked) {
                    val logger = EventLoggerUtils.logger
                    if (logger != null) {
                        logger.onLoading()
                        tracker.reportImpression(item, null)
                    }
                    item.isTracked = true
                }
            }
        }
        // endregion

        // region click listeners
        this.topContainer.setOnClickListener {
            // Reports the data captured by this setData call; each call replaces the listener, so
            // clicks always carry the latest binding.
            interactionListener?.onTopContainerClicked(data)
        }

        // top cards: add missing views, hide surplus ones
        val dataSize = data.items?.size ?: 0
        // Difference between items and existing child views: 5 items over 3 views gives 2 to add,
        // while 2 items over 5 views gives -3, so nothing is added.
        val cardsAddCount = dataSize - resCardsContainer.childCount

        for (i in 0 until cardsAddCount) {
            val topResCard = ZV2ImageTextSnippetType2(context)
            topResCard.apply {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // New cards start hidden; only the binding loop below makes them visible.
                visibility = View.GONE
            }
            resCardsContainer.addView(topResCard)
        }

        val childCount = resCardsContainer.childCount

        if (cardsAddCount < 0) {
            val positiveCardsCount = cardsAddCount * -1

            // Hides the trailing surplus views: with 5 children and 2 items, i runs 1 to 3 and
            // hides indices 4, 3 and 2.
            for (i in 1..positiveCardsCount) {
                resCardsContainer.getChildAt(childCount - i)?.visibility = View.GONE
            }
        }

        // bind top cards
        for (i in 0 until dataSize) {
            val view = resCardsContainer.getChildAt(i)
            if (view is ZV2ImageTextSnippetType2) {
                view.apply {
                    visibility = View.VISIBLE

                    val item = data.items?.let { getItemOrNull(i, it) }
                    // Every item but the last is marked as having a next one: with 3 items,
                    // indices 0 and 1 get true and index 2 gets false.
                    item?.hasNextItem = i != dataSize - 1
                    setData(item)

                    setOnClickListener {
                        interactionListener?.onV2ImageTextSnippetType2Clicked(item)
                    }
                }
            }
        }
        // endregion

        // region bottom button
        data.bottomButton?.let { buttonData ->
            bottomButton.apply {
                visibility = VISIBLE

                compoundDrawablePadding = getPixelOffset(context, R.dimen.sushi_spacing_micro)
                setButtonData(buttonData)

                // Vertical padding only, with different spacing resources for top and bottom, both
                // resolved through the outer view's context.
                val padding = getPixelOffset(this@ImageTextSnippetType47View.context, R.dimen.sushi_spacing_macro)
                setPadding(
                    0,
                    padding,
                    0,
                    getPixelOffset(this@ImageTextSnippetType47View.context, R.dimen.size14)
                )

                // The button and its container both report the whole snippet data on click.
                setOnClickListener {
                    interactionListener?.onV2ImageTextSnippetType47Clicked(data)
                }
            }

            bottomButtonContainer.setOnClickListener {
                interactionListener?.onV2ImageTextSnippetType47Clicked(data)
            }
        } ?: run {
            // Without bottom button data the button is hidden.
            bottomButton.visibility = GONE
        }
        // endregion
    }
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
