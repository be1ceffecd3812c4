package unnamed

import com.library.zomato.uikit.views.editText.ZEditTextFinal

class ClearTextClickListener(val et: ZEditTextFinal) : ClickCallback {

    override fun onClick(value: Any?) {
        // Does nothing when viewHolder or editText is null. The click value is ignored.
        et.viewHolder?.editText?.setText("")
    }


}
