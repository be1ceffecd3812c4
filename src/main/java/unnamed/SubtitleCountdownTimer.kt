/*
 * Runs a countdown that refreshes a snippet card's subtitle once a minute and calls the view's
 * retry interaction when it ends. A "{}" placeholder in the subtitle is filled with the minutes
 * left. The shared textHolder receives the text computed on each tick, so its owner can read the
 * latest value.
 */
package unnamed

import android.os.CountDownTimer

import com.library.zomato.uikit.snippets.type13.SnippetInfoCardType13View
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData

class SubtitleCountdownTimer(
    val textHolder: ObjectRef<String?>,
    val view: SnippetInfoCardType13View,
    millisInFuture: Long,
) : CountDownTimer(millisInFuture, 60000L) {
    override fun onFinish() {
        view.interaction?.onRetry()
    }

    override fun onTick(millisUntilFinished: Long) {
        // The text is reloaded from the view's data on every tick so the placeholder is still
        // there. The previous tick's text already has it replaced.
        textHolder.element = view.data?.subtitle?.text
        // "{}" in the subtitle is replaced by the minutes left
        if (textHolder.element?.contains("{}") == true) {
            textHolder.element =
                textHolder.element?.replace("{}", "${millisUntilFinished / 60000L + 1}")
            view.binding.apply {
                subtitle.setTextData(
                    ZTextData.create(
                        22,
                        TextData(
                            text = textHolder.element,
                            color = view.data?.subtitle?.color,
                            maxLines = 1,
                        ),
                    ),
                )
                subtitleIcon.bindIconFontData(ZIconData.create(view.data?.subtitle?.prefixIcon))
            }
        } else {
            // When there is no placeholder or no subtitle text, the subtitle is shown as given in
            // the data.
            view.binding.apply {
                subtitle.setTextData(
                    ZTextData.create(
                        22,
                        TextData(
                            text = view.data?.subtitle?.text,
                            color = view.data?.subtitle?.color,
                            maxLines = 1,
                        ),
                    ),
                )
                subtitleIcon.bindIconFontData(ZIconData.create(view.data?.subtitle?.prefixIcon))
            }
        }
    }
}
