/*
 * Creates view models from a fixed list of initializers that are looked up by class, and only
 * through the overload that takes creation extras. The overload without extras always throws, so
 * callers must pass extras.
 */
package unnamed

import androidx.lifecycle.v

class InitializerViewModelFactory(
    vararg val initializers: ViewModelInitializer<*>
) : v.b {
    override fun <T : ViewModel2> a(modelClass: Class<T>) =
        throw UnsupportedOperationException(
            "Factory.create(String) is unsupported.  This Factory requires " +
                "`CreationExtras` to be passed into `create` method."
        )

    override fun <T : ViewModel2> b(modelClass: Class<T>, extras: ViewModelCreationExtras): T {
        var viewModel: ViewModel2? = null
        // Every matching initializer is run; the last match decides the result
        for (initializer in initializers) {
            // Matching uses class equality, so an initializer registered for a supertype or
            // subtype of modelClass is never used.
            if (initializer.clazz == modelClass) {
                // If the last matching initializer returns something that is not a ViewModel2, the
                // safe cast gives null and the call ends in the IllegalArgumentException below.
                viewModel = initializer.initializer.invoke(extras) as? ViewModel2
            }
        }
        val result = viewModel
            ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
        // The cast is unchecked because the match above was on class equality alone.
        @Suppress("UNCHECKED_CAST")
        return result as T
    }
}
