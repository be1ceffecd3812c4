package unnamed

import android.view.View
import com.library.zomato.uikit.views.editText.ZEditTextFinal

class ClearTextClickListener(val et: ZEditTextFinal) : ViewAction<View> {

    override fun onClick(view: View?) {
        // Does nothing when viewHolder or editText is null. The clicked view is ignored.
        et.zEditTextFinalViewHolder?.editText?.setText("")
    }


}
