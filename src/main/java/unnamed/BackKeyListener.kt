/*
 * Dismisses the bottom sheet and consumes the event when the back key is released; other keys, and
 * the back key's press, pass through.
 */
package unnamed

import android.content.DialogInterface
import android.view.KeyEvent
import com.library.zomato.uikit.base.ui.GenericBottomSheet

class BackKeyListener(val bottomSheet: GenericBottomSheet):DialogInterface.OnKeyListener{

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            bottomSheet.dismiss()
            return true
        }
        return false
    }
}
