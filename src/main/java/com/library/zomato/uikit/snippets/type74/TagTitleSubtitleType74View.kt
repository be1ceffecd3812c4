/*
 * Binds a TagTitleSubtitleType74Data into an inflated layout: a heading tag with a background
 * rounded only at the top, a left image, a row of tag chips built at runtime, a title, two
 * subtitles and a start padding chosen by the timeline flag. setData drives all of it and fills
 * each child view in turn. setupTagsData clears the chip container before adding chips, so
 * rebinding never piles up old chips. Colours and radii are read from resources once, when the
 * view is constructed, and are reused on every bind.
 */
package com.library.zomato.uikit.snippets.type74

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.DimensionUtils
import unnamed.ResourceUtils
import unnamed.TagTitleSubtitleType74Binding
import unnamed.bindMarkdownTextDefaults
import unnamed.bindTextDataDefaults
import unnamed.bindZImageVisibility
import unnamed.getColorFromData
import unnamed.hideView
import unnamed.setBackgroundWithCornerRadii
import unnamed.setImageSizeAspectRatio
import unnamed.setMarginsFromResources
import unnamed.setPaddingFromDimens
import unnamed.showView

class TagTitleSubtitleType74View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<TagTitleSubtitleType74Data> {

    /**
     * Created in init by inflating the layout with this view as the parent; all children are
     * reached through it.
     */
    private val binding: TagTitleSubtitleType74Binding
    /**
     * Holds the last non-null data given to setData; a null call leaves it as it was.
     */
    private var tagData: TagTitleSubtitleType74Data? = null
    /**
     * Heading tag fill used when its colour data is missing or cannot be resolved.
     */
    private val defaultTagColor = ResourceUtils.getColorValue(R.color.sushi_white)
    /**
     * Chip fill used when a tag's colour cannot be resolved, so such a chip shows its text with no
     * visible background.
     */
    private val transparentColor = ResourceUtils.getColorValue(R.color.transparent)
    private val cornerRadius = ResourceUtils.getDimenFloat(R.dimen.dimen_12dp)
    private val tagCornerRadius = ResourceUtils.getDimenFloat(R.dimen.dimen_4dp)

    // Rounded top corners, square bottom corners for the heading tag
    private val cornerRadii =
        floatArrayOf(
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            ResourceUtils.getDimenFloat(R.dimen.dimen_0dp),
            ResourceUtils.getDimenFloat(R.dimen.dimen_0dp),
            ResourceUtils.getDimenFloat(R.dimen.dimen_0dp),
            ResourceUtils.getDimenFloat(R.dimen.dimen_0dp)
        )
    /**
     * A dimen resource id, not a pixel value; setPaddingFromDimens resolves it later.
     */
    private val imageSize = R.dimen.dimen_46dp
    private val noSpacing = R.dimen.dimen_0dp

