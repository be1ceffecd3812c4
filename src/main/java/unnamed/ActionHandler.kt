/*
 * Implements a snippet action handler whose lifecycle callbacks are mostly empty. The working
 * paths are image URL resizing, analytics tracking, action dispatch and type lookup.
 * resolveDimension adds a viewport-sized image query to http URLs and can strip the crop
 * parameter. onOptionSelected copies event variables onto a JEvent and tracks it. performAction
 * branches on the concrete class of the action data to open a deeplink, place a call, send an API
 * request or open a browser, and resolveType maps action type strings to reflection Types. No
 * mutable state is kept between calls, and gson is read from the application object on each
 * access.
 */
package unnamed

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.calvizo.onboarding.OnboardingApplication
import com.calvizo.storeob.R
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.library.zomato.jumbo2.tables.JEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiActionData
import com.zomato.ui.atomiclib.data.interfaces.DimensionInterface
import com.zomato.ui.lib.data.action.CallAction
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.action.UpdatePriceActionData
import com.zomato.ui.lib.data.action.UrlBrowserActionData
import java.io.UnsupportedEncodingException
import java.lang.reflect.Type
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

class ActionHandler() : SnippetActionHandler2 {
  override fun onReset() {
  }

  /**
   * A new empty list is returned on every call, so callers never share or see items.
   */
  override fun getItems(): ArrayList<Any> {
    return ArrayList()
  }

  override fun onStart() {
  }

  override fun onStop() {
  }

  override fun onPause4() {
  }

  override fun setSubtitle(layoutType: String) {
  }

  override fun onPairEvent(s: String, t: String) {
  }

  /**
   * Of the title and subtitle callbacks, only title changes reach the debug log.
   */
  override fun onTitleChanged(s: String) {
    DebugLog.logDebug(s)
  }

  override fun onSubtitleChanged(message: String) {
  }

  override fun onShow() {
  }

  override fun onHide() {
  }

  override fun onRefresh() {
  }

  /**
   * Null input and strings not starting with "http" are returned as they are. The same happens
   * when no DimensionInterface is given or either viewport side equals Integer.MIN_VALUE, which
   * marks an unknown size. Otherwise the image query for the viewport height and width replaces
   * any existing query.
   */
  override fun resolveDimension(dimen: String?, dimensionInterface: DimensionInterface?): String? {
    if (dimen != null) {
      // "https" URLs also pass this prefix test and go on to be resized.
      if (!dimen.startsWith("http")) {
        return dimen
      }
    }
    if (dimen == null ||
        dimen.isEmpty() ||
        dimensionInterface == null ||
        dimensionInterface.viewportWidth == Integer.MIN_VALUE ||
        dimensionInterface.viewportHeight == Integer.MIN_VALUE) {
      return dimen
    }
    var builder: String?
    val viewportHeight: Int = dimensionInterface.viewportHeight
    val viewportWidth: Int = dimensionInterface.viewportWidth

    builder =
        if (!TextUtils.isEmpty(dimen)) {
          if (dimen.contains("?")) {
            // Replace any existing query with the image size query
            val tokens: List<String> = dimen.split("?")
            val url: String = tokens[0]
            val queryParams: String =
                AkamaiImageQuery.buildImageQuery(viewportHeight, viewportWidth, false)
            val newUrl: StringBuilder = StringBuilder()
            newUrl.append(url)
            newUrl.append(queryParams)
            newUrl.toString()
          } else {
            // With no existing query, the built query is concatenated straight onto the URL.
            StringConcatUtils.concat(
                dimen, AkamaiImageQuery.buildImageQuery(viewportHeight, viewportWidth, false))
          }
        } else dimen

    // When the interface asks for it, the URL is parsed again and its query is rebuilt without the
    // "crop" key.
    if (dimensionInterface.dropCropParams()) {
      if (builder == null) return null

      val uriBuilder: Uri = Uri.parse(builder)
      // The map holds only the first value of each name, because getQueryParameter returns one
      // value. HashMap iteration also means the rebuilt parameters need not keep their original
      // order.
      val params: HashMap<String, String?> = HashMap()

      val uriStr: MutableSet<String> = uriBuilder.getQueryParameterNames()
      for (key in uriStr) {
        val value: String? = uriBuilder.getQueryParameter(key)
        params.put(key, "$value")
      }
      params.remove("crop")
      // clearQuery empties the whole query, and the loop below re-appends each remaining pair,
      // with the values encoded by Uri.Builder.
      val clearQueryParams: Uri.Builder = uriBuilder.buildUpon().clearQuery()
      for (entry in params.entries) {
        clearQueryParams.appendQueryParameter(entry.key, entry.value)
      }
      val updatedUri: Uri = clearQueryParams.build()
      val updatedUrlStr: String = updatedUri.toString()
      builder = updatedUrlStr
    }
    return builder
  }

