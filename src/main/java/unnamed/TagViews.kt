/*
 * Builds tag chips inside a FlexboxLayout and works out image sizes. addTags reuses or inflates
 * one view per tag through createTagView and hides leftover children. In limited mode it caps the
 * visible tags and appends a "+N" count tag made by createCountTag through inflateTagView. Integer
 * flag bits pick the layout resource, vertical spacing and count limiting. resolveSize and
 * resolveImageSize fill a missing width or height from the aspect ratio or from the other side,
 * falling back to defaults.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.calvizo.storeob.R
import com.google.android.flexbox.FlexboxLayout
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.lib.snippets.ZImageTagView

object TagViews {
    /**
     * Children are reused by position, so each tag rebinds the existing child at its index when
     * there is one. With shouldLimitCount, i sets the cap: 2 shows two tags, 1 shows four and
     * other values show all. Example: five tags with i = 2 show tags 0 and 1, and a "+3" tag
     * replaces every later child.
     */
    fun addTags(
        layout: FlexboxLayout,
        tags: List<TagData>,
        i: Int,
        tagLayoutId: Int,
        flags: Int
    ) {
        // Flag bits: 8 uses the default tag layout, 0x10 enables isVertical, 0x20 enables shouldLimitCount
        val layoutId = if ((flags and 8) != 0) R.layout.healthy_meal_tag else tagLayoutId
        val isVertical = (flags and 0x10) != 0
        val shouldLimitCount = (flags and 0x20) != 0
        val layoutInflater = LayoutInflater.from(layout.context)
        var index = 0

        for (item in tags) {
            val i3 = index + 1
            val currentView = layout.getChildAt(index)

            // Tags here always take the ZTag branch of createTagView, because shouldLimitCount is
            // passed as false.
            val view = createTagView(item, layout, layoutInflater, layoutId, isVertical, false, currentView, null, null)
            view.visibility = View.VISIBLE
            // Only a newly built view is added, since a reused child is already in the layout.
            if (currentView == null) {
                layout.addView(view)
            }

            // A break leaves index at the last shown position, while finishing the loop leaves it
            // at tags.size.
            if ((index == 1 && i == 2 && shouldLimitCount) || (index == 3 && i == 1 && shouldLimitCount)) {
                break
            }
            index = i3
        }

        // Either way this gives the number of tags shown. For example, min(1 + 1, 5) = 2 after a
        // break at index 1, and min(3 + 1, 3) = 3 for three tags without a break. An empty list
        // gives 0 and hides every child.
        val shownCount = minOf(index + 1, tags.size)
        if (layout.childCount > shownCount) {
            for (j in shownCount until layout.childCount) {
                val childAt = layout.getChildAt(j)
                childAt?.visibility = View.GONE
            }
        }

        // The count tag is built before the surplus children are removed and is appended after the
        // shown tags; with exactly two tags no count tag appears.
        if (tags.size > 2 && i == 2 && shouldLimitCount) {
            val countTag = createCountTag(layout, layoutInflater, tags.size - 2, layoutId)
            layout.removeViews(shownCount, layout.childCount - shownCount)
            layout.addView(countTag)
        }

        // The same rule applies for the four-tag cap: six tags show four followed by "+2".
        if (tags.size > 4 && i == 1 && shouldLimitCount) {
            val countTag2 = createCountTag(layout, layoutInflater, tags.size - 4, layoutId)
            layout.removeViews(shownCount, layout.childCount - shownCount)
            layout.addView(countTag2)
        }


    }

    /**
     * Sets only the second margin argument: micro spacing when vertical and zero otherwise. A null
     * tag is ignored.
     */
    fun applyTagSpacing(tag: ZTag?, isVertical: Boolean) {

        if (tag == null) {
            return
        }
        if (isVertical) {
            tag.setMarginsDefaults(null, R.dimen.sushi_spacing_micro, null, null)
        } else {
            tag.setMarginsDefaults(null, R.dimen.dimen_0, null, null)
        }
    }

    fun createTagView(
        tag: TagData,
        tagsLayout: FlexboxLayout,
        inflater: LayoutInflater,
        tagLayoutId: Int,
        isVertical: Boolean,
        shouldLimitCount: Boolean,
        prefetchView: View?,
        config: LayoutConfigData?,
        scaleType: ImageView.ScaleType?
    ): View {
        val tagData = ZTagData.create(tag, R.color.sushi_red_400, R.attr.themeColor400)
        // The false branch renders a ZTag, reusing prefetchView when it is one, and the true
        // branch renders a ZImageTagView.
        if (!shouldLimitCount) {
            val existingTag = if (prefetchView is ZTag) prefetchView else null
            val view = existingTag ?: inflater
                .inflate(tagLayoutId, tagsLayout, false) as ZTag

            val zTag: ZTag = view
            zTag.setZTagDataWithVisibility(tagData)
            applyTagSpacing(
                zTag.findViewById(R.id.tagView),
                isVertical
            )
            // Tags with no color data or with the white type get no padding. Others use the config
            // paddings, defaulting to micro horizontally and nano vertically.
            if (tag.tagColorData == null || tag.tagColorData?.type == "white") {

                zTag.setPadding(0, 0, 0, 0)
            } else {
                val startPadding = config?.paddingStart ?: R.dimen.sushi_spacing_micro
                val endPadding = config?.paddingEnd ?: R.dimen.sushi_spacing_micro
                val topPadding = config?.paddingTop ?: R.dimen.sushi_spacing_nano
                val bottomPadding = config?.paddingBottom ?: R.dimen.sushi_spacing_nano

                setPaddingFromResources(
                    zTag,
                    startPadding,
                    topPadding,
                    endPadding,
                    bottomPadding
                )
            }

            return zTag
        } else {
            val existingImageTag = if (prefetchView is ZImageTagView)
                prefetchView
            else
                null

            val tagTypeView = existingImageTag
                ?: ZImageTagView(inflater.context)


            // config == null is passed to bindTagData, and vertical padding here defaults to pico
            // rather than nano.
            tagTypeView.bindTagData(tag, config == null, scaleType)
            val startPadding = config?.paddingStart ?: R.dimen.sushi_spacing_micro
            val endPadding = config?.paddingEnd ?: R.dimen.sushi_spacing_micro
            val topPadding = config?.paddingTop ?: R.dimen.sushi_spacing_pico
            val bottomPadding = config?.paddingBottom ?: R.dimen.sushi_spacing_pico

            setPaddingFromResources(tagTypeView,startPadding,topPadding,endPadding,bottomPadding)
            return tagTypeView
        }
    }

    /**
     * Returns null when the inflated root is not a ZTag; otherwise the inner tagView found by id
     * gets margins and start and end padding.
     */
    fun inflateZTag(
        data: TagData,
        root: FlexboxLayout,
        inflater: LayoutInflater,
        containsOnlyText: Boolean,
        firstItem: Boolean,
        flags: Int
    ): ZTag? {
        val defaultResourceId = R.layout.healthy_meal_tag
        // Flag 8 selects healthy_meal_tag, which is also the layout without it. Flags 0x20 and 0x40
        // force onlyText and firstItemFlag to false, and 0x10 turns on vertical spacing.
        var resourceId = if ((flags and 8) != 0) R.layout.healthy_meal_tag else defaultResourceId
        val byName = ((flags and 0x10) != 0)
        val onlyText = if ((flags and 0x20) != 0) false else containsOnlyText
        val firstItemFlag = if ((flags and 0x40) != 0) false else firstItem
        val view = inflater.inflate(resourceId, root, false)
        val zTag1 = if (view is ZTag) view else null
        if (zTag1 != null) {
            zTag1.setTagData(data)
        }

        val tagView = zTag1?.findViewById<ZTag>(R.id.tagView)


        applyTagSpacing(tagView, byName)
        // Text-only tags get no start padding and first items get no end padding; both otherwise
        // use micro spacing.
        val startPadding = if (onlyText) R.dimen.dimen_0 else R.dimen.sushi_spacing_micro

        val endPadding = if (firstItemFlag) R.dimen.dimen_0
        else R.dimen.sushi_spacing_micro


        if (tagView != null) {

            setPaddingDefaults(tagView, startPadding, null, endPadding, null)
        }
        return zTag1
    }

    /**
     * Bit 8 of flags swaps in healthy_meal_tag and bit 0x10 becomes createTagView's isVertical; no
     * existing view is reused.
     */
    fun inflateTagView(
        data: TagData,
        root: FlexboxLayout,
        inflater: LayoutInflater,
        templateResId: Int,
        flags: Int
    ): View {
        val templateId = if ((flags and 8) != 0) R.layout.healthy_meal_tag else templateResId
        val useImageTag = (flags and 0x10) != 0

        return createTagView(data, root, inflater, templateId, useImageTag, false, null, null, null)
    }

    fun createCountTag(
         tagsLayout: FlexboxLayout,
         inflater: LayoutInflater,
         pin:  Int,
         templateResId: Int
    ): View {
        val countText = "+$pin"

        // 0x1f0 has bit 0x10 set and bit 8 clear, so the count tag keeps the caller's template and
        // gets vertical spacing. A pin of 3 gives the text "+3".
        return inflateTagView(TagData(TextData(countText), null), tagsLayout, inflater, templateResId, 0x1f0)
    }

    /**
     * Both sizes pass through ServiceRegistry.normalizeInteger before use.
     */
    fun resolveSize(defaultWidth: Int, defaultHeight: Int,width :Int?, height : Int?, aspectRatio : Float?): Pair<Int, Int> {
        val width = width?.let {
            ServiceRegistry.normalizeInteger(it)
        }
        val height =height?.let {
            ServiceRegistry.normalizeInteger(it)
        }

        var width1: Int?
        var height1: Int?

        if (aspectRatio != null) {
            width1 = width
            height1 = height
            // With a ratio, a missing side is derived and truncated: height 100 at ratio 1.5 gives
            // width 150, and width 300 gives height 200. When both sides are given they are kept,
            // and when neither is given the defaults apply.
            if (width1 == null && height1 != null) {
                width1 = (height1 * aspectRatio).toInt()
            } else if (height1 == null && width1 != null) {
                height1 = (width1 / aspectRatio).toInt()
            }
            return Pair(width1 ?: defaultWidth, height1 ?: defaultHeight)
        } else {
            // Without a ratio, a missing side copies the other, so width 80 alone gives 80 by 80;
            // if both are missing the defaults apply.
            width1 = width ?: height
            height1 = height ?: width1
            return Pair(width1 ?: defaultWidth, height1 ?: defaultHeight)
        }
    }

    /**
     * A null imageData returns the fallbacks unchanged; otherwise its width, height and
     * aspectRatio go through resolveSize with the fallbacks as defaults.
     */
    fun resolveImageSize(imageData: ImageData?, fallbackWidth: Int, fallbackHeight: Int): Pair<Int, Int> {
        return if (imageData == null) {
            Pair<Int, Int>(fallbackWidth, fallbackHeight)
        } else {
            val imgWidth = imageData.width
            val imgHeight = imageData.height
            val aspectRatio = imageData.aspectRatio
            val sizePair = resolveSize(fallbackWidth, fallbackHeight, imgWidth, imgHeight, aspectRatio)
            sizePair
        }
    }
}
