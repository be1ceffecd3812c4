package unnamed

import android.app.Dialog
import com.zomato.driver.zriderob.ui.videoassist.OBVideoFragment
import com.zomato.driver.zriderob.ui.videoassist.data.Language
import kotlin.jvm.internal.Ref

/**
 * The pick of the video page's language sheet: the sheet held in [sheetHolder] closes and the
 * page loads again in the picked language (the pages send it as the meta of their page request).
 */
class LanguageChangeCallback(val sheetHolder: Ref.ObjectRef<Any?>, val fragment: OBVideoFragment) {
    fun onLanguageSelected(language: Language) {
        (sheetHolder.element as? Dialog)?.dismiss()
        val code = language.languageCode ?: return
        fragment.applyPageState(BackgroundVerificationAction.REFRESH, code)
    }
}
