/*
 * Carries out a web screen's actions (calling, mail, sharing, clipboard and opening links) and
 * routes the URLs of a WebView in its layout. Once view state is restored it wires the WebView's
 * client. Each navigation then goes through handleUrl and each finished page through
 * onWebViewLoaded, and the web_url argument is loaded. handleUrl asks a lazily built UrlRouter
 * first and sends plain web URLs the router left alone to a Custom Tab. Every action that needs an
 * activity first checks that the fragment is attached.
 */
package com.zomato.android.zcommons.webview.ui

import android.Manifest
import android.app.Activity
import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.browser.customtabs.CustomTabsIntent
import com.calvizo.storeob.R
import com.library.zomato.jumbo2.tables.JEvent
import com.zomato.android.zcommons.fragment.LazyStubFragment
import com.zomato.android.zcommons.overlay.NitroOverlayData
import unnamed.ActivityCompat
import unnamed.ActivityOptionsCompat
import unnamed.AnalyticsTracker2
import unnamed.ContextCompat
import unnamed.EventLoggerUtils
import unnamed.PhoneCallUtils
import unnamed.Placeholder
import unnamed.ResourceUtils
import unnamed.Selectable
import unnamed.TrackingRegistry
import unnamed.UrlRouter
import unnamed.UrlUtils
import unnamed.WebActions
import unnamed.WebViewCallbacks

open class WebViewFragment : LazyStubFragment(R.layout.fragment_web_view), UrlRouter.Listener, WebActions, WebViewCallbacks, Selectable {
    override val isSelected: Boolean
        get() = false

