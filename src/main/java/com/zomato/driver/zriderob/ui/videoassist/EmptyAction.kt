/*
 * A shared no-argument callback that does nothing, for places that require an action.
 */
package com.zomato.driver.zriderob.ui.videoassist

object EmptyAction : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
