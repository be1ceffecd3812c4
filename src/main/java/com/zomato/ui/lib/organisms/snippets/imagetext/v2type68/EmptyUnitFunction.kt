/*
 * A shared no-argument function object whose invocation does nothing and returns Unit.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type68


internal object EmptyUnitFunction : Function0<Unit> {
    override fun invoke() {}
}
