/*
 * Builds a bordered, rounded card that shows an image, a title, a subtitle, an icon, tag chips and
 * a button, plus a second parallel set of those views fed from the nested dummyData. The init
 * block inflates the layout into the card and looks up every required child, throwing as soon as
 * one is missing. It then packs the views into the binding and installs click dispatchers and the
 * background. setData stores the data and then binds each view in turn from the data or from its
 * dummyData, so it must only run after init has built the binding.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type51

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import com.calvizo.storeob.R
import com.google.android.flexbox.FlexboxLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.SnippetClickDispatcher3
import unnamed.SnippetClickListener
import unnamed.TagViews
import unnamed.V2ImageTextSnippetType51Binding
import unnamed.bindIconFontData
import unnamed.bindMarkdownTextDefaults
import unnamed.bindZImageVisibility
import unnamed.createShapeDrawableDefaults

class ZV2ImageTextSnippetType51 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType51> {
    /**
     * Built once in init from the card itself and the eleven views looked up there, then read by
     * setData for every bind.
     */
    val binding: V2ImageTextSnippetType51Binding


    /**
     * Holds the last value passed to setData, including null, and is replaced on each call.
     */
    var currentData: V2ImageTextSnippetDataType51? = null

    init {
        // Inflating with this card as the root attaches the layout's children to it, which is what
        // lets the findViewById lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.layout_v2_image_text_snippet_type_51, this)
        // Each lookup fails with a NullPointerException naming the missing resource id, so a
        // layout without one of these views fails when the card is constructed rather than later
        // inside setData.
        val viewId =
            findViewById<ZButton>(R.id.button)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.button))
        val viewId2 =
            findViewById<ZButton>(R.id.dummy_button)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.dummy_button))
        // dummy_ll is only required to be present; the binding does not keep it
        findViewById<LinearLayout>(R.id.dummy_ll)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.dummy_ll))
        val viewId4 =
            findViewById<FlexboxLayout>(R.id.dummy_text_tags_container)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.dummy_text_tags_container))
        val viewId5 =
            findViewById<ZIconFontTextView>(R.id.iftv_left)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.iftv_left))
        val viewId6 =
            findViewById<ZRoundedImageView>(R.id.iv_dummy_event_image)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.iv_dummy_event_image))
        val viewId7 =
            findViewById<ZRoundedImageView>(R.id.iv_event_image)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.iv_event_image))
        val viewId8 =
            findViewById<FlexboxLayout>(R.id.text_tags_container)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.text_tags_container))
        val viewId9 =
            findViewById<ZTextView>(R.id.tv_dummy_subtitle)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.tv_dummy_subtitle))
        val viewId10 =
            findViewById<ZTextView>(R.id.tv_dummy_title)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.tv_dummy_title))
        val viewId11 =
            findViewById<ZTextView>(R.id.tv_subtitle)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.tv_subtitle))
        val viewId12 =
            findViewById<ZTextView>(R.id.tv_title)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.tv_title))
        // The views are passed by position, so this order has to match the binding's constructor;
        // dummy_ll is checked above but is not passed in.
        binding = V2ImageTextSnippetType51Binding(this, viewId, viewId2, viewId4, viewId5, viewId6, viewId7, viewId8, viewId9, viewId10, viewId11, viewId12)
        val cornerRadius = context.resources.getDimension(R.dimen.sushi_spacing_base)
        radius = cornerRadius
        // The button and the whole card each get their own dispatcher, built with the same
        // arguments.
        viewId.setOnClickListener(SnippetClickDispatcher3(3, this))
        setOnClickListener(SnippetClickDispatcher3(3, this))
        // The shape uses the same sushi_spacing_base dimension as the card radius above, so its
        // corners line up with the card's rounded corners.
        background = createShapeDrawableDefaults(resources.getColor(R.color.sushi_white), resources.getDimension(R.dimen.sushi_spacing_base), resources.getColor(R.color.sushi_grey_300), resources.getDimensionPixelOffset(R.dimen.dimen_point_five))
    }

    override fun setData(data: V2ImageTextSnippetDataType51?) {
        currentData = data


        // The second argument is passed as null for this image and again for the dummy image
        // below.
        binding.ivEventImage.bindZImageVisibility(
            ZImageData.create(data?.imageData),
            null
        )

        binding.tvTitle.bindMarkdownTextDefaults(
            ZTextData.create(
                34,
                data?.titleData
            )
        )

        binding.tvSubtitle.bindMarkdownTextDefaults(
            ZTextData.create(
                23,
                data?.subtitleData,
                textColor = R.color.sushi_grey_500
            )
        )

        binding.iftvLeft.bindIconFontData(
            ZIconData.create(data?.prefixIcon)
        )

        binding.textTagsContainer.apply {
            // takeIf turns an empty list into null, so a null data, a null tags field and an empty
            // list all hide the container, and return@apply skips adding tags.
            val tagsList = data?.tags?.takeIf { it.isNotEmpty() } ?: run {
                visibility = View.GONE
                return@apply
            }
            // Visibility is set back explicitly because an earlier setData call may have left this
            // container GONE.
            visibility = View.VISIBLE
            TagViews.addTags(this, tagsList, 2, 0, 456)
        }

        binding.button.bindButtonData(
            data?.button
        )

        // The views from here down read from data.dummyData, so a missing dummyData gives each of
        // them the same null input that a null data gives.
        binding.ivDummyEventImage.bindZImageVisibility(
            ZImageData.create(data?.dummyData?.imageData),
            null
        )

        binding.tvDummyTitle.bindMarkdownTextDefaults(
            ZTextData.create(
                34,
                data?.dummyData?.titleData
            )
        )

        binding.tvDummySubtitle.bindMarkdownTextDefaults(
            ZTextData.create(
                23,
                data?.dummyData?.subtitleData,
                textColor = R.color.sushi_grey_500
            )
        )

        binding.iftvLeft.bindIconFontData(
            ZIconData.create(data?.prefixIcon)
        )

        binding.dummyTextTagsContainer.apply {
            // The dummy tag row follows the same rule as the main one: it is hidden when the list
            // is null or empty, and otherwise it is shown and filled.
            val tagsList = data?.dummyData?.tags?.takeIf { it.isNotEmpty() } ?: run {
                visibility = View.GONE
                return@apply
            }
            binding.dummyTextTagsContainer.visibility = View.VISIBLE
            TagViews.addTags(binding.dummyTextTagsContainer, tagsList, 2, 0, 456)
        }

        binding.dummyButton.bindButtonData(
            data?.dummyData?.button
        )

    }

}
