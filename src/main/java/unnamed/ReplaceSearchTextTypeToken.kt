/*
 * Binds BaseActionDataList's type argument to ReplaceSearchTextData in a concrete subclass.
 */
package unnamed

import com.zomato.ui.lib.data.action.ReplaceSearchTextData

class ReplaceSearchTextTypeToken : BaseActionDataList<ReplaceSearchTextData>()
