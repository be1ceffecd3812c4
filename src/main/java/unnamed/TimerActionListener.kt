/*
 * Callback for timer snippet actions, with or without the timer snippet's data.
 */
package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.timer.type2.TimerSnippetDataType2

interface TimerActionListener {
    fun onTimerAction(
        clickAction: ActionItemData?,
        timerData: TimerSnippetDataType2?
    )
    fun onAction(clickAction: ActionItemData?)
}
