/*
 * Renders an ImageTextSnippetDataType22 inside a LinearLayout built from an inflated layout. The
 * constructor inflates the layout, caches each child view, and styles the image, the info badge
 * and the play button once. setData then binds the fields onto those cached views. Each optional
 * field switches its view between VISIBLE and GONE, so rebinding a reused view with different data
 * leaves no stale content showing. Impressions go to the listener once per data instance, and the
 * last bound data is kept in currentData.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type22

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData

import unnamed.DataBindable
import unnamed.ImageTextSnippetListener
import unnamed.RoundedOutlineProvider
import unnamed.SwitchClickListener
import unnamed.bindImage
import unnamed.bindImageDataDefaults
import unnamed.bindTextDataDefaults
import unnamed.resolveThemeColor
import unnamed.setCircleBackground

class ZImageTextSnippetType22 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    var interaction: ImageTextSnippetListener? = null
) : LinearLayout(context, attrs, defStyle),
    DataBindable<ImageTextSnippetDataType22?> {

    val logoView: ZRoundedImageView
    val playButton: ZIconFontTextView
    val titleView: ZTextView
    val subtitle2View: ZTextView
    val imageView: ZRoundedImageView
    val rightActionButton: ZButton
    val subtitleView: ZTextView
    val subtitle3View: ZTextView
    val infoView: ZTextView
    val nanoSpacing: Int = resources.getDimensionPixelSize(R.dimen.sushi_spacing_nano)
    /**
     * Holds the last data that setData finished binding. A null call leaves it unchanged.
     */
    var currentData: ImageTextSnippetDataType22? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    init {
        // Inflation has to come first, because the findViewById calls below find nothing until the
        // layout is attached to this view.
        View.inflate(context, R.layout.layout_image_text_snippet_type_22, this)
        setOnClickListener(SwitchClickListener(4, this))
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        logoView = findViewById(R.id.logo)
        rightActionButton = findViewById(R.id.rightAction)
        subtitle2View = findViewById(R.id.subtitle2TextView)
        subtitle3View = findViewById(R.id.subtitle3TextView)
        subtitleView = findViewById(R.id.subtitleTextView)
        imageView = findViewById(R.id.image)
        // Matches the 0.75 ratio that setData passes again when it binds the image.
        imageView.aspectRatio = 0.75f
        infoView = findViewById(R.id.infoTextView)
        infoView.outlineProvider = RoundedOutlineProvider(this)
        titleView = findViewById(R.id.titleTextView)
        playButton = findViewById(R.id.playButton)
        playButton.setCircleBackground(
            resources.getColor(R.color.color_black_alpha_forty_four),
            resources.getColor(R.color.sushi_white),
            resources.getDimensionPixelOffset(R.dimen.sushi_stoke_width_small)
        )
    }

    override fun setData(data: ImageTextSnippetDataType22?) {
        // Null data returns without touching any child view, so whatever was bound before stays
        // visible.
        data ?: return
        // The flag lives on the data object. Rebinding the same instance after scrolling fires no
        // second impression, while a fresh instance with equal content fires again.
        if (!data.isTracked) {
            data.isTracked = true
            interaction?.onImageTextType22Impression(data)
        }
        imageView.bindImage(data.imageData, 0.75f)
        // Only the exact value 1 shows the overlay; 0, null or any other number hides it.
        playButton.visibility = if (data.showPlayButton == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        data.infoData?.let {
            infoView.bindTextDataDefaults(
                ZTextData.Companion.create(
                    23,
                    it,
                    colorId = R.color.sushi_white
                )
            )
            // The background is resolved from a theme color attribute, so the badge follows
            // whatever theme the context carries.
            infoView.setBackgroundColor(context.resolveThemeColor(R.attr.themeColor600))
            infoView.visibility = View.VISIBLE
        } ?: run {
            infoView.visibility = View.GONE
        }

        // The title has no visibility toggle and is bound even when titleData is null.
        titleView.bindTextDataDefaults(
            ZTextData.Companion.create(
                14,
                data.titleData
            )
        )

        data.subtitleData?.let {
            subtitleView.bindTextDataDefaults(
                ZTextData.Companion.create(
                    12,
                    it
                )
            )
            subtitleView.visibility = View.VISIBLE
        } ?: run {
            subtitleView.visibility = View.GONE
        }

        data.subtitle2Data?.let {
            subtitle2View.bindTextDataDefaults(
                ZTextData.Companion.create(
                    21,
                    it
                )
            )
            subtitle2View.visibility = View.VISIBLE
        } ?: run {
            subtitle2View.visibility = View.GONE
        }

        data.subtitle3Data?.let {
            subtitle3View.bindTextDataDefaults(
                ZTextData.Companion.create(
                    2,
                    it,
                    colorId = R.color.sushi_grey_300
                )
            )
            subtitle3View.visibility = View.VISIBLE
        } ?: run {
            subtitle3View.visibility = View.GONE
        }

        data.logoData?.let {
            logoView.bindImageDataDefaults(
                ZImageData.Companion.create(it, option = 5)
            )
            logoView.visibility = View.VISIBLE
        } ?: run {
            logoView.visibility = View.GONE
        }

        // The button data is handed over even when it is null, so ZButton decides how to show that
        // case.
        rightActionButton.setButtonData(data.button)
        currentData = data
    }
}
