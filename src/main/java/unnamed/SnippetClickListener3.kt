/*
 * Routes a view click to one of six handlers, chosen by the integer kind fixed at construction,
 * with target holding the object that handler acts on. Each branch casts target to the type it
 * expects, reads that object's callback or view model, and forwards click data taken from the
 * object's own data. No state is shared between branches or between clicks. Kind and target must
 * be paired correctly when the listener is built, because a mismatched cast throws
 * ClassCastException when the click happens.
 */
package unnamed

import android.view.View

import com.library.zomato.uikit.snippets.type1.ImageTitleRightIconSnippetType1
import com.zomato.driver.zriderob.ui.videoassist.city.SelectCityV2ListFragment
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type10.ZV3ImageTextSnippetType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type43.ZV3ImageTextSnippetType43
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultiLineTextSnippetType1

/**
 * Holds no mutable state; kind picks the branch and target is read only inside onClick.
 */
public class SnippetClickListener3(
    @JvmField public val kind: Int,
    @JvmField public val target: Any?,
) : View.OnClickListener {
    // Each kind handles clicks for a different snippet or screen held in target.
    public override fun onClick(view: View) {
        // Kinds 0 to 4 have their own branches; every other value, negative ones included, takes
        // the else branch.
        when (kind) {
            0 -> {
                run {
                    val snippet = target as ImageTitleRightIconSnippetType1
                    val actionCallbacks = snippet.actionCallbacks
                    // With no actionCallbacks set, the click does nothing.
                    if (actionCallbacks != null) {
                        actionCallbacks.onResult(snippet.snippetData)
                    }
                }
            }

            1 -> {
                run {
                    // Toggles the player between muted and full volume.
                    val holder = target as IconFontSoundViewHolder
                    val exoPlayer = holder.viewModel.exoPlayer
                    // A missing player reads as volume 0, but the later setVolume calls go through
                    // safe calls, so nothing changes when there is no player.
                    val volume = if (exoPlayer != null) {
                        exoPlayer.volume
                    } else {
                        0.0f
                    }
                    val playerView = holder.viewModel
                    // Only a volume of exactly 0.0 counts as muted, so a volume of 0.5 goes to 0.0
                    // and 0.0 goes to 100.0.
                    if (volume == 0.0f) {
                        playerView.exoPlayer?.setVolume(100.0f)
                    } else {
                        playerView.exoPlayer?.setVolume(0.0f)
                    }
                }
            }

            2 -> {
                run {
                    // Saves the selected city when the button's action is an API call.
                    val fragment = target as SelectCityV2ListFragment
                    val onboardingData = fragment.onboardingData
                    // A null onboardingData, buttonData or clickAction, or any action type other
                    // than api_call_on_tap, ends the click without saving.
                    if (onboardingData != null) {
                        val buttonData = onboardingData.buttonData
                        if (buttonData != null) {
                            val clickAction = buttonData.clickAction
                            if (clickAction != null && clickAction.actionType == "api_call_on_tap") {
                                val actionData = clickAction.actionData
                                // Action data of any other type becomes null, so the save is
                                // skipped.
                                val apiCallActionData = if (actionData is ApiCallActionData) {
                                    actionData
                                } else {
                                    null
                                }
                                if (apiCallActionData != null) {
                                    val viewModel = fragment.viewModel
                                    val sourceName = fragment.sourceName
                                    val stepId = fragment.stepId
                                    // A null stepId is sent as an empty string.
                                    val stepIdOrEmpty = stepId ?: ""
                                    // A null city selection is passed on as null rather than
                                    // turned into text.
                                    val value = fragment.viewModel.cityId.value
                                    viewModel.saveCity(
                                        sourceName,
                                        stepIdOrEmpty,
                                        value?.toString(),
                                        apiCallActionData.postParams
                                    )
                                }
                            }
                        }
                    }
                }
            }

            3 -> {
                run {
                    val snippet = target as ZV3ImageTextSnippetType10
                    val interaction = snippet.interaction
                    if (interaction != null) {
                        // The callback fires even when data or leftContainer is null, and then it
                        // receives a null action.
                        interaction.onActionItemClick(snippet.data?.leftContainer?.clickAction)
                    }
                }
            }

            4 -> {
                run {
                    val snippet = target as ZV3ImageTextSnippetType43
                    val interaction = snippet.interaction
                    if (interaction != null) {
                        val data = snippet.data
                        // The action comes only from the title's suffix icon; a null anywhere on
                        // that path passes null.
                        interaction.onActionClicked(data?.titleData?.suffixIcon?.clickAction)
                    }
                }
            }

            else -> {
                val snippet = target as MultiLineTextSnippetType1
                val interaction = snippet.interaction
                if (interaction != null) {
                    // Both the button's click action and the whole data object go to onItemClick.
                    interaction.onItemClick(snippet.data?.buttonData?.clickAction, snippet.data)
                }
            }
        }
    }
}
