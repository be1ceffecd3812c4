package unnamed

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.action.GenericRefreshData

/**
 * Binds TypeToken to GenericRefreshData and adds no members of its own.
 */
class GenericRefreshLoader : TypeToken<GenericRefreshData>()
