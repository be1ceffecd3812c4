/*
 * Binds BaseActionDataList's type argument to AddRemoveBillItem in a concrete subclass.
 */
package unnamed

import com.zomato.ui.lib.data.action.AddRemoveBillItem

class AddRemoveBillItemTypeToken : BaseActionDataList<AddRemoveBillItem>()
