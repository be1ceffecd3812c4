package unnamed

import com.calvizo.onboarding.ui.formSelection.FormSelectionActivity

class FormSelectionResourceHandler(@JvmField val activity: FormSelectionActivity) : LambdaBase(1), Function1<Resource2, Unit> {
    public override fun invoke(resource: Resource2) {
        // The handlers are created anew on every resource update.
        val loading = FormSelectionLoadingHandler(activity)
        val success = FormSelectionHandler(activity)
        val error = FormSelectionErrorHandler(activity)
        // Status ordinals: 0 success, 1 error, 2 loading
        when (resource.status.ordinal) {
            2 -> loading.invoke()
            // Success and error require non-null data; otherwise this throws NullPointerException.
            0 -> success.invoke((resource.data)!!)
            1 -> error.invoke((resource.data)!!)
        }
    }
}
