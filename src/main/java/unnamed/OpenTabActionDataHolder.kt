package unnamed

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.action.OpenTabActionData

/**
 * Specialises TypeToken for OpenTabActionData and adds no members.
 */
class OpenTabActionDataHolder : TypeToken<OpenTabActionData>()
