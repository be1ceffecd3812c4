/*
 * Hands each accepted value to callback whatever classId is, and drops callback's return value.
 */
package unnamed

class CallbackObserver3(
    val classId: Int,
    val callback: (Any?) -> Any?
) : ValueReceiver<Any?> {
    override fun accept(t: Any?) {
        when(classId){
            0-> this.callback.invoke(t)
            else-> this.callback.invoke(t)
        }
    }
}
