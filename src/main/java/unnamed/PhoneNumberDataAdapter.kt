/*
 * Specialises BaseActionDataList to PhoneNumberData and adds no members.
 */
package unnamed

import com.zomato.ui.lib.data.PhoneNumberData

class PhoneNumberDataAdapter(
) : BaseActionDataList<PhoneNumberData>()
