/*
 * Exposes a screen's header, subtitle and footer as event LiveData streams, alongside message,
 * retry, close and start hooks.
 */
package unnamed

import com.zomato.android.zcommons.genericlisting.data.GenericListingResponse
import com.zomato.ui.atomiclib.data.action.ActionItemData

interface ScreenController {
    fun onMessage(code:String?)
    val headerText:EventLiveData<Resource2<GenericListingResponse?>?>
    val subtitleText :EventLiveData<ActionItemData?>
    val footerText  :EventLiveData<Resource2<GenericListingResponse?>?>
    fun onRetry()
    fun onClose()
    fun onStart()
}
