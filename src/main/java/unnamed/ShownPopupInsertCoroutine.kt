package unnamed

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShownPopupInsertCoroutine(
    private val viewModel: ShownPopupHolder,
    private val popup: OrderSelfieTimeoutConfig,
) {
    suspend operator fun invoke() {
        withContext(CoroutineDispatchers.background) {
            // launch returns without waiting, so invoke can finish before the insert completes.
            viewModel.scope.launch {
                viewModel.shownPopupRepo.dataSource.insert(popup)
            }
        }
    }
}
