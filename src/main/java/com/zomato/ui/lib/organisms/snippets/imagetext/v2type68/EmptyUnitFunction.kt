package com.zomato.ui.lib.organisms.snippets.imagetext.v2type68

import kotlin.jvm.functions.Function0

/**
 * Zero-argument function that does nothing; fits wherever a () -> Unit is required.
 */
internal object EmptyUnitFunction : Function0<Unit> {
    override fun invoke() {}
}
