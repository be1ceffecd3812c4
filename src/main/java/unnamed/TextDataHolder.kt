package unnamed

import android.view.Gravity
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

/**
 * One text of a TextViewSnippetData: the server text or a ready ZTextData, the icons at its start
 * and end with their sizes, the colour used when the text has none (Int.MIN_VALUE for none), its
 * spacing and its size (null wraps the content).
 */
class TextDataHolder(
    val textData: TextData? = null,
    var zTextData: ZTextData? = null,
    val textSizeStart: Int? = null,
    val textSizeEnd: Int? = null,
    val startIcon: IconData? = null,
    val endIcon: IconData? = null,
    val fallbackTextColor: Int = Int.MIN_VALUE,
    var spacingConfiguration: TextSpacing = TextSpacing(),
    val width: Int? = null,
    val height: Int? = null
) : Serializable {

    /** Paddings and margins as dimension resource ids, and the gravities of the text and its view. */
    class TextSpacing(
        val paddingStart: Int = R.dimen.dimen_0,
        val paddingTop: Int = R.dimen.dimen_0,
        val paddingEnd: Int = R.dimen.dimen_0,
        val paddingBottom: Int = R.dimen.dimen_0,
        val marginStart: Int = R.dimen.dimen_0,
        val marginTop: Int = R.dimen.dimen_0,
        val marginEnd: Int = R.dimen.dimen_0,
        val marginBottom: Int = R.dimen.dimen_0,
        val gravity: Int = Gravity.START,
        val layoutGravity: Int = Gravity.START
    ) : Serializable
}
