package unnamed

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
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

    /** A commons screen reached a lifecycle state; screenName is its class's short name. */
    fun onUiEvent(source: LaunchSource, state: ViewLifecycleState, screenName: String?) {}

    /** A commons activity saved or restored its state or got a result back. */
    fun onStatusEvent() {}

    /** A commons activity was opened. */
    fun onOpenedBy(screenName: String?) {}
}