  override fun onLoading() {
  }

  override fun onEmpty() {
  }

  override fun onDismiss() {
  }

  override fun onTextChanged(pageName: String) {
  }

  /**
   * Positions 0 to 4 of vars fill var1 to var5, and any later position goes through setVar with
   * its index. For example, six values fill var1 to var5 and call setVar(5, sixth). An empty list
   * tracks the event with only its name.
   */
  override fun onOptionSelected(ename: String, vars: List<String>) {
    val eventBuilder: JEvent.Builder = JEvent.Builder()
    eventBuilder.eventName = ename
    vars.forEachIndexed { index, var_ ->
      when (index) {
        0 -> eventBuilder.var1 = var_
        1 -> eventBuilder.var2 = var_
        2 -> eventBuilder.var3 = var_
        3 -> eventBuilder.var4 = var_
        4 -> eventBuilder.var5 = var_
        else -> eventBuilder.setVar(index, var_)
      }
    }
    // One event is tracked per call, after every variable is set.
    AnalyticsTracker2.track(eventBuilder.build())
  }

  override fun getActions(): ActionList {
    return ActionList()
  }

  override fun onRetry() {
  }

  override fun onCancel() {
  }

  override fun onBack() {
  }

  override fun onFinish() {
  }

  override fun trackEvent(resId: String, url: String, videoIndex: String) {
  }

  override fun onResume() {
  }

  /**
   * The label is always the generic error string resource.
   */
  override fun getLabel(): String {
    return ResourceUtils.getString(R.string.something_went_wrong_generic)
  }

  override fun getNavigationData(): PerformanceAnalysisTrackerConfig? {
    // A new config is built on each call, with fixed log prefixes for create and bind timing,
    // every boolean argument false and the four trailing arguments null.
    return PerformanceAnalysisTrackerConfig(false, "ZRiderPerfTraceLogger: onCreate time taken : ", "ZRiderPerfTraceLogger: onBind time taken : ", false, false, false, false, null, null, null, null)
  }

  override fun onPause() {
  }

  override fun onCreate() {
  }

  override fun attachView(view: View) {
  }

  /**
   * The cause is logged when present; otherwise the throwable itself is logged.
   */
  override fun onError(e: Throwable) {
    TrackingHelper.logException(e.cause ?: e)
  }

  /**
   * Links use the same opener as deeplink actions in performAction.
   */
  override fun openUrl(context: Context, link: String) {
    DeeplinkOpener.openDeeplink(context, link)
  }

  override fun reset() {
  }

  /**
   * The Gson instance is read from the application object on each access rather than stored here.
   */
  override val gson: Gson
    get() = OnboardingApplication.gson

