package unnamed

import android.view.ViewStub
import androidx.viewbinding.ViewBinding

/**
 * Binding of R.layout.empty_states_no_content_viewstub, with the views that NoContentViewV2 reads.
 */
class ViewStubBinding(
    @JvmField val rootView: ViewStub,
    @JvmField val viewStub: ViewStub,
) : ViewBinding {
    override fun getRoot(): ViewStub = rootView
}
