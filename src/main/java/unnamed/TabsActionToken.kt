/*
 * Fixes the type argument of BaseActionDataList to TabsActionData in a named subclass.
 */
package unnamed

import com.zomato.ui.lib.data.action.TabsActionData

class TabsActionToken : BaseActionDataList<TabsActionData>()
