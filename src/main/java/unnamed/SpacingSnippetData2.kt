package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

/**
 * The data of ZTextSnippetType11 (TextSnippetType11ViewHolderFactory): a title and a button whose
 * click action the interaction runs.
 */
class SpacingSnippetData2(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("button") @Expose val button: ButtonData? = null
) : BaseSnippetData(), UniversalItemData
