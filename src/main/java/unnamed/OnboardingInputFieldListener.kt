/*
 * Handles icon clicks on an onboarding input field: the end icon clears the text and requires the
 * fragment's layoutBinding to be non-null, and the start icon does nothing.
 */
package unnamed

import com.zomato.driver.zriderob.ui.base.BaseOnboardingFragment
import com.zomato.sushilib.molecules.inputfields.SushiTextInputField

class OnboardingInputFieldListener(
    private val fragment: BaseOnboardingFragment<*>
) : SushiTextInputField.IconClickListener {
    override fun onStartIconClick() {}
    override fun onEndIconClick() {
        fragment.layoutBinding!!.inputContainer.textInputField.editText.setText(null)
    }
}
