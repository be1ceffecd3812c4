package unnamed

import com.library.zomato.uikit.dialog.GenericDialogResponseData

/**
 * All behaviour comes from aw6; this only fixes the type to GenericDialogResponseData.
 */
class GenericDialogResponseHandler : aw6<GenericDialogResponseData>()
