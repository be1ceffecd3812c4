/*
 * Builds a tag item from optional TagData, falling back to the caller's resource, attribute and
 * size values. The tag fill and border colors are wrapped in ZColorData, so they are resolved
 * later against a Context. The text is built through ZTextData, and the layout config and gradient
 * are passed through unchanged.
 */
package com.zomato.ui.atomiclib.data.text

import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import unnamed.UniversalItemData

class ZTagData private constructor(
    val tagColor: ZColorData,
    val zTextData: ZTextData,
    val tagType: Int,
    val borderColor: ZColorData? = null,
    val layoutConfigData: LayoutConfigData? = null,
    val gradientColorData: GradientColorData? = null
) : UniversalItemData {
    companion object {
        /**
         * Int.MIN_VALUE marks a resource or attribute as unset, which matches ZColorData's checks.
         * A null textSize becomes 26.
         */
        fun create(
            data: TagData?,
            tagColorRes: Int = Int.MIN_VALUE,
            tagColorAttr: Int = Int.MIN_VALUE,
            textColorRes: Int = Int.MIN_VALUE,
            textColorAttr: Int = Int.MIN_VALUE,
            tagType: Int = 0,
            borderColorRes: Int = Int.MIN_VALUE,
            textSize: Int? = null,
            layoutConfigData: LayoutConfigData? = LayoutConfigData(),
            textMaxLines: Int = Int.MIN_VALUE,
        ): ZTagData {
            // borderColor is never null here even though the field allows null. With no border
            // data and borderColorRes unset, its getColor returns the caller's default.
            return ZTagData(
                tagColor = ZColorData.create(data?.getTagColorData(), tagColorAttr, tagColorRes),
                zTextData = ZTextData.create(
                    textSize ?: 26,
                    data?.getTagText(),
                    defaultTextColorAttr = textColorAttr,
                    defaultTextColor = textColorRes,
                    maxLines = textMaxLines
                ),
                borderColor = ZColorData.create(data?.getBorderColor(), colorRes = borderColorRes),
                layoutConfigData = layoutConfigData,
                tagType = tagType,
                gradientColorData = data?.getGradientColorData()
            )
        }
    }
}
