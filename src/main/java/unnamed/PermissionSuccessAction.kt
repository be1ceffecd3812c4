/*
 * Advances the requester's index, then makes it request the next permission.
 */
package unnamed

class PermissionSuccessAction(private val requester: SequentialPermissionRequester) : () -> Unit {
  override fun invoke() {
    requester.requestIndex++
    requester.requestNext()
  }
}
