/*
 * A dark snippet view shows a top row (two optional images, a title and optional separators) above
 * an auto-scrolling carousel gallery. The constructor inflates the layout and gives this view and
 * the gallery a bottom-rounded outline. setData binds the top row and, only when items exist,
 * wires the gallery with a listener, a start page, carousel data and the shared background colour.
 * onShow and onHide flip the carousel's auto-scroll flag through setAutoScrollEnabled, which only
 * acts once setData has stored data with scrolling enabled.
 */
package com.zomato.ui.lib.organisms.snippets.imagetimer.type1

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import java.lang.ref.WeakReference
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.ViewCallbacks
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.getColorFromData
import unnamed.setBottomRoundedOutline
import unnamed.setSeparatorConfig

class ImageTimerSnippetType1 @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0,
    interaction: ImageTimerSnippetType1Interaction? = null
) : ConstraintLayout(context, attr, defStyle), DataBindable<ImageTimerSnippetType1Data?>, ViewCallbacks {
    /**
     * Starts as sushi_black and is replaced on every bind; the same value paints this view, the
     * gallery and its viewPager so they match.
     */
    var bgColor: Int
    internal var data: ImageTimerSnippetType1Data? = null
    /**
     * Replaced with a new listener on each bind that has items.
     */
    private var galleryInteraction: ImageTimerSnippetType1InteractionListener? = null

    var interaction: ImageTimerSnippetType1Interaction? = interaction
    val gallery: CarouselGalleryView
    val title: ZTextView
    val leftImage: ZRoundedImageView
    val rightImage: ZRoundedImageView
    val leftSeparator: ZSeparator
    val rightSeparator: ZSeparator

    init {
        val topMargin = context.resources.getDimension(R.dimen.size_20)
        bgColor = ColorUtils.getColor(context, R.color.sushi_black)
        LayoutInflater.from(context).inflate(R.layout.layout_image_timer_snippet_type_1, this)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        gallery = findViewById(R.id.galleryView)
        title = findViewById(com.razorpay.R.id.title)
        leftImage = findViewById(R.id.left_image)
        rightImage = findViewById(R.id.right_image)
        leftSeparator = findViewById(R.id.left_separator)
        rightSeparator = findViewById(R.id.right_separator)

        gallery.setCustomScrollDuration(1000)
        gallery.viewPager

        // This view and the gallery get the same bottom-rounded outline, built from the size_20
        // dimension and 0.
        setBottomRoundedOutline(topMargin, 0, this)
        setBottomRoundedOutline(topMargin, 0, gallery)
    }

        /**
         * Callback for click actions; the public property holding it can be set at construction or
         * replaced later.
         */
        interface ImageTimerSnippetType1Interaction {
            fun onActionClick(actionData: ActionItemData?)
        }

    // Wraps the stored page index into the range of available items.
    private fun getNormalisedCurrentIndex(): Int {
        // Only called when items is non-null, so size is the real item count, or 1 when empty; for
        // example, page 7 with 3 items gives 1, and a null page gives 0.
        val size = data?.items?.size?.takeIf { it > 0 } ?: 1
        return data?.currentSelectedPage?.let { it % size } ?: 0
    }

    private fun setTopSeparators(topSeparatorData: SnippetConfigSeparator) {
        leftSeparator.visibility = View.VISIBLE
        rightSeparator.visibility = View.VISIBLE
        // Both separators use the same config, with white and 2 as the extra arguments.
        leftSeparator.setSeparatorConfig(topSeparatorData, R.color.sushi_white, 2)
        rightSeparator.setSeparatorConfig(topSeparatorData, R.color.sushi_white, 2)
    }

    fun setAutoScrollEnabled(enabled: Boolean) {
        data?.let {
            if (it.enableScrolling == true) {
                // The gallery is touched only when the stored flag differs, e.g. false to true; a
                // repeated onShow finds true == true and does nothing. A null carouselData also
                // counts as different, so the gallery is still restarted.
                val autoScroll = it.carouselData?.shouldAutoScroll != enabled
                if (autoScroll) {
                    it.carouselData?.shouldAutoScroll = enabled
                    // After the new flag is stored, auto-scroll is stopped and then started again
                    // so the gallery picks up the change.
                    gallery.stopAutoScroll()
                    gallery.startAutoScroll()
                }
            }
        }
    }

    override fun onShow() = setAutoScrollEnabled(true)

    /**
     * Runs onDetachedFromWindow before clearing the auto-scroll flag.
     */
    override fun onHide() {
        onDetachedFromWindow()
        setAutoScrollEnabled(false)
    }

    override fun setData(data: ImageTimerSnippetType1Data?) {
        // A null bind returns early and leaves the previous data and views as they were.
        this.data = data ?: return
        // Falls back to sushi_black when the data has no colour or it cannot be resolved.
        bgColor = getColorFromData(context, data.bgColor) ?: ColorUtils.getColor(context, R.color.sushi_black)
        setBackgroundColor(bgColor)
        leftImage.bindImageVisibility(data.topContainerData?.leftImage, null)
        rightImage.bindImageVisibility(data.topContainerData?.rightImage, null)
        title.bindMarkdownTextDefaults(
            ZTextData.Companion.create(33, data.topContainerData?.titleData, colorId = R.color.sushi_white)
        )
        // A separator config shows and styles both separators; without one, both are removed from
        // layout with GONE.
        data.topContainerData?.separator?.let { setTopSeparators(it) } ?: run {
            leftSeparator.visibility = View.GONE
            rightSeparator.visibility = View.GONE
        }
        // The carousel is bound only here, which keeps getNormalisedCurrentIndex from seeing null
        // items.
        if (data.items != null) {
            // The default is written into the data object itself, so later setAutoScrollEnabled
            // calls see true unless the server sent false.
            if (data.enableScrolling == null) {
                data.enableScrolling = true
            }
            // The gallery holds its interaction weakly, so this view keeps the strong reference.
            val interactionListener = ImageTimerSnippetType1InteractionListener(this)
            galleryInteraction = interactionListener
            gallery.interaction = WeakReference<CarouselGalleryView.CarouselInteraction>(interactionListener)
            // Hands the gallery the wrapped page index before it receives the carousel data.
            gallery.setCurrentPageValue(getNormalisedCurrentIndex())
            gallery.setData(data.carouselData)
            gallery.setBackgroundColor(bgColor)
            gallery.viewPager?.setBackgroundColor(bgColor)
        }
    }
}
