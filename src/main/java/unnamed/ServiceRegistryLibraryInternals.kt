package unnamed

import androidx.lifecycle.v
import com.google.firebase.concurrent.ExecutorsRegistrar
import java.util.Arrays
import java.util.ServiceConfigurationError
import java.util.concurrent.ScheduledExecutorService

/**
 * Moved from ServiceRegistry, unchanged: copies of libraries' internals (kotlinx.coroutines'
 * exception-handler service loading, the lifecycle ViewModel factory call, Firebase's executor
 * registrar) that no file of the app calls, written against internal names that no served library
 * holds. It stays out of the build.
 */
class ServiceRegistryLibraryInternals : ComponentFactory {

    companion object {
        @JvmStatic
        fun loadServices(): Iterator<CoroutineErrorHandler?> {
            // Any failure while building the list is rethrown as ServiceConfigurationError,
            // keeping the cause.
            return try {
                Arrays.asList<CoroutineErrorHandler?>(UncaughtExceptionHandlerImpl()).iterator()
            } catch (throwable: Throwable) {
                throw ServiceConfigurationError(throwable.message, throwable)
            }
        }
        @JvmStatic
        fun mapIndex(i: Int): Int = when(i) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            else -> 0
        }
        @JvmStatic
        fun <VM : ViewModel> createViewModel(factory: v.b, modelClass: Class<VM>,
                                             extras: ViewModelExtras): VM = factory.a(modelClass)
    }

    override fun getBackgroundExecutor(container: ComponentContainer): ScheduledExecutorService {
        return ExecutorsRegistrar.a.get()
    }
}