    /**
     * Set after the first WEBVIEW_LOADED event, so later page finishes in this fragment don't
     * track it again.
     */
    private var hasSentLoadedEvent = false
    /**
     * Gates onWebViewLoaded; in this class only onRefresh writes it, setting it to false.
     */
    private var overlayShown = false
    /**
     * Built on the first handleUrl call, so a router exists only once a URL has been routed.
     */
    private val urlRouter: Lazy<UrlRouter> = lazy { UrlRouter(this) }
    /**
     * The host activity posts to it on permission results, and onDestroyView clears its queue.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    override fun callPhone(phoneNumber: Uri) {
        // Starts ACTION_CALL only when the permission check below passed; otherwise nothing is
        // dialed.
        fun processUri(hostActivity: Activity, isCallOngoing: Boolean) {
            if (isCallOngoing) {
                val callIntent = Intent(Intent.ACTION_CALL)
                callIntent.data = phoneNumber
                hostActivity.startActivity(callIntent)
            }
        }

        try {
            // Does nothing unless the fragment is added to a live, non-finishing activity.
            takeIf { it.isAdded }?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { hostActivity ->
                val isPermitted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // A blocked call ends here as not permitted, with no permission prompt.
                    if (PhoneCallUtils.isCallBlocked(hostActivity)) {
                        false
                    } else when (ContextCompat.checkSelfPermission(hostActivity, Manifest.permission.CALL_PHONE)) {
                        PackageManager.PERMISSION_GRANTED -> true
                        else -> {
                            // After an earlier denial, a snackbar explains first and its button
                            // asks again with request code 6. The call is not placed now in either
                            // branch; a later tap must retry.
                            if (ActivityCompat.shouldShowRequestPermissionRationale(hostActivity, Manifest.permission.CALL_PHONE)) {
                                // Takes the first child of the content frame as the snackbar's
                                // parent.
                                val rootView = hostActivity.findViewById<ViewGroup>(android.R.id.content)
                                    .getChildAt(0) as ViewGroup
                                try {
                                    Placeholder.requireCommunicator().showSnackbar(
                                        context = hostActivity,
                                        rootView = rootView,
                                        text = "To continue, please provide permission to make calls",
                                        actionText = "Okay",
                                        clickListener = {
                                            ActivityCompat.requestPermissions(
                                                hostActivity,
                                                arrayOf(Manifest.permission.CALL_PHONE),
                                                6
                                            )
                                        }
                                    )
                                } catch (e: Throwable) {
                                }
                                false
                            } else {
                                try {
                                    ActivityCompat.requestPermissions(
                                        hostActivity,
                                        arrayOf(Manifest.permission.CALL_PHONE),
                                        6
                                    )
                                } catch (e: Throwable) {
                                }
                                false
                            }
                        }
                    }
                } else true
                processUri(hostActivity, isPermitted)
            }
        } catch (e: ActivityNotFoundException) {
            TrackingRegistry.report(e)
        }
    }

    @Suppress("DEPRECATION")
    override fun openCustomTab(url: String) {
        takeIf { it.isAdded }?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { hostActivity ->
            try {
                val builder = CustomTabsIntent.Builder()
                // ORing in 0xFF000000 forces the alpha byte to FF, so the toolbar is opaque: a
                // stored 0x00FFFFFF becomes 0xFFFFFFFF.
                val tabColor = ResourceUtils.getColor(R.color.color_white) or 0xFF000000.toInt()
                builder.setToolbarColor(tabColor)
                builder.setStartAnimations(
                    hostActivity,
                    R.anim.slide_in_bottom_fast,
                    R.anim.no_anim
                )
                // The exit animation goes with the custom-tabs intent so the tab slides out to the
                // bottom on close.
                builder.setExitAnimations(
                    hostActivity,
                    R.anim.no_anim,
                    R.anim.slide_out_bottom_fast
                )
                val customTabsIntent = builder.build()
                // Passing the start animation bundle is what makes the slide-in play.
                ContextCompat.startActivity(
                    hostActivity,
                    customTabsIntent.intent.apply { data = Uri.parse(url) },
                    customTabsIntent.startAnimationBundle
                )
            } catch (e: ActivityNotFoundException) {
                // No app took the Custom Tabs intent, so a plain ACTION_VIEW is tried; if that
                // fails too, it is reported.
                try {
                    val uri = Uri.parse(url)
                    hostActivity.startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: ActivityNotFoundException) {
                    TrackingRegistry.report(e)
                }
            } catch (e: Exception) {
                TrackingRegistry.report(e)
            }
        }
    }

    override fun onWebViewLoaded() {
        if (!overlayShown) {
            // Tracks once per fragment instance, however many pages finish.
            if (!hasSentLoadedEvent) {
                val event = JEvent.Builder()
                event.eventName = "WEBVIEW_LOADED"
                AnalyticsTracker2.track(event.build())
                hasSentLoadedEvent = true
            }

            val overlayData = NitroOverlayData()
            overlayData.overlayType = 1
            overlayData.progressBarType = 0
        }
    }

    override fun sendEmail(to: String?, subject: String?, body: String?, cc: String?) {
        val intent = Intent(Intent.ACTION_SEND)
        // EXTRA_EMAIL takes an array; a null recipient becomes a one-element array holding null.
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
        intent.putExtra(Intent.EXTRA_TEXT, body)
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        // EXTRA_CC is read as a string array by mail apps
        intent.putExtra(Intent.EXTRA_CC, cc?.let { arrayOf(it) })
        // The rfc822 type limits the resolvers to apps that handle mail messages.
        intent.type = "message/rfc822"
        startActivity(intent, null)
    }

    override fun onReset() {
    }

    override fun shareText(message: String) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, message)
        }
        // The chooser makes the user pick a target each time instead of using a default app.
        val shareIntent = Intent.createChooser(sendIntent, ResourceUtils.getString(R.string.share_via))
        startActivity(shareIntent, null)
    }

    override fun onRefreshAction() {
    }

    /**
     * Returns true when the URL was consumed, by the router or by a Custom Tab. It returns false
     * for null and for a deeplink the router skipped, so the WebView goes on loading that URL. For
     * example, an https link the router ignores opens in a tab and yields true.
     */
    override fun handleUrl(url: String?): Boolean {
        return url?.let { currentUrl ->
            var actionTaken = urlRouter.value.handle(currentUrl)
            if (!actionTaken) {
                val isDeeplink = UrlUtils.isDeeplink(currentUrl)
                if (!isDeeplink) {
                    actionTaken = true
                    openCustomTab(currentUrl)
                }
            }
            actionTaken
        } ?: false
    }

    override fun copyToClipboard(text: String) {
        val clipboard =
            activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("", text)
        clipboard?.setPrimaryClip(clip)
    }

    override fun openLink(link: String?) {
        // Skips detached fragments and null or empty links, so orEmpty only satisfies the type
        // here.
        context?.takeIf { !link.isNullOrEmpty() }?.let {
            EventLoggerUtils.logger?.openUrl(requireContext(), link.orEmpty())
        }
    }

    override fun onHide() {
    }

    override fun onRefresh() {
        val overlayData = NitroOverlayData()
        overlayData.overlayType = 1
        overlayData.sizeType = 1
        overlayData.progressBarType = 2
        // Clears the gate, so the next page finish runs onWebViewLoaded's body again.
        overlayShown = false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The page of the screen's intent (web_url) loads in the base view's web view, whose links
        // and loads come back here.
        val webView = requireView().findViewById<WebView>(R.id.web_view)
        // Set on every view restore, so a recreated view gets a fresh client bound to this
        // fragment.
        webView.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean = handleUrl(url)

            override fun onPageFinished(view: WebView, url: String?) = onWebViewLoaded()
        }
        // Reloads on each restore; without a web_url argument the WebView stays blank.
        arguments?.getString("web_url")?.let { webView.loadUrl(it) }
    }

    override fun onDestroyView() {
        // Drops posted runnables, so none runs against a view that is gone.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Closes the whole host activity, not just this fragment.
     */
    override fun onBackAction() {
        activity?.finish()
    }
}
