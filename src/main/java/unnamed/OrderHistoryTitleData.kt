/*
 * A serializable title block for an order history snippet, built from an
 * OrderHistorySnippetTitleContainer by Factory.fromContainer.
 */
package unnamed

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.orderhistory.type1.OrderHistorySnippetTitleContainer
import java.io.Serializable

data class OrderHistoryTitleData(
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val imageData: ImageData? = null,
    val tagData: ZTagData? = null
) : Serializable {
    override fun toString(): String {
        // The label reads ZOrderHistorySnippetTitleContainer rather than this class's name, so log
        // output shows that name.
        return "ZOrderHistorySnippetTitleContainer(titleData=$titleData, subtitleData=$subtitleData, imageData=$imageData, tagData=$tagData)"
    }

    object Factory {
        @JvmStatic
        fun fromContainer(data: OrderHistorySnippetTitleContainer?): OrderHistoryTitleData? {
            // A null container yields null. Otherwise the title and subtitle are wrapped through
            // ZTextData.create with 13 and 34 as first arguments, the image is kept as is, and the
            // tag is capped at one text line.
            return data?.let {
                OrderHistoryTitleData(
                    titleData = ZTextData.Companion.create(13, data.titleData),
                    subtitleData = ZTextData.Companion.create(34, data.subtitleData),
                    imageData = data.imageData,
                    tagData = ZTagData.Companion.create(data.tagData, textMaxLines = 1)
                )
            }
        }
    }
}
