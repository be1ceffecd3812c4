package unnamed

import com.google.gson.reflect.TypeToken
import com.library.zomato.uikit.snippets.type74.QRItemType74Data

/**
 * Adds no members; all behaviour comes from TypeToken typed for QRItemType74Data.
 */
class QrItemType74Delegate : TypeToken<QRItemType74Data>()
