package unnamed

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.calvizo.onboarding.ui.webview.AppWebViewActivity

/**
 * The chrome client of AppWebViewActivity: a page's file input opens the system chooser through the
 * activity's result launcher, and ResultCallbackDispatcher (kind 0) hands the chosen file back.
 */
class AppWebChromeClient(private val activity: AppWebViewActivity) : WebChromeClient() {

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        activity.filePathCallback = filePathCallback
        val intent = fileChooserParams?.createIntent() ?: Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
        activity.resultLauncher.launch(intent)
        return true
    }
}
