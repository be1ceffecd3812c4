package unnamed

import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.HomeListGenericResponse

class SnippetResultHandler(
    private val listCallback: ObservableData<List<SnippetData>?>
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // The argument must be a Resource2. Statuses other than ERROR and SUCCESS leave the
        // current value untouched.
        when ((p1 as Resource2<*>).status) {
            Resource2.Status2.ERROR -> listCallback.setValue(null)

            Resource2.Status2.SUCCESS -> {
                val value = p1.data as HomeListGenericResponse?
                value?.header?.let { snippetData ->
                    listCallback.setValue(UiLibHolder.logger?.run {
                        arrayListOf(snippetData)
                        items
                    })
                } ?: listCallback.setValue(null)
            }

            else -> {}
        }
    }
}
