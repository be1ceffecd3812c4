/*
 * Adapts owner.onRequest into a no-argument callback.
 */
package unnamed

class DelegatingInvokeAction(private val owner: PermissionLocationRequest): Function0<Unit> {
    override fun invoke() {
        owner.onRequest()
    }
}
