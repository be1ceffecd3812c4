/*
 * Renders a card with a title, a subtitle and a subtitle suffix icon, and reports taps to a
 * SnippetInteraction. The constructor inflates the layout and wraps three required child views in
 * a binding. setData then fills those views from an ImageTagTitleSubtitleSnippetType89Data and
 * picks one of two white backgrounds from its decoration flag. The tap handler reads the
 * interaction field when the tap happens, so the interaction can come through the constructor or
 * setListener, before or after binding.
 */
package com.library.zomato.uikit.snippets.type89

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.library.zomato.uikit.views.ZDrawableConstraintLayout
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.ImageTagTitleSubtitleSnippetType89Binding
import unnamed.ResourceUtils
import unnamed.SnippetInteraction
import unnamed.ViewBindingUtils
import unnamed.bindIconData
import unnamed.bindTextDataDefaults
import unnamed.setBackgroundWithStroke

class ImageTagTitleSubtitleSnippetType89 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var type89Interaction: SnippetInteraction? = null
) : ZDrawableConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<ImageTagTitleSubtitleSnippetType89Data> {

    companion object {
        const val ZERO = 0
    }

    private val binding: ImageTagTitleSubtitleSnippetType89Binding

    init {
        // The layout must be inflated first because the lookups below search this view's children.
        // Each lookup throws a NullPointerException naming the id that is missing.
        LayoutInflater.from(context).inflate(R.layout.image_tag_title_subtitle_snippet_type_89, this)
        val subtitle = ViewBindingUtils.findChildViewById(this, R.id.subtitle) as ZTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.subtitle))
        val subtitleSuffixIcon = ViewBindingUtils.findChildViewById(this, R.id.subtitle_suffix_icon) as ZIconFontTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.subtitle_suffix_icon))
        val title = ViewBindingUtils.findChildViewById(this, com.razorpay.R.id.title) as ZTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(com.razorpay.R.id.title))
        binding = ImageTagTitleSubtitleSnippetType89Binding(this, subtitle, subtitleSuffixIcon, title)
    }

    /**
     * Property initializers run between the two init blocks, in source order. dp12 is an integer
     * pixel size for setPadding, while dp16 and dp0 are floats used as corner radii.
     */
    val dp16 = ResourceUtils.getDimension(R.dimen.dimen_16dp)
    val dp12 = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_12dp)
    val dp0 = ResourceUtils.getDimension(R.dimen.dimen_0dp)

    init {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the view is full width and its height
        // fits the content.
        layoutParams = ConstraintLayout.LayoutParams(-1, -2)
    }

    val sushiWhite = ResourceUtils.getColor(R.color.sushi_white)

    fun setListener(listener: SnippetInteraction) {
        this.type89Interaction = listener
    }

    override fun setData(data: ImageTagTitleSubtitleSnippetType89Data?) {
        // A null argument returns before any view is touched, so the previous content and click
        // handler stay in place.
        data ?: return
        binding.title.bindTextDataDefaults(ZTextData.Companion.create(34, data.title))
        binding.subtitle.bindTextDataDefaults(ZTextData.Companion.create(23, data.subtitle))
        binding.subtitleSuffixIcon.bindIconData(data.subtitleSuffixIcon)
        // A null flag counts as false. When the flag is true, all eight radius entries are dp16,
        // which rounds every corner on both axes, and a 1dp stroke is drawn in the fill colour.
        if (data.shouldAddBaseDecoration == true) {
            binding.root.setPadding(dp12, dp12, dp12, dp12)
            setBackgroundWithStroke(this, ResourceUtils.getColor(R.color.sushi_white), floatArrayOf(dp16, dp16, dp16, dp16, dp16, dp16, dp16, dp16), ResourceUtils.getColor(R.color.sushi_white), ResourceUtils.getDimensionPixelSize(R.dimen.dimen_1dp))
        } else {
            // Only the third radius entry (top-right, horizontal) is rounded
            setBackgroundWithStroke(this, ResourceUtils.getColor(R.color.sushi_white), floatArrayOf(dp0, dp0, dp16, dp0, dp0, dp0, dp0, dp0), ResourceUtils.getColor(R.color.sushi_white), ResourceUtils.getDimensionPixelSize(R.dimen.dimen_0dp))
        }
        // The lambda captures this data. Each bind replaces the listener, so a tap reports the
        // item bound most recently.
        binding.root.setOnClickListener { type89Interaction?.onImageTagTitleSubtitleSnippetType89Clicked(data) }
    }
}
