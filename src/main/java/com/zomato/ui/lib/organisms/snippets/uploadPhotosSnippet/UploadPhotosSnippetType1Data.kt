/*
 * Holds the server payload for a photo upload snippet: a heading, a title, an add-photo button, a
 * second button and the list of photos already shown. Gson fills it by the serialized names, and
 * because every field is nullable with a null default, missing keys just leave fields empty.
 */
package com.zomato.ui.lib.organisms.snippets.uploadPhotosSnippet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import java.io.Serializable
import unnamed.UniversalItemData

data class UploadPhotosSnippetType1Data(
    @SerializedName("add_photo_button") @Expose val addPhotoButton: ButtonData? = null,
    @SerializedName("heading") @Expose val heading: String? = null,
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("photos") @Expose val photos: List<PhotoData>? = null,
    @SerializedName("button") @Expose val addPhotosBtnData: ButtonData? = null
) : BaseSnippetData(), UniversalItemData {

    data class PhotoData(
        @SerializedName("id") @Expose val id: String? = null,
        @SerializedName("url") @Expose val url: String? = null
    ) : Serializable

}
