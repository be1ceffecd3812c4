/*
 * Gson TypeToken that keeps the nullable MapActionData type for parsing.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.action.MapActionData

class MapActionDataSource : TypeToken<MapActionData?>()
