package unnamed

import androidx.arch.core.util.Function
import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.HomeListGenericResponse
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * Maps the home list response stream. kind 1 gives the results of a successful response; any other
 * status, or null data, gives null.
 */
class ResponseMapper1(val kind: Int) : Function<Resource<HomeListGenericResponse?>?, List<SnippetResponseData>?> {

    override fun apply(input: Resource<HomeListGenericResponse?>?): List<SnippetResponseData>? {
        if (input?.status == Resource.Status.SUCCESS) {
            return input.data?.results
        }
        return null
    }
}
