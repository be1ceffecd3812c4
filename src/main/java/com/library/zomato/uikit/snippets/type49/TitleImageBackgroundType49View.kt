/*
 * Draws a TitleImageBackgroundType49Data into a ConstraintLayout inflated from a fixed layout. The
 * constructor inflates the layout, looks up six required children, wraps them in a binding and
 * fails at once if any child is missing. setData then applies margins, padding, centre-image size,
 * texts and image visibility to those children, in that order. Null data changes nothing, so a
 * reused view keeps what it showed before.
 */
package com.library.zomato.uikit.snippets.type49

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.TitleImageBackgroundType49Binding
import unnamed.ViewFinder
import unnamed.applyImageSize
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.setMarginsFromLayoutConfig
import unnamed.setPaddingFromLayoutConfigOrKeep

class TitleImageBackgroundType49View : ConstraintLayout, DataBindable<TitleImageBackgroundType49Data> {

    private val binding: TitleImageBackgroundType49Binding

    /**
     * This is the (Context, AttributeSet) form Android uses when it inflates a view from XML, and
     * it forwards with a style attribute of 0.
     */
    constructor(ctx: Context, attr: AttributeSet?): this(ctx, attr, 0)

    constructor(ctx: Context, attr: AttributeSet?, defStyleAttr: Int): super(ctx, attr, defStyleAttr) {
        // Inflating with this as the root attaches the children directly to this view, so the
        // ViewFinder lookups below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_title_image_type49, this)
        // Each child must be present in the inflated layout; a missing one is reported by its resource name
        val imageBackground = ViewFinder.findChildView<ZRoundedImageView>(this, R.id.imageBackground)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.imageBackground))
        val imageCenter = ViewFinder.findChildView<ZRoundedImageView>(this, R.id.imageCenter)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.imageCenter))
        val imageDecoration = ViewFinder.findChildView<ZRoundedImageView>(this, R.id.imageDecoration)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.imageDecoration))
        val textHeaderTitle = ViewFinder.findChildView<ZTextView>(this, R.id.textHeaderTitle)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.textHeaderTitle))
        val textSubTitle = ViewFinder.findChildView<ZTextView>(this, R.id.textSubTitle)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.textSubTitle))
        val textTitle = ViewFinder.findChildView<ZTextView>(this, R.id.textTitle)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.textTitle))
        binding = TitleImageBackgroundType49Binding(this, imageBackground, imageCenter, imageDecoration, textHeaderTitle, textSubTitle, textTitle)
        // The view fills its parent's width and wraps its content's height.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    override fun setData(data: TitleImageBackgroundType49Data?) {
        // Returning early on null leaves every child as the previous bind set it.
        if (data == null) return

        binding.run {

            val textTitle = textTitle
            val textHeaderTitle = textHeaderTitle
            val textSubTitle = textSubTitle
            val imageCenter = imageCenter

            // Margins come from each text's own layoutConfigData and from imageLayoutConfig for
            // the centre image. A null config is passed through unchanged.
            textTitle.setMarginsFromLayoutConfig(data.title?.layoutConfigData)
            textHeaderTitle.setMarginsFromLayoutConfig(data.header?.layoutConfigData)
            textSubTitle.setMarginsFromLayoutConfig(data.subtitle?.layoutConfigData)
            imageCenter.setMarginsFromLayoutConfig(data.imageLayoutConfig)


            // Padding is applied from the same configs, after the margins.
            textTitle.setPaddingFromLayoutConfigOrKeep(data.title?.layoutConfigData)
            textHeaderTitle.setPaddingFromLayoutConfigOrKeep(data.header?.layoutConfigData)
            textSubTitle.setPaddingFromLayoutConfigOrKeep(data.subtitle?.layoutConfigData)
            imageCenter.setPaddingFromLayoutConfigOrKeep(data.imageLayoutConfig)

            // Any missing image dimension falls back to WRAP_CONTENT. For example, an image with
            // width 120 and no height is sized 120 by WRAP_CONTENT.
            imageCenter.applyImageSize(data.image, data.image?.width ?: LayoutParams.WRAP_CONTENT, data.image?.height ?: LayoutParams.WRAP_CONTENT)
            // All three texts are wrapped with type 39 and a default colour of sushi_grey_900. The
            // header text comes from the header_title field.
            textHeaderTitle.bindMarkdownTextDefaults(ZTextData.create(39, data.header, defaultTextColor = R.color.sushi_grey_900))
            textTitle.bindMarkdownTextDefaults(ZTextData.create(39, data.title, defaultTextColor = R.color.sushi_grey_900))
            textSubTitle.bindMarkdownTextDefaults(ZTextData.create(39, data.subtitle, defaultTextColor = R.color.sushi_grey_900))
            // Each image's visibility is bound from its own data, with null as the second
            // argument. The centre image has already been sized by this point.
            imageBackground.bindImageVisibility(data.backgroundImage, null)
            imageCenter.bindImageVisibility(data.image, null)
            imageDecoration.bindImageVisibility(data.imageDecoration, null)
        }
    }
}
