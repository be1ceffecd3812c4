package unnamed

import com.google.gson.reflect.TypeToken
import com.library.zomato.uikit.dialog.GenericDialogResponseData

/**
 * All behaviour comes from TypeToken; this only fixes the type to GenericDialogResponseData.
 */
class GenericDialogResponseHandler : TypeToken<GenericDialogResponseData>()
