package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebStorage
import com.calvizo.onboarding.ui.language.view.ChooseLanguageActivity
import com.zomato.driver.zriderob.ui.home.OnboardingActivity

/**
 * Opens the app's screens and outside links.
 */
object BrowserLauncher {

    /** A rider without a session starts at the language choice, which leads on to login. */
    @JvmStatic
    fun openLogin(context: Context) {
        launchIntent(context, Intent(context, ChooseLanguageActivity::class.java))
    }

    /** Opens the onboarding form of the stored form id. */
    @JvmStatic
    fun openForm(context: Context) {
        launchIntent(context, Intent(context, OnboardingActivity::class.java))
    }

    @JvmStatic
    fun launch(context: Context) {
        openForm(context)
    }

    @JvmStatic
    fun launch(context: Context, url: String) {
        openUrl(context, url)
    }

    @JvmStatic
    fun openUrl(context: Context, url: String) {
        launchIntent(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    @JvmStatic
    fun launchIntent(context: Context, intent: Intent) {
        // A start from outside an activity needs a task of its own.
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /** Drops the cookies and web storage that the web pages left behind. */
    @JvmStatic
    fun clearBrowserData(context: Context) {
        CookieManager.getInstance().removeAllCookies(null)
        WebStorage.getInstance().deleteAllData()
    }
}
