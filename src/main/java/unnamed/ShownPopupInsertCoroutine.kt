/*
 * Passes the popup config to the shown-popup data source's event listener inside the view model's
 * scope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShownPopupInsertCoroutine(
    private val viewModel: ShownPopupHolder,
    private val popup: OrderSelfieTimeoutConfig,
) {
    suspend operator fun invoke() {
        withContext(AppDispatchers.background) {
            // The job is launched in viewModelScope rather than as a child of withContext, so
            // invoke returns without waiting for the listener.
            viewModel.viewModelScope.launch {
                viewModel.shownPopupRepo.dataSource.eventListener(popup)
            }
        }
    }
}
