/*
 * Shows a list item with a title, a subtitle and an image that can carry overlay text.
 * Construction inflates the layout, looks up the child views, and sets a tracked click listener on
 * the image container that passes the current image's click action to the Interaction. setData
 * stores the item in currentData before anything else, because the click listener and
 * setupImageContainer read currentData rather than their argument. Each section hides itself when
 * its data is null.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type10

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.bindImage
import unnamed.bindZText
import unnamed.setTrackedClickListenerLazy

class CrystalSnippetType10 @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: Interaction? = null
) : LinearLayout(context, attr, defStyle, 0), DataBindable<CrystalSnippetType10Data> {

    /**
     * Gets the image's click action, which is null when no item or no image has been bound.
     */
    interface Interaction {
        fun onAction(actionItemData: ActionItemData?)
    }

    private val rightContainer: LinearLayout
    private val titleView: StaticTextView
    private val subtitleView:StaticTextView
    private val imageView: ZRoundedImageView
    private val imageOverlayTextView: StaticTextView
    private val overlayContainer: FrameLayout
    private val imageContainer: FrameLayout
    /**
     * Holds the last item given to setData, so a recycled view reports the action of the item it
     * now shows.
     */
    var currentData: CrystalSnippetType10Data? = null

    companion object {
        private const val DEFAULT_INT = 0
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_crystal_snippet_type_10, this, true)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        imageView = findViewById(R.id.image)
        imageContainer = findViewById(R.id.image_container)
        rightContainer = findViewById(R.id.right_container)
        imageOverlayTextView = findViewById(R.id.image_overlay_text)
        overlayContainer = findViewById(R.id.overlay_container)

        imageContainer?.let {
            // Both lambdas read currentData when a click happens, not at setup, so binding a new
            // item needs no new listener.
            setTrackedClickListenerLazy({
                interaction?.onAction(currentData?.imageData?.clickAction)
            }, it, { currentData?.imageData })
        }
        imageOverlayTextView.compoundDrawablePadding =
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)

        // Clipping to the outline is what lets the ImageOutlineProvider set in setupImageContainer
        // round the image's corners.
        imageContainer.apply {
            clipChildren = true
            clipToOutline = true
        }
    }

    /**
     * A null item is ignored, which leaves the previous binding on screen.
     */
    override fun setData(item: CrystalSnippetType10Data?) {
        if (item == null) return
        currentData = item
        titleView.bindZText(ZTextData.create(34, item.titleData))
        subtitleView.bindZText(ZTextData.create(12, currentData?.subtitleData))

        // The right container is hidden only when both title and subtitle are null, and either one
        // alone keeps it visible.
        rightContainer.visibility = if (currentData?.titleData == null && currentData?.subtitleData == null) GONE else VISIBLE
        setupImageContainer(item)
    }

    private fun setupImageContainer(item: CrystalSnippetType10Data){
        // The outline provider is replaced on every bind so the radius follows the new item, and a
        // null radius gives square corners.
        imageContainer.outlineProvider = ImageOutlineProvider(item?.topRadius ?: 0f)


        imageOverlayTextView.bindZText(ZTextData.create(20, currentData?.imageData?.overlayText))
        // The overlay is shown only when overlay text exists.
        overlayContainer.visibility = if(currentData?.imageData?.overlayText == null) View.GONE else View.VISIBLE

        imageView.bindImage(item?.imageData)
        // The image container is hidden when the item has no image data, which also removes its
        // click target.
        imageContainer.visibility = if(currentData?.imageData == null) View.GONE else View.VISIBLE
    }

    private class ImageOutlineProvider(private val topRadius: Float) : ViewOutlineProvider() {
        /**
         * For a 100 by 60 view with topRadius 8, the rect is 0,0,100,68, so the rounded bottom
         * corners fall outside the clipped area.
         */
        override fun getOutline(view: View, outline: Outline) {
            // Extends below the view by the radius so that only the top corners are rounded
            outline.setRoundRect(0, 0, view.width, view.height + topRadius.toInt(), topRadius)
        }
    }
}
