/*
 * Shows a title, a subtitle, an image and an optional button as one clickable card. The init block
 * inflates the layout and caches the child views, the press animator and the stroke width once.
 * After that, setData can be called again and again to rebind. setData sets up the text and the
 * button, then the image, the size, and last the background. Both the card tap and the button tap
 * report the currently bound data through the same interaction callback.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type47

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.helper.CornerType

import unnamed.DataBindable
import unnamed.bindImageVisibility
import unnamed.bindTextDataDefaults
import unnamed.resolveColorData
import unnamed.setShapeBackgroundDefault

class ZImageTextSnippetType47 @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE
) :
    FrameLayout(ctx, set, defStyleAttr),
    DataBindable<ImageTextSnippetDataType47> {

    /**
     * Stays null until the first non-null setData call. A later null call keeps the previous
     * value.
     */
    private var data: ImageTextSnippetDataType47? = null
    val actionButton: ZButton
    val imageView: ZRoundedImageView
    val subtitleView: ZTextView
    val titleView: ZTextView
    val strokeWidth: Int

    init {

        inflate(getContext(), R.layout.layout_image_text_snippet_type_47, this)

        actionButton = findViewById(R.id.action_button)
        imageView = findViewById(R.id.imageView)
        subtitleView = findViewById(R.id.subtitle)
        titleView = findViewById(com.razorpay.R.id.title)

        stateListAnimator =
            AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)

        // The listener reads the data field when the click happens, so it reports the most
        // recently bound item, not the item bound when the listener was set.
        setOnClickListener {
            getInteraction()
                ?.onSnippetClicked(data)
        }

        strokeWidth = context.resources.getDimensionPixelOffset(R.dimen.stepper_stroke_width)
    }

    fun getInteraction(): ImageTextSnippetInteraction? {
        return null
    }

    override fun setData(d: ImageTextSnippetDataType47?) {
            // A null argument returns before the assignment, so the previous data and every view
            // stay unchanged.
            data = d ?: return

            titleView.bindTextDataDefaults(ZTextData.create(16, d.titleData))
            subtitleView.bindTextDataDefaults(ZTextData.create(13, d.subtitleData))

            // Hiding the button when there is no buttonData matters when a view is rebound.
            // Without it, a button from an earlier item would stay visible.
            if (d.buttonData != null) {
                actionButton.visibility = View.VISIBLE
                actionButton.bindButtonData(d.buttonData)
                actionButton.setOnClickListener {
                    getInteraction()
                        ?.onSnippetClicked(data)
                }
            } else {
                actionButton.visibility = View.GONE
            }
            // When imageData is null or has no aspectRatio, 1 is used, which gives a square image.
            val aspectRatio = d.imageData?.aspectRatio ?: 1.toFloat()

            imageView.bindImageVisibility(d.imageData, aspectRatio)

            // Both dimensions are needed. For example, width 200 with a null height falls back to
            // MATCH_PARENT by WRAP_CONTENT.
            if (d.width != null && d.height != null) {
                layoutParams = LayoutParams(d.width!!, d.height!!)
            } else {
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            }
            // Corners get d.cornerRadius only when cornerType is ROUNDED, falling back to
            // sushi_spacing_mini if the radius is null. Every other type uses sushi_spacing_femto.
            // Either color falls back to sushi_grey_100 when resolveColorData yields null, so a
            // card with a background but no borderColor still draws a grey border.
            if (d.bgColor != null) {
                val cornerRadius = when (d.cornerType) {
                    CornerType.ROUNDED -> d.cornerRadius
                        ?: context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
                            .toFloat()

                    else -> context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                        .toFloat()
                }
                this.setShapeBackgroundDefault(
                    context.resolveColorData(d.bgColor) ?: ContextCompat.getColor(context, R.color.sushi_grey_100),
                    cornerRadius,
                    context.resolveColorData(d.borderColor) ?: ContextCompat.getColor(context, R.color.sushi_grey_100),
                    strokeWidth
                )
            } else {
                // This clears a background left over from an earlier binding.
                background = null
            }
        }

    /**
     * Receives both the card taps and the button taps.
     */
    interface ImageTextSnippetInteraction {
        fun onSnippetClicked(data: ImageTextSnippetDataType47?)
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
