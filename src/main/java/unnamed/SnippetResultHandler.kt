package unnamed

import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.HomeListGenericResponse

class SnippetResultHandler(
    private val listCallback: MutableLiveData<List<UniversalItemData>?>
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // The argument must be a Resource. Statuses other than ERROR and SUCCESS leave the
        // current value untouched.
        when ((p1 as Resource<*>).status) {
            Resource.Status.ERROR -> listCallback.setValue(null)

            Resource.Status.SUCCESS -> {
                val value = p1.data as HomeListGenericResponse?
                value?.header?.let { snippetData ->
                    listCallback.setValue(SnippetLayoutUtils.toArrayList<UniversalItemData>(arrayListOf(snippetData)))
                } ?: listCallback.setValue(null)
            }

            else -> {}
        }
    }
}
