/*
 * Holds the bottom container settings of a type-16 image-text snippet (background colour, title,
 * icon and top separator) as serializable data. All fields are optional. Converter2 builds it from
 * V2ImageTextSnippetType16BottomContainerData by wrapping each source value in the matching Z data
 * type.
 */
package unnamed

import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.V2ImageTextSnippetType16BottomContainerData

import java.io.Serializable

data class ZV2ImageTextSnippetType16BottomContainerData(
    val bgColor: ZColorData? = null,
    val titleData: ZTextData? = null,
    val icon: ZIconData? = null,
    val topSeparator: SnippetConfigSeparatorType? = null
) : Serializable {

    override fun toString(): String {
        return "ZV2ImageTextSnippetType16BottomContainerData(bgColor=$bgColor, titleData=$titleData, icon=$icon, topSeparator=$topSeparator)"
    }

    object Converter2 {
        @JvmStatic
        fun convert(data: V2ImageTextSnippetType16BottomContainerData?):
                ZV2ImageTextSnippetType16BottomContainerData? {
            // A null source returns null instead of an empty container.
            return data?.run {
                ZV2ImageTextSnippetType16BottomContainerData(
                    bgColor = bgColor?.let { ZColorData.create(it) },
                    titleData = ZTextData.create(22, titleData),
                    icon = iconData?.let { ZIconData.create(it) },
                    topSeparator = topSeparator
                )
            }
        }
    }
}
