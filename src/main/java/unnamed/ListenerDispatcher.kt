/*
 * Dispatches a view click to the handler picked by actionIndex, which casts target to the fragment
 * or snippet it expects. The handlers go back from a listing screen, open a language sheet on a
 * video page, pass a sound tap, and forward bottom-container, stepper and right-icon clicks to
 * each snippet's interaction.
 */
package unnamed

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.calvizo.onboarding.OnboardingApplication
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.driver.zriderob.ui.videoassist.OBVideoFragment
import com.zomato.driver.zriderob.ui.videoassist.data.LanguageBottomSheetData
import com.zomato.ui.lib.organisms.snippets.crystal.videosnippet.CrystalVideoSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type34.ZV2ImageTextSnippetType34
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.ZV2ImageTextSnippetType79
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet
import kotlin.jvm.internal.Ref

class ListenerDispatcher(val actionIndex: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionIndex) {
            0 -> {
                // Nothing happens when the fragment has no activity or its activity isn't an
                // AppCompatActivity.
                val fragment: Fragment = target as GenericListingFragment
                (fragment.activity as? AppCompatActivity)?.onBackPressed()
            }
            1 -> {
                with(target as OBVideoFragment) {
                    // Created before the sheet exists, so LanguageChangeCallback can reach the
                    // sheet once element is set below. It stays null when no sheet is shown.
                    val sheetHolder = Ref.ObjectRef<Any?>()
                    videoPageTracker.trackVideoClick("LANGUAGE_CHANGE_ICON_CLICK")
                    // The click was already tracked above, so it is logged even when this cast
                    // yields null and no sheet opens.
                    val languageData = onboardingData?.videoConfigData?.iconLanguage?.clickAction?.actionData as? LanguageBottomSheetData
                    if (languageData != null) {
                        // The language the app was set to on the language screen.
                        val selectedLanguage = OnboardingApplication.localeManager?.sharedPreferences?.getString("language_key", "en")
                        if (isSafeToShow()) {
                            sheetHolder.element = showLanguageBottomSheet(
                                languageData,
                                LanguageChangeCallback(sheetHolder, this),
                                selectedLanguage,
                                null,
                                false
                            )
                        }
                    }
                }
            }
            2 -> {
                (target as CrystalVideoSnippetType1).let { it.onSoundTap(it) }
            }
            // Index 3 (the right button of ZImageTextSnippetType39) is set by that view itself, as
            // a lambda with the same body.
            4 -> {
                val snippet = target as ZV2ImageTextSnippetType34
                val container = snippet.snippetData?.bottomContainer
                if (container != null) {
                    snippet.interaction?.onBottomContainerClicked(container)
                }
                // This runs whether or not a bottom container exists. A container that isn't a
                // TrackableItem is reported as null, and a null tracker skips reporting.
                val tracker = TrackingRegistry.getTracker()
                tracker?.reportSuccess(snippet.snippetData?.bottomContainer as? TrackableItem)
            }
            5 -> {
                val snippet = target as ZV2ImageTextSnippetType79
                snippet.interaction?.onStepperChanged(snippet.snippetData)
            }
            6 -> {
                val snippet = target as TextBoxSnippet
                // Nothing happens when the current data, its right icon or that icon's click
                // action is missing.
                val clickAction = snippet.currentData?.rightIconData?.clickAction
                if (clickAction != null) {
                    snippet.interaction?.setActionItem(clickAction)
                }
            }
            // Higher indices (a transaction top image view that exists nowhere) are set by no view.
        }
    }
}