    init {
        binding = TagTitleSubtitleType74Binding.inflate(LayoutInflater.from(context), this)
        // Sets match-parent width and wrap-content height; a parent that adds this view with its
        // own params replaces these.
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Returns new params on each call, so no two chips share one object. Only the third (right)
     * margin is non-zero, which spaces the chips apart.
     */
    private fun getLayoutParamsForTag(): ViewGroup.LayoutParams {
        val params = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(
            DimensionUtils.toPixels(1, 0f).toInt(),
            DimensionUtils.toPixels(1, 0f).toInt(),
            DimensionUtils.toPixels(1, 8f).toInt(),
            DimensionUtils.toPixels(1, 0f).toInt()
        )
        return params
    }

    /**
     * A null or empty list hides the container. Otherwise the container is cleared and one
     * ZTextView is added per tag, in list order. For example, a top tag plus two listed tags gives
     * three chips.
     */
    private fun setupTagsData(tagsList: List<TagData>?) {
        if (tagsList.isNullOrEmpty()) {
            hideView(binding.tagsContainer)
        } else {
            showView(binding.tagsContainer)
            val container = binding.tagsContainer
            container.removeAllViews()
            for (tag in tagsList) {
                val textView = ZTextView(context)
                textView.layoutParams = getLayoutParamsForTag()
                textView.compoundDrawablePadding =
                    ResourceUtils.getDimenPixelSize(R.dimen.dimen_4dp)
                textView.bindTextDataDefaults(
                    ZTextData.create(34, tag.tagText, defaultTextColor = R.color.sushi_white)
                )
                // A chip with colour data gets 6dp/4dp padding so the fill surrounds the text. A
                // chip without it gets zero padding, so its text sits flush.
                if (tag.tagColorData != null) {
                    textView.setPaddingFromDimens(
                        left = R.dimen.dimen_6dp,
                        top = R.dimen.dimen_4dp,
                        right = R.dimen.dimen_6dp,
                        bottom = R.dimen.dimen_4dp
                    )
                } else {
                    textView.setPaddingFromDimens(
                        left = R.dimen.dimen_0dp,
                        top = R.dimen.dimen_0dp,
                        right = R.dimen.dimen_0dp,
                        bottom = R.dimen.dimen_0dp
                    )
                }
                // A tag whose colour data is present but does not resolve keeps the 6dp/4dp
                // padding but gets a transparent fill.
                val color = context.getColorFromData(tag.tagColorData) ?: transparentColor
                textView.setBackgroundWithCornerRadii(
                    color,
                    floatArrayOf(
                        tagCornerRadius, tagCornerRadius, tagCornerRadius, tagCornerRadius,
                        tagCornerRadius, tagCornerRadius, tagCornerRadius, tagCornerRadius
                    )
                )
                container.addView(textView)
            }
        }
    }

    /**
     * Each of the four margins comes from the config data; if the config is null, all four
     * arguments are null.
     */
    fun ZTextView.applyMargins(data: LayoutConfigData?) {
        setMarginsFromResources(
            start = data?.marginStart,
            top = data?.marginTop,
            end = data?.marginEnd,
            bottom = data?.marginBottom
        )
    }

    override fun setData(data: TagTitleSubtitleType74Data?) {
        // A null bind returns early, so the views keep whatever they showed before.
        data ?: return
        tagData = data
        binding.headingTag.bindTextDataDefaults(
            ZTextData.create(35, data.headingTag?.tagText, defaultTextColor = R.color.sushi_white)
        )

        // Falls back to white when headingTag or its colour is null.
        val tagColor = context.getColorFromData(data.headingTag?.tagColorData) ?: defaultTagColor
        binding.headingTag.setBackgroundWithCornerRadii(tagColor, cornerRadii)

        val imageData = ZImageData.create(data.leftImage)
        with(binding.leftImage) {
            bindZImageVisibility(imageData, null)
            // Sizes the image to a 1:1 aspect ratio, using the 44dp dimen.
            setImageSizeAspectRatio(imageData, 1f, R.dimen.dimen_44dp)
        }
        // topTagData is put at index 0 of a new list, so it renders as the first chip. The list
        // held by the passed data is left as it is, so a rebind shows the top tag once.
        val tagsList = listOfNotNull(data.topTagData) + data.tagsList
        setupTagsData(tagsList)

        val titleData =
            ZTextData.create(37, data.title, defaultTextColor = R.color.sushi_black)
        with(binding.title) {
            bindTextDataDefaults(titleData)
            applyMargins(data.title?.layoutConfigData)
        }

        val subtitle1Data =
            ZTextData.create(24, data.subtitle1, defaultTextColor = R.color.sushi_grey_700)
        with(binding.subtitle1) {
            bindTextDataDefaults(subtitle1Data)
            applyMargins(data.subtitle1?.layoutConfigData)
        }

        // Unlike the title and subtitle1, subtitle2 goes through the markdown binder.
        with(binding.subtitle2) {
            bindMarkdownTextDefaults(
                ZTextData.create(24, data.subtitle2, defaultTextColor = R.color.sushi_grey_700)
            )
            applyMargins(data.subtitle2?.layoutConfigData)
        }
        // showTimelineView is nullable. Only an explicit true selects the 46dp start inset (room
        // for the timeline); null and false both select 0dp.
        if (data.showTimelineView == true) {
            // Only the left padding is passed here; the other sides are left to
            // setPaddingFromDimens.
            binding.root.setPaddingFromDimens(left = imageSize)
        } else {
            binding.root.setPaddingFromDimens(left = noSpacing)
        }
    }
}
