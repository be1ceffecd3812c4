/*
 * Declares one click-handling entry point that takes a nullable action and optional context.
 */
package com.zomato.ui.atomiclib.data.interfaces

import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionCallbackHandler
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionListener

interface InteractionClickHandler {
    /**
     * All arguments after actionData default to null; implementations inherit these defaults and
     * cannot redeclare them in overrides.
     */
    fun handleClickActionEvent(
        actionData: ActionItemData?,
        clickHandlerData: SnippetClickHandlerData? = null,
        apiCallActionListener: ApiCallActionListener? = null,
        callbackHandler: ActionCallbackHandler? = null,
        nextActionListener: NextActionListener? = null,
        view: View? = null
    )
}
