/*
 * Declares four fixed constants with no fields, constructors or behavior.
 */
package unnamed

enum class LaunchSource {
    ACTIVITY,
    FRAGMENT,
    DEEPLINK,
    APPLICATION,
}
