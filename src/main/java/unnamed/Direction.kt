/*
 * Two directions, with ordinals FORWARD 0 and BACKWARD 1.
 */
package unnamed

enum class Direction {
    FORWARD, BACKWARD
}
