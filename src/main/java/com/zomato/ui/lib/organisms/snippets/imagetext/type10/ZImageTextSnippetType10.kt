/*
 * A ConstraintLayout that inflates its layout once, caches the child views, and redraws them from
 * an ImageTextSnippetDataType10 on each setData call. Shared binding goes through SnippetHelper.
 * This class handles the rest: subtitle alignment and line limits, the top-left image offset, the
 * bottom button and the main image size. Bottom button taps reach a listener only after
 * setInteraction has been given an ImageTextType10Listener. Margin changes are posted to
 * imageContainer, so they run later on the view's message queue.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type10

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.lib.utils.setAspectRatioSize
import com.zomato.ui.lib.utils.setImageViewSize
import unnamed.CarouselActionHandler
import unnamed.DataBindable
import unnamed.ImageTextType10Listener
import unnamed.IntHolder
import unnamed.SnippetHelper
import unnamed.bindImageVisibility
import unnamed.bindTextViewData
import unnamed.bindZImageVisibility
import unnamed.getGravityFromString
import unnamed.setMarginsDefaultsNullable
import unnamed.toPixelsSystem

class ZImageTextSnippetType10 @JvmOverloads constructor(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(ctx, attributeSet, defStyle), DataBindable<ImageTextSnippetDataType10> {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Set by setInteraction. It is null when the handler is not an ImageTextType10Listener, and
     * then bottom button taps do nothing.
     */
    var imageTextType10Interaction: ImageTextType10Listener? = null
    /**
     * Passed with R.dimen.dimen_16 to setAspectRatioSize when sizing topLeftImage.
     */
    private val aspectRatio = 2.5f

    /**
     * Holds the last value passed to setData, including null, and only this class can replace it.
     */
    var data: ImageTextSnippetDataType10? = null

        private set
    private val bottomButton: ZButton
    private val subtitle: ZTextView
    val image: ZRoundedImageView
    val imageContainer: FrameLayout
    private val rightInfoTitle: ZTextView
    private val subtitle3: ZTextView
    private val subtitle2: ZTextView
    private val subtitle3Mock: ZTextView
    private val subtitle5: ZTextView
    private val subtitleImage: ZRoundedImageView
    private val topLeftImage: ZRoundedImageView
    val helper: SnippetHelper


    init {
        inflate(context, R.layout.layout_image_text_snippet_type_10, this)
        bottomButton = findViewById(R.id.bottom_button)
        subtitle = findViewById(R.id.subtitle)
        image = findViewById(R.id.image)
        imageContainer = findViewById(R.id.imageContainer)
        rightInfoTitle = findViewById(R.id.right_info_title)
        subtitle3 = findViewById(R.id.subtitle3)
        subtitle2=findViewById(R.id.subtitle2)
        subtitle3Mock = findViewById(R.id.subtitle3Mock)
        subtitle5 = findViewById(R.id.subtitle5)
        subtitleImage = findViewById(R.id.subtitle_image)
        topLeftImage =findViewById(R.id.top_left_image)
        helper = SnippetHelper(this)

        // Installs scale_animator as a state list animator tied to this view's drawable states.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(
            context,
            R.animator.scale_animator
        )
        // The listener reads data at tap time, so it acts on the most recent setData, and it
        // passes null as the second argument.
        bottomButton.setOnClickListener {
            // The click is forwarded only when the button has a click action.
            data?.bottomButton?.clickAction?.let { action ->
                imageTextType10Interaction?.onButtonClicked(action, null)
            }
        }
    }

    /**
     * Only the right margin changes, so the top margin that setData posts on the same layout
     * params is kept.
     */
    fun setImageContainerEndMargin(margin: Int) {
        imageContainer.post {
            imageContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                updateMargins(
                    right = margin
                )
            }
        }


    }

    fun setInteraction(interaction: CarouselActionHandler?) {
        // as? gives null for handlers that are not an ImageTextType10Listener, while helper still
        // receives the handler unchanged.
        imageTextType10Interaction = interaction as? ImageTextType10Listener
        helper.interaction = interaction
    }

    override fun setData(data: ImageTextSnippetDataType10?) {
        this.data = data
        // With a null argument, only data is cleared, and the views keep what they last showed.
        data?.let { d ->
            val showOuterBorder = d.imageData?.border?.width != null
                    && data?.imageData?.border?.width != 0f
            // showOuterBorder needs a border width that is present and not 0f. A width of 2f gives
            // true, while 0f or no border gives false.
            helper.bind(
                data = d,
                imageViewShowOuterBorderCircle = showOuterBorder,
                buttonInteraction = data?.secondaryClickAction
            )
            subtitle.gravity = getGravityFromString(d.subtitle?.alignment)
            subtitle2.gravity=getGravityFromString(d.subtitle2?.alignment)

            // A max line count of 0 means the subtitle is not limited
            subtitle.maxLines = if (d.subtitle?.maxLines==DEFAULT_VALUE && d.subtitle!=null)
            // Examples: maxLines 0 gives Integer.MAX_VALUE, 3 gives 3, and a missing subtitle
            // gives the fallback of 2.
            Integer.MAX_VALUE
            else
            d.subtitle?.maxLines ?: 2
            // Sets imageContainer to GONE when there is no image.
            imageContainer.also { it.isVisible = d.imageData != null }

            subtitle3?.bindTextViewData(d.subtitle3)
            subtitle5?.bindTextViewData(d.subtitle5)

            // INVISIBLE keeps the mock's space in the layout, while GONE removes it.
            subtitle3Mock.visibility = if (d.subtitle3MockHidden) View.INVISIBLE else View.GONE

            // Holds the top offset for the posted margin update below, and it stays 0 unless the
            // leading offset is negative.
            val heightHolder=IntHolder()
            var leftMargin = 0
            // A negative leading offset moves the image container down instead of indenting the image
            if(data?.topLeftImage?.imageLeadingOffset!=null){
                 (data?.topLeftImage?.imageLeadingOffset?.toPixelsSystem() ?: 0).let { margin ->


                     if (margin < 0) {
                         // Example: an offset that converts to -8 px gives imageContainer a top
                         // margin of 8 and the image a left margin of 0; an offset of +8 px gives
                         // a left margin of 8 and a top margin of 0.
                         heightHolder.value = margin * (-1)
                     } else {
                         leftMargin = margin
                     }
                }
            }

            topLeftImage.setMarginsDefaultsNullable(leftMargin)
            topLeftImage.setAspectRatioSize(data?.topLeftImage,aspectRatio,R.dimen.dimen_16)


            // Runs on every bind, so a top margin left by an earlier negative offset is reset to 0
            // when the new data has none.
            imageContainer.post {
               imageContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                   updateMargins(top = 0 +heightHolder.value)
               }
            }
            topLeftImage.bindImageVisibility(data?.topLeftImage, null)



            bottomButton.setButtonData(data?.bottomButton, R.dimen.sushi_spacing_between_large)
            subtitleImage.bindZImageVisibility(ZImageData.create(data?.subtitle?.prefixImage), null)

            contentDescription = data?.contentDescription?.accessibilityTextToRead
            // Sizes image from imageData, passing R.dimen.size_68 for both dimension arguments.
            image.setImageViewSize(data?.imageData,R.dimen.size_68,R.dimen.size_68)
        }
    }


}
