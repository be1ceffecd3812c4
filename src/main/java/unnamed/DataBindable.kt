/*
 * Lets a view or holder receive a value of T, which may be null.
 */
package unnamed

interface DataBindable<T> {
    fun setData(data: T?)
}
