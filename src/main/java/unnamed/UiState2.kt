/*
 * Four state subclasses without fields; since they are classes rather than objects, each instance
 * is distinct, so compare states by type.
 */
package unnamed

sealed class UiState2 {
    class Idle : UiState2()
    class Loading : UiState2()
    class Success : UiState2()
    class Failure : UiState2()
}
