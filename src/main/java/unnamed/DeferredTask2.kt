/*
 * Runnable that runs one of three deferred actions picked by kind, and casts payload to the type
 * that branch needs, so each kind must be paired with the matching payload. Kind 0 syncs app
 * locales with the platform on Android 13+ and uses the enabled state of a holder component as a
 * run-once flag. Kind 1 dispatches code 2 on a ClickDispatcher4, and every other kind focuses an
 * OTP field and opens the soft keyboard.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.view.inputmethod.InputMethodManager
import com.zomato.ui.lib.organisms.snippets.otpField.OtpFieldSnippetType1

class DeferredTask2(val kind: Int, val payload: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> updateAppLocalesMetadataHolderServiceComponentState(payload as Context)
            1 -> {
                val dispatcher = payload as ClickDispatcher4
                dispatcher.dispatch(2)
            }
            else -> {
                val type1 = payload as OtpFieldSnippetType1
                val otpEditText = type1.otpEditText
                if (otpEditText == null) {
                    return
                }
                // Focus comes before showSoftInput because the input method opens the keyboard
                // only for the focused view; flag 1 is SHOW_IMPLICIT.
                otpEditText.requestFocus()
                val editText = type1.otpEditText
                var inputMethodService: Any? = null
                if (editText != null) {
                    val context = editText.getContext()
                    if (context != null) {
                        inputMethodService = context.getSystemService("input_method")
                    }
                }
                (inputMethodService as InputMethodManager).showSoftInput(editText, 1)
            }
        }
    }

    // On Android 13+, hands the stored app locales to the framework once and marks this by enabling the holder service.
    private fun updateAppLocalesMetadataHolderServiceComponentState(context: Context) {
        if (Build.VERSION.SDK_INT >= 33) {
            val componentName = ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService")
            val packageManager = context.getPackageManager()
            // A result of 1 means an earlier run already enabled the holder component, so the sync
            // is skipped; the default state 0 or disabled state 2 lets it run.
            val count3 = packageManager.getComponentEnabledSetting(componentName)
            val count4 = 1
            if (count3 != count4) {
                val localeList: LocaleListWrapper
                if (AppLocalesSupport.isSupported()) {
                    // Only the first delegate that still has a context is asked for the locale service.
                    var localeService: Any? = null
                    for (weakReference in androidx.appcompat.app.d.g_2) {
                        val delegate = weakReference.get()
                        if (delegate == null) {
                            continue
                        }
                        val context2 = delegate.e()
                        if (context2 == null) {
                            continue
                        }
                        localeService = context2.getSystemService("locale")
                        break
                    }
                    if (localeService != null) {
                        val obj6 = androidx.appcompat.app.d.b.a(localeService)
                        localeList = LocaleListWrapper(LocaleListPlatform(obj6))
                    } else {
                        localeList = LocaleListWrapper.EMPTY
                    }
                } else {
                    // Off the supported path, the cached list in c_3 is used, and a null cache
                    // counts as empty.
                    localeList = androidx.appcompat.app.d.c_3 ?: LocaleListWrapper.EMPTY
                }
                // Only an empty list leads to passing the value from e.b(context) to the locale
                // service; if that service is missing, nothing is applied, but the component is
                // still enabled below.
                if (localeList.impl.isEmpty()) {
                    val str = androidx.appcompat.app.e.b(context)
                    val obj7 = context.getSystemService("locale")
                    if (obj7 != null) {
                        val obj9 = androidx.appcompat.app.d.a.a(str)
                        androidx.appcompat.app.d.b.b(obj7, obj9)
                    }
                }
                val packageManager2 = context.getPackageManager()
                // Sets state 1 with flag 1 (DONT_KILL_APP), so the next call reads 1 at the check
                // above and skips the whole block.
                packageManager2.setComponentEnabledSetting(componentName, count4, count4)
            }
        }
        // Set on every call, including below API 33 and when the block was skipped.
        androidx.appcompat.app.d.f_2 = true
    }
}
