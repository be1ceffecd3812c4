package unnamed

import androidx.arch.core.util.Function
import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.HomeListGenericResponse

/**
 * Maps the home list response stream to whether the reload option shows: only a failed request
 * shows it.
 */
class ResponseReloadVisibilityMapper : Function<Resource<HomeListGenericResponse?>?, Boolean> {

    override fun apply(input: Resource<HomeListGenericResponse?>?): Boolean {
        return input?.status == Resource.Status.ERROR
    }
}
