package unnamed

import com.zomato.ui.atomiclib.utils.rv.data.PagingConfig

/** Reads a carousel's paging config. */
object PagingConfigUtils {

    /** The indicator alignment: 0 for "left" (or "start"), 2 for "center", 1 (the end) otherwise. */
    @JvmStatic
    fun getAlignment(config: PagingConfig): Int = when (config.alignment?.lowercase()) {
        "left", "start" -> 0
        "center", "centre" -> 2
        else -> 1
    }
}
