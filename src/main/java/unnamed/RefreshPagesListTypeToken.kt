/*
 * Gives Gson the full List<RefreshPagesData> type, which erasure would otherwise lose.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.action.RefreshPagesData

class RefreshPagesListTypeToken : TypeToken<List<RefreshPagesData>>()
