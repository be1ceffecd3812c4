package unnamed

import com.zomato.ui.lib.data.MultiTagData

interface MultiTagProvider {
    /**
     * The result is nullable, so callers must handle a provider with no tag data.
     */
    fun getMultiTagData(): MultiTagData?
}
