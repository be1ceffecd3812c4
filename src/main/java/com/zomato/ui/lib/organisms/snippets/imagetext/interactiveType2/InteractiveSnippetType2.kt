/*
 * Draws one interactive card with a title, a subtitle, a background image and a right-hand image.
 * The constructor inflates the layout, looks up the child views, attaches click handling for the
 * whole card and for the right image, and rounds the bottom corners. setData then binds text and
 * images from the latest InteractiveSnippetDataType2. The constructor also takes an optional
 * InteractionListener.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.ClickDispatcher6
import unnamed.ClickRouter2
import unnamed.DataBindable
import unnamed.bindImageVisibility
import unnamed.bindZText
import unnamed.setBottomRoundedOutline
import unnamed.setTrackedClickListener

class InteractiveSnippetType2 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: InteractionListener? = null,
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<InteractiveSnippetDataType2> {

    /**
     * Callbacks for a tap on the whole card and on its secondary action, each receiving the card's
     * data, which may be null.
     */
    interface InteractionListener {
        fun onSnippetClicked(data: InteractiveSnippetDataType2?)
        fun onSecondaryActionClicked(data: InteractiveSnippetDataType2?)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    private val titleView: StaticTextView
    private val subtitleView: StaticTextView
    private val bgImageView: ZRoundedImageView
    val rightImageView: ZRoundedImageView
    val rightLottie: ZLottieAnimationView
    /**
     * Only setData writes this, so it stays null until the first bind and becomes null again after
     * a null bind.
     */
    var data: InteractiveSnippetDataType2? = null
        private set

    init {
        // Inflating with this view as root attaches the layout's children to this
        // ConstraintLayout, so the findViewById calls below can find them.
        inflate(context, R.layout.layout_interactive_snippet_type_2, this)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        bgImageView = findViewById(R.id.bg_image)
        rightImageView = findViewById(R.id.right_image)
        rightLottie = findViewById(R.id.right_lottie)
        setOnClickListener(ClickRouter2(this, 1))
        setTrackedClickListener(
            ClickDispatcher6(this, 0),
            rightImageView,
            data?.rightImage,
        )
        setBottomRoundedOutline(resources.getDimension(R.dimen.sushi_spacing_extra), 0, this)
    }

    override fun setData(data: InteractiveSnippetDataType2?) {
        this.data = data
        // A null bind still clears data but leaves the old text and images on screen.
        data ?: return
        titleView.bindZText(
            ZTextData.create(36, data.titleData),
        )
        val currentData = this.data
        subtitleView.bindZText(
            ZTextData.create(
                14,
                currentData?.subtitleData,
            ),
        )
        bgImageView.bindImageVisibility(this.data?.bgImage, null)
        // Once the animation has completed the right image is hidden
        if (this.data?.isAnimationCompleted == true) {
            rightImageView.visibility = View.GONE
        } else {
            rightImageView.bindImageVisibility(this.data?.rightImage, null)
        }
    }
}
