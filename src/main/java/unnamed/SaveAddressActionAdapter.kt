/*
 * Specializes BaseActionDataList for SaveAddressActionData items, adding no members of its own.
 */
package unnamed

import com.zomato.ui.lib.data.action.SaveAddressActionData

class SaveAddressActionAdapter : BaseActionDataList<SaveAddressActionData>()
