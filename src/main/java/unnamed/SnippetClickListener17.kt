/*
 * Handles clicks on one of two snippet views, chosen by clickType. A clickType of 0 checks the
 * radio button, and any other value runs the interactive snippet's selection flow. That flow tags
 * every tracking entry's common payload with the head or tail selection. It then writes the list
 * back, reports the data, marks the option selected if the choice image is invisible, and notifies
 * the interaction listener.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.zomato.ui.atomiclib.snippets.radiobutton.type2.ZRadioButtonSnippetType2
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetType1

class SnippetClickListener17(
    val target: ViewGroup?,
    val clickType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                (target as ZRadioButtonSnippetType2).radioButton.isChecked = true
            }
            else -> {
                (target as InteractiveSnippetType1).let { view ->
                    val data = view.snippetData
                    var updatedTrackingDataList = data?.trackingDataList
                    val jsonMap = HashMap<String, Any?>().apply { clear() }

                    // Only "head" and "tail" add var1. Any other selection leaves the map empty,
                    // so the tracking list is kept as it is.
                    if (data?.selection == "head") jsonMap["var1"] = "head"
                    else if (data?.selection == "tail") jsonMap["var1"] = "tail"

                    // An empty list is written back as null.
                    if (updatedTrackingDataList.isNullOrEmpty()) {
                        updatedTrackingDataList = null
                    } else if (jsonMap.isNotEmpty()) {
                        updatedTrackingDataList =
                            ArrayList(updatedTrackingDataList.orEmpty().map { trackingData ->
                                TrackingData(trackingData.tableName, trackingData.commonPayload, trackingData.eventNames).apply {
                                    // Each entry is copied, not edited in place. Its payload is
                                    // parsed into a map, or an empty one if parsing gives null,
                                    // and var1 is merged over it. For example, a payload holding a
                                    // and selection "head" ends up holding a and var1. If
                                    // serializing throws, the payload becomes null.
                                    val newMap = HashMap<String, Any?>(JsonMapUtils.Helper.parseJsonMap(this.commonPayload)
                                        ?: HashMap())
                                    newMap.putAll(jsonMap)
                                    this.commonPayload = runCatching {
                                        TrackingRegistry.getGson()?.toJson(newMap)
                                    }.getOrNull()
                                }
                            })
                    }

                    data?.trackingDataList = updatedTrackingDataList
                    TrackingRegistry.getTrackingEventSender()?.reportFailure(data)

                    val img = view.choiceImage
                    if (img.visibility == View.INVISIBLE) {
                        data?.optionSelected = true
                    }

                    data?.let { d ->
                        val willBeSelected = d.optionSelected == true
                        view.interactionListener?.onResultClicked(d, d.selection, willBeSelected)
                    }

                }
            }
        }
    }
}
