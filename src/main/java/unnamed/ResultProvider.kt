/*
 * Contract for a StringCallback that also exposes session state as event live data wrapping a
 * nullable home-list response resource.
 */
package unnamed

import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.HomeListGenericResponse

interface ResultProvider : StringCallback {
    fun getSessionState(): EventLiveData<Resource<HomeListGenericResponse?>?>
}
