/*
 * When invoked with a host activity, it puts the snippet's title, image url, interaction source
 * and id into a Bundle as strings, adds optional extras from the deeplink data, and opens the
 * deeplink with that Bundle.
 */
package unnamed

import android.os.Bundle

import com.zomato.ui.lib.data.action.DeeplinkActionData

/**
 * Packs snippet details into a Bundle and opens the deeplink (its url, else the tag) with it from
 * the host activity.
 */
class SnippetDeeplinkInvoker(private val snippetTitle: String?, private val snippetImageUrl: String?, private val interaction: SnippetClickHandler5, private val snippetId: String?, private val deeplinkData: DeeplinkActionData?, private val tag: String?) : (HostActivity) -> Unit {
    override fun invoke(activity: HostActivity) {
        val bundle = Bundle()
        bundle.putString("key_snippet_title", snippetTitle)
        bundle.putString("key_snippet_image_url", snippetImageUrl)
        bundle.putString("key_interaction_source", interaction.interactionSource)
        bundle.putString("source_snippet_id", snippetId)
        // Postback params, post body and transition style are added only when non-null, so a
        // receiver finds those keys missing instead of null. The four keys above are always put,
        // even with null values.
        deeplinkData?.let {
            it.postbackParams?.let { postbackParams ->
                bundle.putString("key_interaction_deeplink_params", postbackParams)
            }
            it.postBodyParams?.let { postBodyParams ->
                bundle.putString(
                    "post_body",
                    postBodyParams
                )
            }
            it.transitionStyle?.let { transitionStyle ->
                bundle.putInt("transition_style", transitionStyle)
            }
        }

        // If deeplinkData or its url is null, the tag is opened instead.
        DeepLinkUtils.openDeepLinkWithBundle(activity, deeplinkData?.url ?: tag, bundle)
    }
}
