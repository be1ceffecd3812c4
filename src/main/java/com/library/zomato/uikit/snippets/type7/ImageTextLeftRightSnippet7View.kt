/*
 * Inflates a layout into this container and shows a SpacingConfigData as a background image with a
 * left and a right markdown text. The init block inflates the layout, finds each child, builds the
 * binding and sets full-width, wrap-content layout params. After that, setData can push data
 * fields into the bound views. A null argument to setData returns at once and leaves whatever was
 * bound before.
 */
package com.library.zomato.uikit.snippets.type7

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import com.calvizo.storeob.R
import com.library.zomato.uikit.views.ZDrawableConstraintLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import unnamed.DataBindable
import unnamed.ImageTextLeftRightSnippet7Binding
import unnamed.SpacingConfigData
import unnamed.bindMarkdownTextDefaults
import unnamed.bindZImageVisibility

class ImageTextLeftRightSnippet7View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ZDrawableConstraintLayout(ctx, attrs, defStyle), DataBindable<SpacingConfigData> {

    /**
     * Assigned exactly once in init, from the children found just after inflation; setData reads
     * its three views.
     */
    private val binding: ImageTextLeftRightSnippet7Binding

    init {
        // Inflating with this as root attaches the children directly to this view, which
        // findChildViewById needs to find them.
        LayoutInflater.from(context).inflate(R.layout.image_left_right_text_snippet_type7, this)
        // Look up the inflated children; a missing one fails with its resource name
        val bgImage = ViewBindings.findChildViewById(this, R.id.bg_image) as ZRoundedImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.bg_image))
        // The guideline is not kept; the lookup only makes a layout without it fail at
        // construction.
        ViewBindings.findChildViewById(this, R.id.end_guideline) as Guideline?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.end_guideline))
        val leftText = ViewBindings.findChildViewById(this, R.id.left_text) as ZTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.left_text))
        val rightText = ViewBindings.findChildViewById(this, R.id.right_text) as ZTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.right_text))
        ViewBindings.findChildViewById(this, R.id.start_guideline) as Guideline?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.start_guideline))
        // Only the background image and the two texts go into the binding, next to the root.
        binding = ImageTextLeftRightSnippet7Binding(this, bgImage, leftText, rightText)
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * There is no reset path: a null argument does not clear the image or the texts.
     */
    override fun setData(data: SpacingConfigData?) {
        data ?: return
        binding.bgImage.bindZImageVisibility(data.image, null)
        // The left and right texts are bound the same way, each from its own field, and neither
        // depends on the other.
        binding.leftText.bindMarkdownTextDefaults(data.leftText)
        binding.rightText.bindMarkdownTextDefaults(data.rightText)
    }
}
