/*
 * Pairs a view model class with a factory that builds it from extras.
 */
package unnamed

class ViewModelInitializer<T : ViewModel2>(
    val clazz: Class<T>,
    val initializer: (ExtrasHolder) -> T
)
