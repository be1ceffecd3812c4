/*
 * Turns an OpenGenericListingPageAction received as a value into an Intent for
 * GenericListingActivity and starts it from the fragment's context. The action's API call data,
 * header data and V18 flag, plus the fragment's commons tag, are copied into string-keyed extras.
 */
package unnamed

import android.content.Intent
import com.zomato.android.zcommons.genericlisting.view.GenericListingActivity
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.ui.lib.data.action.OpenGenericListingPageAction
import java.io.Serializable

class GenericListingOpener(val fragment:GenericListingFragment) : ValueReceiver<Any?> {
    override fun accept(value: Any?) {
        // A null value still builds and starts an intent, with every action-derived extra null; a
        // non-null value of another type throws ClassCastException here.
        val action = value as OpenGenericListingPageAction?
        val requireContext = fragment.context
        val url = action?.apiCallActionData?.url
        val queryParams = action?.apiCallActionData?.let { it.postParams }
        val postBackParams = action?.apiCallActionData?.let { it.postParams }
        val headerData = action?.headerData
        val bgColorData: Serializable? = null
        val isV18 = action?.isV18
        val kCommonsTag = fragment.commonsTag
        val intent =Intent(requireContext, GenericListingActivity::class.java).apply {                putExtra("GENERIC_URL", url)
            putExtra("GENERIC_QUERY_PARAMS",queryParams)
            putExtra("GENERIC_POST_BACK_PARAMS", postBackParams)
            putExtra("GENERIC_POST_BODY",  action?.apiCallActionData?.let { it.postBody })
            putExtra("HEADER_DATA", headerData)
            putExtra("BG_COLOR_DATA",bgColorData )
            putExtra("IS_V18", isV18)
            putExtra("KeyCommonsTag", kCommonsTag)
        }
        // The safe call means nothing starts when the fragment has no context, for example when it
        // is not attached.
        requireContext?.startActivity(intent);

    }
}
