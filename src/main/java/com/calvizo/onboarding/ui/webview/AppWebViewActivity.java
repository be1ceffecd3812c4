/*
 * Shows a WebView page named by intent extras and reports the outcome of an identity-verification
 * flow to the calling screen through result codes. The inner client shows progress between page
 * start and finish. It keeps every navigation inside the same WebView. On a Surepass source it
 * returns result 8 once a page URL contains the callback URL. A back press returns result 7 when a
 * callback URL was supplied and otherwise closes normally. The back key first walks the WebView's
 * own history.
 */
package com.calvizo.onboarding.ui.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zomato.driver.zriderob.ui.aadhaar.data.IDFYStatusRequest;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView;

import java.net.URISyntaxException;

import kotlin.Pair;

import unnamed.ActionClickDispatcher;
import unnamed.ResultCallbackDispatcher;
import unnamed.AppWebChromeClient;
import unnamed.AnalyticsEvents;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatDelegate;
import unnamed.StringUtils;
import unnamed.CoreKitDeepLinkHandler;
import unnamed.VerificationProvider;
import unnamed.ResourceUtils;
import unnamed.AnalyticsEventType;
import unnamed.MapUtils;

public class AppWebViewActivity extends androidx.appcompat.app.AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Defaults to empty so the source checks can run when the extra is absent.
     */
    public String aadhaarSource = "";
    /**
     * A non-empty value switches back handling to returning result 7 and allows the fixed titles
     * in updateTitle.
     */
    public String callbackBaseUrl = "";
    public ZIconFontTextView backIcon;
    public final AnalyticsEvents analytics = new AnalyticsEvents();
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Assigned in the constructor because activity result launchers must be registered before the
     * activity is started.
     */
    public final ActivityResultLauncher<Intent> resultLauncher;
    public ZProgressView progressView;
    public ZTextView titleView;
    public WebView webView;
    public AppWebViewClient webViewClient;
    public String webUrl;

    public final class AppWebViewClient extends WebViewClient {
        /**
         * Clears the progress started in onPageStarted or shouldOverrideUrlLoading, then checks
         * for the Surepass completion URL.
         */
        public final void onPageFinished(WebView webView, String str) {
            super.onPageFinished(webView, str);
            AppWebViewActivity.this.showProgress(false);
            // The Surepass flow ends once the callback URL is reached
            if (VerificationProvider.SUREPASS.name().equals(AppWebViewActivity.this.aadhaarSource) && !str.isEmpty() && !AppWebViewActivity.this.callbackBaseUrl.isEmpty() && str.contains(AppWebViewActivity.this.callbackBaseUrl)) {
                // The result carries the source back, so the caller can tell which provider
                // finished.
                Intent intent = new Intent();
                intent.putExtra("aadhaar_verification_source", AppWebViewActivity.this.aadhaarSource);
                AppWebViewActivity.this.setResult(8, intent);
                AppWebViewActivity.this.finish();
            }
            AppWebViewActivity.this.showProgress(false);
            // Refreshes the title, which falls back to the loaded page's title when no fixed title
            // applies.
            AppWebViewActivity.this.updateTitle(webView);
        }

        public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
            super.onPageStarted(webView, str, bitmap);
            AppWebViewActivity.this.showProgress(true);
        }

        /**
         * Always returns true and loads the URL itself, so links open in this WebView and not in
         * another app.
         */
        public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
            AppWebViewActivity.this.showProgress(true);
            // intent:// links open their browser fallback URL in place
            if (str.startsWith("intent")) {
                try {
                    // Flag 1 is URI_INTENT_SCHEME. If the link has no fallback URL or fails to
                    // parse, the code falls through and loads the raw string below.
                    String stringExtra = Intent.parseUri(str, 1).getStringExtra("browser_fallback_url");
                    if (stringExtra != null) {
                        webView.loadUrl(stringExtra);
                        return true;
                    }
                } catch (URISyntaxException unused) {
                }
            }
            webView.loadUrl(str);
            return true;
        }
    }

    public AppWebViewActivity() {
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        this.resultLauncher = registerForActivityResult(contract, new ResultCallbackDispatcher(0, this));
    }

    /**
     * Fixed titles apply only when a callback URL is set and the source matches. Otherwise the
     * page title is used, and a null view leaves the title unchanged. Each call also re-binds the
     * back icon's listener.
     */
    public final void updateTitle(WebView webView) {
        if (!this.callbackBaseUrl.isEmpty() && VerificationProvider.DIGILOCKER.name().equals(this.aadhaarSource)) {
            this.titleView.setText(ResourceUtils.getString(com.calvizo.storeob.R.string.idfy_webview_title_bar));
        } else if (!this.callbackBaseUrl.isEmpty() && VerificationProvider.SUREPASS.name().equals(this.aadhaarSource)) {
            this.titleView.setText(ResourceUtils.getString(com.calvizo.storeob.R.string.aadhaar_verification));
        } else if (webView != null) {
            this.titleView.setText(webView.getTitle());
        }
        this.backIcon.setOnClickListener(new ActionClickDispatcher(this, 0));
    }

    /**
     * Skips the update once the activity is finishing or destroyed, since page callbacks can
     * arrive late. 0 is VISIBLE and 8 is GONE.
     */
    public final void showProgress(boolean z) {
        if (!isFinishing() && !isDestroyed()) {
            if (z) {
                this.progressView.setVisibility(0);
            } else {
                this.progressView.setVisibility(8);
            }
        }
    }

    /**
     * Without a callback URL, this only logs the interruption and takes the default back action.
     * With one, it logs and returns result 7 carrying a status request and the source.
     */
    public final void onBackPressed() {
        String str = this.callbackBaseUrl;
        AnalyticsEvents analyticsEvents = this.analytics;
        if (str.isEmpty()) {
            analyticsEvents.trackVerificationInterrupted("back_pressed", null);
            super.onBackPressed();
            return;
        }
        IDFYStatusRequest iDFYStatusRequest = new IDFYStatusRequest(null, Boolean.TRUE);
        analyticsEvents.trackVerificationInterrupted("redirect", iDFYStatusRequest.toString());
        Intent intent = new Intent();
        intent.putExtra("idfy_request_class_object", iDFYStatusRequest);
        intent.putExtra("aadhaar_verification_source", this.aadhaarSource);
        setResult(7, intent);
        finish();
    }

    /**
     * Light mode is forced before super.onCreate so the activity is created with that theme.
     */
    public final void onCreate(Bundle bundle) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(bundle);
        this.analytics.trackEvent(AnalyticsEventType.SCREEN_VIEWED, MapUtils.mapOf(new Pair("page_name", "app_web_view_page"), new Pair("event_type", StringUtils.INSTANCE.nullToEmpty(CoreKitDeepLinkHandler.INSTANCE.getCommunicator().getUserType()))));
        setContentView(com.calvizo.storeob.R.layout.layout_webview);
        this.webView = (WebView) findViewById(com.calvizo.storeob.R.id.web_view);
        this.titleView = (ZTextView) findViewById(com.razorpay.R.id.action_bar_title);
        this.backIcon = (ZIconFontTextView) findViewById(com.calvizo.storeob.R.id.backpress_icon);
        this.progressView = (ZProgressView) findViewById(com.calvizo.storeob.R.id.progress_view);
        // JavaScript and DOM storage are enabled so the verification pages can run their scripts.
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setUseWideViewPort(true);
        if (getIntent().hasExtra("web_url")) {
            this.webUrl = getIntent().getExtras().getString("web_url").trim();
        }
        if (getIntent().hasExtra("idfy_callback_base_url")) {
            this.callbackBaseUrl = getIntent().getStringExtra("idfy_callback_base_url");
        }
        if (getIntent().hasExtra("aadhaar_verification_source")) {
            this.aadhaarSource = getIntent().getStringExtra("aadhaar_verification_source");
        }
        // Sets any fixed title before the first page loads. With no fixed title the view is left
        // as is.
        updateTitle(null);
        showProgress(true);
        this.webViewClient = new AppWebViewClient();
        this.webView.getSettings().setSupportZoom(true);
        this.webView.setWebChromeClient(new AppWebChromeClient(this));
        // Replaces the default WebView user agent with a fixed desktop browser string.
        this.webView.getSettings().setUserAgentString("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_12_1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.88 Safari/537.36");
        // Pages loaded from file URLs can reach neither other file URLs nor other origins.
        this.webView.getSettings().setAllowFileAccessFromFileURLs(false);
        this.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        // Clearing the cache and history means each open starts with no earlier pages in the back
        // stack.
        this.webView.clearCache(true);
        this.webView.clearHistory();
        this.webView.getSettings().setAllowContentAccess(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.getSettings().setBuiltInZoomControls(true);
        this.webView.getSettings().setBuiltInZoomControls(true);
        this.webView.getSettings().setDisplayZoomControls(false);
        // 33554432 is SCROLLBARS_OUTSIDE_OVERLAY.
        this.webView.setScrollBarStyle(33554432);
        this.webView.setScrollbarFadingEnabled(false);
        this.webView.setClickable(true);
        // The client is attached before loadUrl, so the first load also goes through its
        // callbacks.
        this.webView.setWebViewClient(this.webViewClient);
        this.webView.loadUrl(this.webUrl.trim());
    }

    /**
     * Handles only key-down events for key code 4, the back key. Everything else goes to the
     * default handler.
     */
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        if (keyEvent.getAction() != 0 || i != 4) {
            return super.onKeyDown(i, keyEvent);
        }
        // Goes back within the page history first, and leaves the screen only when there is no
        // history.
        if (this.webView.canGoBack()) {
            this.webView.goBack();
            return true;
        }
        onBackPressed();
        finish();
        return true;
    }
}
