/*
 * Marks an outcome as success or failure; neither case carries data.
 */
package unnamed

sealed class Result2 {
    class Success: Result2()

    class Failure: Result2()
}
