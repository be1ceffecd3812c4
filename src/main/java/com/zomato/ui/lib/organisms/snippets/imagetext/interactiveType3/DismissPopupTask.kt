/*
 * Runnable that dismisses its popup window when run, so dismissal can be posted.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3

import android.widget.PopupWindow

class DismissPopupTask(val window: PopupWindow) : Runnable {
    override fun run() {
        window.dismiss()
    }

}
