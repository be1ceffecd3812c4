/*
 * TypeToken subclass that captures ZDropdownLayoutData as a reified generic type for Gson.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.dropdown.ZDropdownLayoutData

class DropdownLayoutDataAdapter : TypeToken<ZDropdownLayoutData>()
