/*
 * Serializable pancake model holding a title, a max limit and its items.
 */
package unnamed

import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

data class ZPancakeData(
    val titleData: ZTextData?,

    val maxLimit: Int?,

    val items: ArrayList<ZPancakeItem>?
) : Serializable
