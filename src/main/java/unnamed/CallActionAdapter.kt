/*
 * Specializes BaseActionDataList for CallAction items, adding no members of its own.
 */
package unnamed

import com.zomato.ui.lib.data.action.CallAction

class CallActionAdapter : BaseActionDataList<CallAction>()
