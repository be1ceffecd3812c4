package com.calvizo.onboarding

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.google.android.material.snackbar.Snackbar
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.action.ApiCallActionListener
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import unnamed.ApiCallUtils
import unnamed.CommonsKitCommunicator
import unnamed.EventLoggerUtils
import unnamed.GenericFormService
import unnamed.ResultCallback5
import unnamed.SelfieInfo
import unnamed.SerializationUtils
import unnamed.TagRegistry

/**
 * The app's side of the commons kit (VisionHelper.communicator): the kit's screens hand it the
 * actions they can't carry out, which go to the app's action handler, and their API calls, which go
 * out on the app's network tag. Creating it registers the app's commons tag in TagRegistry.
 */
class CommonsKitCommunicatorImpl(private val context: Context) : CommonsKitCommunicator {

    init {
        TagRegistry.tagRegistry[COMMONS_TAG] = object : SelfieInfo {
            override fun getSourceId(): String = NETWORK_TAG
        }
    }

    override fun performAction(action: ActionItemData?, tagObject: SelfieInfo?) {
        EventLoggerUtils.logger?.performAction(context, action)
    }

    override fun handleClickAction(context: Context, action: ActionItemData?) {
        EventLoggerUtils.logger?.performAction(context, action)
    }

    override fun executeApiCall(data: ApiCallActionData?, listener: ApiCallActionListener?) {
        listener?.onStarted()
        ApiCallUtils.performApiCall(COMMONS_TAG, data, object : ResultCallback5<Any?> {
            override fun onSuccess(result: Any?) {
                listener?.onSuccess(result as? ApiCallActionResponse)
            }

            override fun onFailure(error: Throwable?) {
                listener?.onFailure()
            }
        })
    }

    // The app keeps no fragments of its own around lazy stubs: each stub sets up its own view.
    override fun addFragmentToBeDestroyed(fragment: Fragment) {}

    override fun onLazyStubCreated(fragment: Fragment, stubHashCode: Long) {}

    override fun onLazyStubViewAttached(fragment: Fragment, stubHashCode: Long) {}

    override fun onLazyStubViewCreated(fragment: Fragment, stubHashCode: Long): Boolean = false

    override fun onFullPageAnimationAvailable(activity: Activity, data: Any?) {}

    override fun onFullPageAnimationDestroy(activity: Activity, data: Any?) {}

    override fun setRequestOrientationSafely(activity: Activity) {
        // Android 8.0 refuses a fixed orientation for translucent activities.
        try {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } catch (e: IllegalStateException) {
            EventLoggerUtils.logger?.onError(e)
        }
    }

    // The app has no generic form service of its own.
    override fun provideFormConfig(): GenericFormService? = null

    override fun onGenericFormViewCreated(
        context: Context,
        rootLayout: View?,
        headerTitle: View?,
        bottomViewContainer: View?,
        updateButton: View?,
        recyclerView: View?,
        backArrow: View?,
        checkBoxContainer: View?,
        checkBox: View?,
        checkBoxText: View?,
        genericFormViewModel: ViewModel,
        overlay: View?,
    ) {}

    override fun showSnackbar(context: Context, rootView: View, text: String?, actionText: String?, clickListener: () -> Unit) {
        Snackbar.make(rootView, text.orEmpty(), Snackbar.LENGTH_LONG)
            .setAction(actionText) { clickListener() }
            .show()
    }

    override fun <T> deserializeString(json: String?, clazz: Class<out T>): T? =
        SerializationUtils.getGson(NETWORK_TAG).fromJson(json, clazz)

    companion object {
        /** The commons tag that the app's commons screens get as KeyCommonsTag. */
        const val COMMONS_TAG = "storeob_commons"

        /** The network tag that the commons screens' calls go out on. */
        const val NETWORK_TAG = "storeob_app"
    }
}
