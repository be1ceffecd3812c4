package com.zomato.ui.lib.data.connectingLink

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.textfield.TextFieldData
import unnamed.UniversalItemData
import java.io.Serializable

/**
 * The connecting-link snippet: a text field for a link, a right button and, optionally, a dropdown
 * of choices that the right button opens.
 */
class ConnectingLinkSnippetType1Data(
    @SerializedName("text_field") @Expose val textFieldData: TextFieldData? = null,
    @SerializedName("button") @Expose val buttonData: ButtonData? = null,
    @SerializedName("radio_dropdown") @Expose val radioDropdown: ConnectingLinkType1RadioDropdownObject? = null,
    @SerializedName("link_data") @Expose val linkData: WeblinkData? = null
) : Serializable, UniversalItemData

/** The choices that the right button opens; one at most is selected. */
class ConnectingLinkType1RadioDropdownObject(
    @SerializedName("items") @Expose val items: List<ConnectingLinkType1RadioItem>? = null
) : Serializable

class ConnectingLinkType1RadioItem(
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("is_selected") @Expose var isSelected: Boolean? = null
) : Serializable

/** The link of the snippet, as ConnectingLinkDataProvider hands it on. */
class WeblinkData : Serializable
