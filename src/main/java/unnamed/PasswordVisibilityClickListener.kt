package unnamed

import android.text.method.PasswordTransformationMethod
import android.view.View
import com.library.zomato.uikit.views.editText.ZEditTextFinal

/**
 * Right action 2 of ZEditTextFinal (the eye icon): each tap shows a hidden password or hides a shown
 * one, keeping the cursor at the end of the text.
 */
class PasswordVisibilityClickListener(val et: ZEditTextFinal) : ViewAction<View> {

    override fun onClick(view: View?) {
        val editText = et.zEditTextFinalViewHolder?.editText ?: return
        editText.transformationMethod =
            if (editText.transformationMethod is PasswordTransformationMethod) null
            else PasswordTransformationMethod.getInstance()
        editText.setSelection(editText.text?.length ?: 0)
    }
}
