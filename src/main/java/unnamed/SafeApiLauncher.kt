/*
 * Lets code refer to CoroutineHelper by the name SafeApiLauncher.
 */
package unnamed

typealias SafeApiLauncher = CoroutineHelper
