/*
 * Gson TypeToken that captures ORPRefreshPageData for deserializing that type.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.action.ORPRefreshPageData

class ORPRefreshPageTypeToken : TypeToken<ORPRefreshPageData>()
