/*
 * Declares the callbacks a screen host implements, on top of TypeResolver and GsonProvider. They
 * cover lifecycle, visibility and refresh events, loading, empty and error states, title and
 * subtitle changes, back navigation, URL opening, key-value events and dimension resolution.
 */
package unnamed

import android.content.Context
import com.zomato.ui.atomiclib.data.interfaces.DimensionInterface

interface ScreenCallbacks : TypeResolver, GsonProvider {
    fun onReset()
    fun onCreate()
    fun onPause()
    fun onFinish()
    fun onDismiss()
    fun onHide()
    fun onResume()
    fun onShow()
    fun onRefresh()
    fun getActions():ActionList

    fun onLoading()
    fun onTitleChanged(title: String)
    fun onSubtitleChanged(subtitle: String)

    fun openUrl(context: Context, url: String)
    fun onBack()
    fun resolveDimension(value: String?, dimension: DimensionInterface?): String?
    fun getNavigationData():PerformanceAnalysisTrackerConfig?
    fun onPairEvent( key:String,  value:String)
    fun onError(throwable: Throwable)
    fun onEmpty()
}
