/*
 * GenericTypeHolder specialised to a nullable UpdateTextFieldData.
 */
package unnamed

import com.zomato.ui.lib.data.action.UpdateTextFieldData

class UpdateTextFieldDataHolder : GenericTypeHolder<UpdateTextFieldData?>()
