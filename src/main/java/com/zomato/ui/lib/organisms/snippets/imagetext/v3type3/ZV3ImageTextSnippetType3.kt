/*
 * A card view that inflates a fixed layout, caches its child views once in init, then fills them
 * from V3ImageTextSnippetDataType3 on each setData call. Init applies elevation, drawable spacing,
 * clipping and shadow color, so none of that is redone per bind. setData binds four markdown
 * texts, two buttons and an optional image, then reapplies the rounded, stroked background. The
 * Interaction property holds no state.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type3

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.calvizo.storeob.R
import com.google.android.material.card.MaterialCardView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCircularImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.ImageLoadHelper
import unnamed.bindMarkdownTextDefaults
import unnamed.getPixelOffset
import unnamed.setShapeBackgroundDefault

class ZV3ImageTextSnippetType3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr), DataBindable<V3ImageTextSnippetDataType3> {

    private val titleView: ZTextView
    private val subtitleView: ZTextView
    private val rightTitleView: ZTextView
    private val bottomTitleView: ZTextView
    private val negativeButton: ZButton
    private val positiveButton: ZButton
    private val imageView: ZCircularImageView

    // Always null; assigned values are ignored
    var interaction: Interaction?
        get() = null
        set(value) {}
    /**
     * Holds the last value passed to setData, including null.
     */
    var snippetData: V3ImageTextSnippetDataType3? = null

    /**
     * Inflation has to come before the findViewById calls, since the children only exist once the
     * layout is attached to this card.
     */
    init {
        View.inflate(context, R.layout.layout_v3_image_text_snippet_type_3, this)
        titleView = findViewById(com.razorpay.R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        rightTitleView = findViewById(R.id.right_title)
        bottomTitleView = findViewById(R.id.bottom_title)
        negativeButton = findViewById(R.id.negative_btn)
        positiveButton = findViewById(R.id.positive_btn)
        imageView = findViewById(R.id.imageView)
        // With clipping off, children and their shadows can draw past their parent's bounds
        // instead of being cut off at the edge.
        clipToPadding = false
        clipChildren = false

        elevation = context.resources.getDimension(R.dimen.sushi_spacing_mini)

        titleView.compoundDrawablePadding = context.getPixelOffset(R.dimen.sushi_spacing_micro)
        subtitleView.compoundDrawablePadding = context.getPixelOffset(R.dimen.sushi_spacing_micro)

        // The outline shadow color setters exist only from API 28, so older devices keep the
        // default shadow color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            outlineAmbientShadowColor = ContextCompat.getColor(context, R.color.sushi_grey_600)
            outlineSpotShadowColor = ContextCompat.getColor(context, R.color.sushi_grey_600)
        }

        // Interaction declares no callbacks, so clicks are consumed without further action
        positiveButton.setOnClickListener { }

        negativeButton.setOnClickListener { }
    }

    /**
     * A null argument is stored and then returns early, so text, buttons and image from the
     * previous bind stay on screen.
     */
    override fun setData(data: V3ImageTextSnippetDataType3?) {
        snippetData = data
        data ?: return

        titleView.bindMarkdownTextDefaults(
            ZTextData.create(
                24,
                data.title,
                defaultTextColor = R.color.sushi_grey_900
            )
        )
        subtitleView.bindMarkdownTextDefaults(
            ZTextData.create(
                13,
                data.subtitle,
                defaultTextColor = R.color.sushi_grey_700
            )
        )
        rightTitleView.bindMarkdownTextDefaults(
            ZTextData.create(
                35,
                data.rightTitle,
                defaultTextColor = R.color.sushi_grey_900
            )
        )
        // The negative button takes rightButton and the positive button takes rightButton2.
        negativeButton.setData(data.rightButton)
        positiveButton.setData(data.rightButton2)
        bottomTitleView.bindMarkdownTextDefaults(
            ZTextData.create(
                11,
                data.subtitle2,
                defaultTextColor = R.color.sushi_grey_500
            )
        )

        // The image is shown and loaded only when leftImage and its url are both non-null.
        // Otherwise it is set to GONE, so it takes no layout space, and any crossfade config is
        // passed through when present.
        val imageData = data.leftImage
        imageData?.url?.let {
            imageView.visibility = View.VISIBLE
            ImageLoadHelper.loadImageUrl(imageView, it, 0, data.leftImage?.crossFadeConfig?.toImageLoaderCrossFadeConfig())
        } ?: data.run {
            imageView.visibility = View.GONE
        }

        // Reapplied on every bind using white, size_12, grey_200 and dimen_point_five resources,
        // so the background does not depend on any earlier state.
        setShapeBackgroundDefault(
            ContextCompat.getColor(context, R.color.sushi_white),
            context.resources.getDimensionPixelOffset(R.dimen.size_12),
            ContextCompat.getColor(context, R.color.sushi_grey_200),
            context.resources.getDimensionPixelOffset(R.dimen.dimen_point_five),
            null
        )
    }

    /**
     * Declares no members.
     */
    interface Interaction

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
