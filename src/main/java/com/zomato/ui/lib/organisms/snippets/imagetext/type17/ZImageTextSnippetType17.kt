/*
 * Renders an ImageTextSnippetDataType17 as a pressable FrameLayout card. Construction inflates the
 * layout, caches the child views, styles the main image and wires a click on the whole card to the
 * listener. setData then binds the image, texts, tag and right image, hides any piece whose text
 * or URL is empty, and stores the data last. The click handler reads that stored data at click
 * time, so a tap before the first non-null setData sends a null action.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type17

import android.animation.AnimatorInflater
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData

import unnamed.DataBindable
import unnamed.ImageTextSnippetType17Listener
import unnamed.bindImage
import unnamed.setMarginsFromLayoutConfig
import unnamed.setTextData

class ZImageTextSnippetType17 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = defaultCount,
    interactionListener: ImageTextSnippetType17Listener? = null,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType17> {

    var snippetData: ImageTextSnippetDataType17? = null
    /**
     * Public and mutable, so the listener can be replaced after construction; the click handler
     * reads it on each tap.
     */
    var interaction : ImageTextSnippetType17Listener? = interactionListener

    private val imageView: ZRoundedImageView
    private val tagLayout: LinearLayout
    private val tagText: ZTextView
    private val rightImageView: ZRoundedImageView
    private val subtitle1View : ZTextView
    private val subtitle2View : ZTextView
    private val subtitle3View : ZTextView
    private val titleView : ZTextView

    init {
        // Passing this as root attaches the inflated views to the card, which is what lets the
        // findViewById calls below resolve the cached children.
        inflate(context, R.layout.layout_image_text_snippet_type_17, this)
        imageView = findViewById(R.id.image)
        tagLayout = findViewById(R.id.image_tag)
        tagText = findViewById(R.id.image_tag_text)
        rightImageView = findViewById(R.id.rightImage)
        subtitle1View = findViewById(R.id.subtitle1)
        subtitle2View = findViewById(R.id.subtitle2)
        subtitle3View = findViewById(R.id.subtitle3)
        titleView = findViewById(R.id.title)

        setOnClickListener {
            interaction?.onActionClicked(snippetData?.clickAction)
        }
        // Gives the card its press-state scale animation.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        imageView.setCornerRadius(imageView.resources.getDimension(R.dimen.corner_radius_base))
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setAspectRatio(1.31f)

        // Match the image height to its measured width once laid out
        imageView.post(Runnable {
            imageView.layoutParams = imageView.layoutParams.apply {
                height = imageView.width
            }
        })
    }

    override fun setData(data: ImageTextSnippetDataType17?) {
        // A null argument leaves both the views and snippetData as they were.
        if(data == null) return

        setMarginsFromLayoutConfig(data.layoutConfigData)

        imageView.bindImage(data.imageData, 1.31f)

        // View.foreground is available only from API 23, so older devices never get the gradient
        // overlay.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val titleText = data.titleData?.text
            val subText = data.subtitleData?.text

            // The gradient appears if either the title or the first subtitle has text; for
            // example, a null title with subtitle "Open" still gets it.
            if (!titleText.isNullOrEmpty() || !subText.isNullOrEmpty()) {
                imageView.foreground = context.getDrawable(R.drawable.gradient_bottom_rounded)
            } else {
                imageView.foreground = null
            }
        }

        // Title and subtitle1 are given white as their default text colour, while subtitle2 and
        // subtitle3 are given grey.
        titleView.setTextData(ZTextData.create(34, data.titleData, defaultTextColor = R.color.sushi_white))
        subtitle1View.setTextData(ZTextData.create(49, data.subtitleData, defaultTextColor = R.color.sushi_white))
        subtitle2View.setTextData(ZTextData.create(12, data.subtitle2Data, defaultTextColor = R.color.sushi_grey_300))
        subtitle3View.setTextData(ZTextData.create(11, data.subtitle3Data, defaultTextColor = R.color.sushi_grey_300))

        val tagData = data.tagData
        val tagTextData : TextData? = tagData?.tagText
        val tagTextText : String? = tagTextData?.let { it.text }

        // The tag shows only when tagData exists and its text is non-empty. Showing it nudges it
        // left by sushi_spacing_mini. Hiding it resets the offset so that reused views don't keep
        // the shift.
        if(tagData != null && tagTextText.isNullOrEmpty().not()) {
            tagLayout.translationX = -resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini).toFloat()
            tagLayout.visibility = View.VISIBLE

            tagText.text = tagTextData?.text ?: ""
        } else {
            tagLayout.translationX = 0f
            tagLayout.visibility = View.GONE
        }

        val rightImage = data.getRightImageData()
        // A right image with a null or empty URL is hidden rather than bound, so stale images from
        // earlier data do not remain visible.
        if(rightImage != null && rightImage.url.isNullOrEmpty().not()) {
            rightImageView.visibility = View.VISIBLE
            rightImageView.bindImage(rightImage)
        } else {
            rightImageView.visibility = View.GONE
        }

        // Assigned after binding so the click listener always sends the action of the most
        // recently bound data.
        snippetData = data
    }

    companion object {
        const val defaultCount = 0
    }
}
