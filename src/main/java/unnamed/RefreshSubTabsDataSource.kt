/*
 * Gson TypeToken that keeps the nullable RefreshSubTabsData type for parsing.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.action.RefreshSubTabsData

class RefreshSubTabsDataSource : TypeToken<RefreshSubTabsData?>()
