package unnamed

import com.library.zomato.uikit.snippets.type74.QRItemType74Data

/**
 * Adds no members; all behaviour comes from aw6 typed for QRItemType74Data.
 */
class QrItemType74Delegate : aw6<QRItemType74Data>()
