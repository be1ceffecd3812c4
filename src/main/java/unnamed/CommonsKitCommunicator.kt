package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.action.ApiCallActionListener

/**
 * What the commons kit's screens hand to their host app: the actions they cannot carry out
 * themselves, API calls of forms, and the lifecycle of lazy stubs and full-page animations. The
 * host creates one and registers it as VisionHelper.communicator.
 */
interface CommonsKitCommunicator {

    /** Carries out an action of a commons screen; tagObject is the registration of its commons tag. */
    fun performAction(action: ActionItemData?, tagObject: SelfieInfo?)

    /** Sends the API call of a form action and reports its result to the listener. */
    fun executeApiCall(data: ApiCallActionData?, listener: ApiCallActionListener?)

    fun addFragmentToBeDestroyed(fragment: Fragment)

    fun onLazyStubCreated(fragment: Fragment, stubHashCode: Long)

    fun onLazyStubViewAttached(fragment: Fragment, stubHashCode: Long)

    /** Returns true when the host has set up the stub's view itself. */
    fun onLazyStubViewCreated(fragment: Fragment, stubHashCode: Long): Boolean

    fun onFullPageAnimationAvailable(activity: Activity, data: Any?)

    fun onFullPageAnimationDestroy(activity: Activity, data: Any?)

    /** Sets the screen orientation that the host wants for a commons activity, where allowed. */
    fun setRequestOrientationSafely(activity: Activity)

    /** The generic form's service of the host, or null when it has none. */
    fun provideFormConfig(): GenericFormService?

    /** The generic form's views, once looked up (any may be null), for the host to set up. */
    fun onGenericFormViewCreated(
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
    )

    /** Shows a snackbar on rootView whose action runs clickListener. */
    fun showSnackbar(context: Context, rootView: View, text: String?, actionText: String?, clickListener: () -> Unit)

    /** Parses json into clazz with the host's Gson; a failure is thrown to the caller. */
    fun <T> deserializeString(json: String?, clazz: Class<out T>): T?

    /** Carries out a click action of a story with the story screen's context. */
    fun handleClickAction(context: Context, action: ActionItemData?) = performAction(action, null)

    /** The host's items that a type 1 story lists under its text; null keeps the list as it is. */
    fun getStoryItems(): List<*>? = null

    /** The tracker that the stories report taps, clicks and impressions to. */
    fun getTracker(): StoryTracker = StoryTracker

    /** A commons screen reached a lifecycle state; screenName is its class's short name. */
    fun onUiEvent(source: LaunchSource, state: ViewLifecycleState, screenName: String?) {}

    /** A commons activity saved or restored its state or got a result back. */
    fun onStatusEvent() {}

    /** A commons activity was opened. */
    fun onOpenedBy(screenName: String?) {}
}
