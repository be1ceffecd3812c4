package unnamed

import com.zomato.ui.lib.data.action.GenericRefreshData

/**
 * Binds aw6 to GenericRefreshData and adds no members of its own.
 */
class GenericRefreshLoader : aw6<GenericRefreshData>()
