/*
 * Thread whose run method simply invokes the lambda given at construction.
 */
package unnamed

class FunctionThread(private val action: () -> Unit) : Thread() {

    override fun run() {
        action()
    }

}
