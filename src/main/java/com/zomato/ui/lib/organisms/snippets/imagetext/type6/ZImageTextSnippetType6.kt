/*
 * Shows ImageTextSnippetDataType6 as a clickable card. Construction inflates the layout, finds the
 * image and three text views, and adds a click listener and a press-state scale animator. setData
 * loads the image, switches the gradient overlay on or off, and binds the title and subtitles with
 * default colors. It stores the data last, so clicks forward it to interaction. Passing null to
 * setData keeps the content shown before and the stored data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type6

import android.animation.AnimatorInflater
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.BindableSnippet
import unnamed.ImageTextInteraction6
import unnamed.bindTextData
import unnamed.loadImageView

class ZImageTextSnippetType6 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: ImageTextInteraction6? = null
) : ConstraintLayout(context, attrs, defStyleAttr), BindableSnippet<ImageTextSnippetDataType6> {

    private val titleView: ZTextView
    private val subtitleView: ZTextView
    private val subtitle2View: ZTextView
    private val imageView: ZRoundedImageView

    var snippetData: ImageTextSnippetDataType6? = null

    init {
        View.inflate(context, R.layout.layout_image_text_snippet_type_6, this)
        imageView = findViewById(com.razorpay.R.id.image)
        subtitleView = findViewById(R.id.subtitle)
        subtitle2View = findViewById(R.id.subtitle2)
        titleView = findViewById(com.razorpay.R.id.title)
        // The listener reads snippetData at click time, so a click before the first setData sends
        // null data.
        setOnClickListener {
            interaction?.onImageTextSnippetType6Clicked(snippetData)
        }
        // A state list animator runs on view state changes such as pressed, which gives the card
        // its scale effect.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
    }

    override fun setData(data: ImageTextSnippetDataType6?) {
        data ?: return
        imageView.loadImageView(data.imageData)
        // View.foreground exists only from API 23 (M). On older devices this step is skipped and
        // the image shows without an overlay.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only an explicit true removes the overlay. Both branches assign foreground, so a
            // reused view never keeps the state from an earlier bind.
            if (data.hideGradient() == true) {
                imageView.foreground = null
            } else {
                imageView.foreground = ContextCompat.getDrawable(context, R.drawable.gradient_left_drawable)
            }
        }

        titleView.bindTextData(
            ZTextData.Companion.create(
                25,
                data.titleData,
                defaultTextColor = R.color.sushi_white
            )
        )

        subtitleView.bindTextData(
            ZTextData.Companion.create(
                11,
                data.subtitleData,
                defaultTextColor = R.color.sushi_white
            )
        )

        // This view's default color is grey, while the title and first subtitle default to white.
        subtitle2View.bindTextData(
            ZTextData.Companion.create(
                12,
                data.subtitle2Data,
                defaultTextColor = R.color.sushi_grey_300
            )
        )

        // The data is set only after all views are bound, so the click listener never passes data
        // that is not yet on screen.
        snippetData = data

    }
}
