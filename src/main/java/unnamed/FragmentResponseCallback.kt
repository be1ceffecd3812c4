/*
 * Forwards a ResultCallback5 outcome to the fragment's handleSuccess or handleError on the main
 * dispatcher, inside the view lifecycle's coroutine scope. If the fragment has no view lifecycle
 * owner at that moment, the result is silently dropped.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.zomato.driver.zriderob.ui.base.BaseOnboardingFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FragmentResponseCallback(private val fragment: BaseOnboardingFragment<*>) :
    ResultCallback5<Any> {

    override fun onSuccess(response: Any) {
        // Work launched here is cancelled if the fragment's view is destroyed first.
        fragment.viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.Main) {
            handleSuccess(response)
        }
    }

    override fun onFailure(e: Throwable?) {
        fragment.viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.Main) {
            handleError(e)
        }
    }

    private suspend fun handleSuccess(response: Any) {
        fragment.handleSuccess(response)
    }

    private suspend fun handleError(error: Throwable?) {
        fragment.handleError(error)
    }

}