  /**
   * A null ActionItemData or a null inner actionData ends the call at once. The class checks run
   * in the order deeplink, call, API, browser, and any other action class is silently ignored.
   */
  override fun performAction(context: Context, actionData: ActionItemData?) {
    val data: Any? = actionData?.actionData ?: return
    if (data is DeeplinkActionData) {
      DeeplinkOpener.openDeeplink(context, data.url)
      return
    }
    if (data is CallAction) {
      val phoneNumber: String? = data.number
      // A null or blank number ends the call without dialing.
      if (phoneNumber.isNullOrBlank()) return

      // When dual SIM is ready, dialing is handed to TelephonyUtils without any permission check.
      if (TelephonyUtils.dualSimReady) {
        TelephonyUtils.dialPhoneNumber(context, phoneNumber)
        return
      } else {
        // With CALL_PHONE granted, ACTION_CALL places the call directly. FLAG_ACTIVITY_NEW_TASK
        // lets a non-activity context start it.
        if (context != null &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) ==
            PackageManager.PERMISSION_GRANTED) {
          try {
            val intent = Intent(Intent.ACTION_CALL).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.data = Uri.parse("tel:$phoneNumber")
            context.startActivity(intent)
          } catch (e: ActivityNotFoundException) {
            // If no activity can handle the call intent, the exception is logged and a generic
            // error toast is shown instead of crashing.
            TrackingHelper.logException(e)
            ResourceUtils.showToast(ResourceUtils.getString(R.string.something_went_wrong_generic))
          }

        } else {
          // Without the permission, the call falls back to TelephonyUtils.dialPhoneNumber.
          TelephonyUtils.dialPhoneNumber(context, phoneNumber)
        }
      }
    } else if (data is ApiActionData) {
      // The params JSON is parsed into a map, and a null params string is first turned into an
      // empty one. Gson returns null for empty input, and a parse error is logged and yields null;
      // both cases fall back to an empty map, so the request still goes out without parameters.
      val mapType: Type = MapTypeToken().type

      val apiActionDataType: ApiActionData = data
      val url: String? = data.url
      val params: Map<*, *> = (try {
        OnboardingApplication.gson.fromJson<Map<*, *>?>(apiActionDataType.params.nullToEmpty(), mapType)
      } catch (e: JsonParseException) {
        TrackingHelper.logException(e)
        null
      }) ?: emptyMap<String, Any>()
      // The completion callback is built before the URL check, so a blank URL returns without
      // notifying the listener.
      val sdsf: ApiCompletionCallback = ApiCompletionCallback(apiActionDataType.completionListener)

      if (url == null || url.isBlank()) {
        return
      }
      // A new service instance is created for each API action.
      val mMyApi: ApiService = ServiceFactory.createService(ApiService::class.java)
      var finalUrl: String = url

      try {
        // The URL is percent-decoded before use, so "a%2Fb" becomes "a/b" and "+" becomes a space.
        // If decoding fails, the error is logged and the raw URL is sent unchanged.
        finalUrl = URLDecoder.decode(url, StandardCharsets.UTF_8.name())
      } catch (e: UnsupportedEncodingException) {
        TagRegistry2.logger?.logError(NetworkErrorHolder.DecodeError("Could not decode $url", e))
      } catch (e: IllegalArgumentException) {
        TagRegistry2.logger?.logError(NetworkErrorHolder.DecodeError("Could not decode $url", e))
      }
      // The request runs asynchronously, and its result is delivered to the completion callback.
      mMyApi.fetch(finalUrl, params as Map<String, Any>).enqueue(sdsf)
    } else if (data is UrlBrowserActionData) {
      val url: UrlBrowserActionData = data
      val sendIntent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url.url))
      sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      // Setting the package limits the intent to Chrome, so no other browser is offered. If Chrome
      // is missing, startActivity throws and a toast is shown.
      sendIntent.setPackage("com.android.chrome")
      try {
        context.startActivity(sendIntent)
      } catch (e: ActivityNotFoundException) {
        ResourceUtils.showToast("Chrome is not installed")
      }
    }
  }

  /**
   * Each known action type string maps to the Type produced by a type holder, and several strings
   * share one. For example, show_universal_bs, show_joining_fee_bs, show_confirmation_bs and
   * universal_bottom_sheet all map to UniversalBottomSheetResponseHolder.
   */
  override fun resolveType(type: String): Type? {
    when (type) {
      "api_call_on_tap" -> {
        return ApiCallActionDataHolder().type
      }
      "add_remove_donation" -> {
        return AddRemoveDonationDataType().type
      }
      "remove_cart_promo" -> {
        return AnyDataProvider().type
      }
      "copy_to_clipboard" -> {
        return CopyToClipboardType().type
      }
      "call" -> {
        return CallActionAdapter().type
      }
      "custom_alert" -> {
        return AlertDataHolder().type
      }
      "deeplink" -> {
        return DeeplinkActionDataProvider().type
      }
      "action_list" -> {
        return ActionItemListData().type
      }
      "api" -> {
        return ApiActionDataHandler().type
      }
      "save_address" -> {
        return SaveAddressActionAdapter().type
      }
      "update_snippet_state_status" -> {
        return SnippetStateStatusTypeToken().type
      }
      "update_action_button" -> {
        return ButtonDataWrapper().type
      }
      "dismiss_page" -> {
        return ActionItemDataHolder().type
      }
      "replace_search_text" -> {
        return ReplaceSearchTextTypeToken().type
      }
      "update_text_field" -> {
        return UpdateTextFieldDataHolder().type
      }
      "clear_scheduling_slot" -> {
        return ApiCallActionItem().type
      }
      "share" -> {
        return ShareContentDataType().type
      }
      "open_external_web_view" -> {
        return OpenWebViewActionType().type
      }
      "open_time_slot_selector" -> {
        // This string returns the same type as api_call_on_tap.
        return ApiCallActionDataHolder().type
      }
      "tabs_action" -> {
        return TabsActionToken().type
      }
      "refresh_sub_tabs" -> {
        return RefreshSubTabsDataSource().type
      }
      "auth" -> {
        return AuthActionDataList().type
      }
      "url_in_browser" -> {
        return UrlBrowserActionAdapter().type
      }
      "add_remove_bill_item" -> {
        return AddRemoveBillItemTypeToken().type
      }
      "refresh_pages" -> {
        return RefreshPagesListTypeToken().type
      }
      "download_and_share" -> {
        return DownloadFileAndShareActionHandler().type
      }
      "open_search_results_bottomsheet" -> {
        return OpenSearchBottomsheetDataWrapper().type
      }
      "bookmark_res" -> {
        return BookmarkResType().type
      }
      "play_animation" -> {
        return AnimationDataSource().type
      }
      "apply_promo" -> {
        return ApplyPromoActionHandler().type
      }
      "update_address_geolocation" -> {
        return UpdateAddressGeoLocationActionHandler().type
      }
      "custom_alert_v2" -> {
        return CustomAlertV2ActionToken().type
      }
      "dine_next_clear_local_cart" -> {
        return DeeplinkActionDataType().type
      }
      "api_call_multi_action" -> {
        return APICallMultiActionDataType().type
      }
      "open_generic_sticky_listing" -> {
        return OpenGenericStickyListingType().type
      }
      "open_generic_listing_page" -> {
        return OpenGenericListingPageActionHandler().type
      }
      "generic_listing" -> {
        return GenericRefreshLoader().type
      }
      "show_universal_bs" -> {
        return UniversalBottomSheetResponseHolder().type
      }
      "more_bottom_sheet_data" -> {
        return OBMoreBottomSheetDataHolder().type
      }
      "collect_coupon" -> {
        return CollectCouponType().type
      }
      "show_joining_fee_bs" -> {
        return UniversalBottomSheetResponseHolder().type
      }
      "alert" -> {
        return AlertActionDataAdapter().type
      }
      "show_generic_dialog" -> {
        return GenericDialogResponseHandler().type
      }
      "open_map" -> {
        return MapActionDataSource().type
      }
      "post_order_review" -> {
        return PostOrderReviewActionDataType().type
      }
      "update_in_calendar" -> {
        return AddToCalendarDataResponse().type
      }
      "open_tab" -> {
        return OpenTabActionDataHolder().type
      }
      "update_price" -> {
        // This case returns the plain class instead of a holder's type, because no generic
        // parameters are needed.
        return UpdatePriceActionData::class.java
      }
      "payments_open_card_tokenization_consent" -> {
        return PaymentsCardConsentTypeToken().type
      }
      "show_custom_error_state" -> {
        return ErrorType1Snippet().type
      }
      "change_scheduling_slot" -> {
        return ApiCallActionDataType().type
      }
      "orp" -> {
        return ORPRefreshPageTypeToken().type
      }
      "toggle_otof_data" -> {
        return OtofToggleWrapper().type
      }

      "home_page",
      "add_money_activation_page",
      "add_money_payments_page" -> {
        // Three page type strings share the text field update type.
        return UpdateTextFieldDataHolder().type
      }
      "send_back_result" -> {
        return ActionItemDataHolder().type
      }
      "show_confirmation_bs" -> {
        return UniversalBottomSheetResponseHolder().type
      }
      "custom_alert_type_2" -> {
        return AlertDataTypeToken().type
      }
      "save_quick_links" -> {
        return ObjectWrapper().type
      }
      "universal_bottom_sheet" -> {
        return UniversalBottomSheetResponseHolder().type
      }
      "update_snippet" -> {
        return UpdateSnippetActionType().type
      }
      "open_language_change_bottom_sheet" -> {
        return LanguageBottomSheetDataHolder().type
      }
      "open_input_bottom_sheet" -> {
        return InputBottomSheetDataHolder().type
      }
      "size_selection_data" -> {
        return TShirtSizeSelectionType70Type().type
      }
      "login_consent_granted" -> {
        return LoginConsentGrantedActionType().type
      }
      "open_video_viewer" -> {
        return VideoViewerDataType().type
      }
      "open_offer_wall" -> {
        return OpenOfferWallActionType().type
      }
      "open_selfie_screen" -> {
        return SelfieCaptureConfigBinding().type
      }
      "delete_id_proof" -> {
        // An anonymous subclass keeps the generic argument at runtime, so its Type can be read
        // without a separate holder class.
        return object : GenericTypeHolder<com.zomato.android.zcommons.genericlisting.data.DeleteIdProofActionData>() {}.type
      }
    }
    // Unknown or misspelled type strings return null.
    return null
  }
}
