/*
 * Returns the button of the type 22 snippet's current data each time it is invoked, or null when
 * there is no data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type22

import com.zomato.ui.atomiclib.data.button.ButtonData
import unnamed.ArityLambda

class ButtonGetter(private val type: ZV3ImageTextSnippetType22) : ArityLambda(0), Function0<ButtonData?> {
    override fun invoke(): ButtonData? {
        return type.snippetData?.button
    }
}
