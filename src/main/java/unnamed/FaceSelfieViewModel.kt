package unnamed

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * The prompts of the face selfie screen, each as white semibold text behind an icon, in the style
 * of its multiple-face error.
 */
class FaceSelfieViewModel {

    fun defaultText(): ZTextData = prompt(R.string.face_selfie_keep_face_in_frame, "e93d")

    fun capturingText(): ZTextData = prompt(R.string.face_detected_please_wait, "e93b")

    /** The frame is too dark (the brightness analyzer's first flag). */
    fun inFrameText(): ZTextData = prompt(R.string.text_image_too_dark, "e93d")

    /** The frame is too bright (the brightness analyzer's second flag). */
    fun misplacedText(): ZTextData = prompt(R.string.text_image_too_bright, "e93d")

    private fun prompt(stringRes: Int, iconCode: String): ZTextData = ZTextData.create(
        35,
        TextData(
            " " + ResourceUtils.getString(stringRes),
            ColorData("white"),
            TextSizeData("semibold", "500"),
            IconData(iconCode, null, null, ColorData("white"))
        )
    )
}
