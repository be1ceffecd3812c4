/*
 * Callback told when timer snippet data changes, possibly to null.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.timer.type3.TimerSnippetDataType3

interface TimerDataListener {
    fun onTimerDataChanged(data: TimerSnippetDataType3?)
}
