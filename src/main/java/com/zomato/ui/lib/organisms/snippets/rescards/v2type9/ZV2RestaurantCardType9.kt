/*
 * Renders the type 9 restaurant card as a FrameLayout with a top image, a subtitle and a title
 * line that can cycle through several titles using fade and slide animations. The init block
 * inflates the layout into the card and finds the three views, and the two animations are then
 * built on the title view. setData stores the data, binds the image and subtitle, cancels both
 * animations and drops their listeners. It then shows the first title and, when there are two or
 * more, attaches FadeListener and SlideListener and starts the fade-in. A null or empty title list
 * hides the title view.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type9

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.FadeListener
import unnamed.IntHolder
import unnamed.SlideListener
import unnamed.ViewAnimations
import unnamed.bindImage
import unnamed.bindMarkdownTextDefaults
import unnamed.getItemOrNull
import unnamed.setImageSizeAspect

class ZV2RestaurantCardType9 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : FrameLayout(ctx, attrs, defStyleAttr), DataBindable<V2RestaurantCardDataType9> {
    val topImageView: ZRoundedImageView
    val titleView: ZTextView
    val subtitleView: ZTextView

    init {
        // Inflating with the card as root attaches the layout's views to it, which is what lets
        // the findViewById calls below find them.
        inflate(context, R.layout.v2_res_snippet_layout_type_9, this)
        topImageView = findViewById(R.id.top_image)
        titleView = findViewById(R.id.viewFlipper)
        subtitleView = findViewById(R.id.subtitle)
    }

    /**
     * These must stay below the init block, because initializers run in source order and titleView
     * is only assigned there.
     */
    val showAnimation = ViewAnimations.Animations.fadeIn(titleView, 500L)
    val slideAnimation = ViewAnimations.Animations.fadeOutSlideDown(titleView, 500L, 0f)
    var currentData: V2RestaurantCardDataType9? = null

    override fun setData(data: V2RestaurantCardDataType9?) {
        currentData = data
        topImageView.setImageSizeAspect(data?.topImage, 1f, R.dimen.size_32)
        topImageView.bindImage(data?.topImage, null)
        subtitleView.bindMarkdownTextDefaults(
            ZTextData.create(
                26,
                data?.subtitle,
                colorId = R.color.sushi_grey_300
            )
        )

        // Drops listeners and cancels animations left from an earlier bind before the new titles are shown.
        showAnimation.removeAllListeners()
        slideAnimation.removeAllListeners()
        showAnimation.cancel()
        slideAnimation.cancel()

        // The let block ends in an if used as a statement, so it yields Unit. The elvis branch
        // therefore runs only when the titles are null or empty.
        currentData?.titles?.takeIf { it.isEmpty().not() }?.let { _ ->
            titleView.bindMarkdownTextDefaults(
                ZTextData.create(
                    26,
                    currentData?.titles?.let { getItemOrNull(0, it) },
                    colorId = R.color.sushi_grey_300
                )
            )

            // Titles are cycled only when there is more than one.
            if (currentData?.titles?.size ?: 0 > 1) {
                // A new IntHolder is created on each bind and is shared only with this bind's
                // SlideListener.
                var index = IntHolder()
                showAnimation.addListener(FadeListener(
                    viewFlipper = this
                ))

                // max is the title count. Its fallback of 1 is never reached here, because this
                // branch needs more than one title.
                slideAnimation.addListener(
                    SlideListener(
                        index = index,
                        viewFlipper = this,
                        max = currentData?.titles?.size ?: 1
                    )
                )
                // Only the fade-in is started in this method.
                showAnimation.start()
            }
        } ?: titleView.setVisibility(View.GONE)
    }
}
