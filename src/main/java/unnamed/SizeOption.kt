/*
 * Two size choices: SMALL has ordinal 0 and LARGE has ordinal 1.
 */
package unnamed

enum class SizeOption {
    SMALL,
    LARGE
}
