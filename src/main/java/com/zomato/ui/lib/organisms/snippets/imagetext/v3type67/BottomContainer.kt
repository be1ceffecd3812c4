/*
 * Holds the tags and alignment for the bottom area of the type 67 image-text snippet, read by Gson
 * from the JSON keys tag1, tag2, title_container and alignment. The view binds each tag to its own
 * tag view and uses alignment to place the container. Equality and hashing compare all four
 * fields.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type67

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData

import java.io.Serializable

class BottomContainer(
    @SerializedName("tag1") @Expose val topTag: TagData? = null,
    @SerializedName("tag2") @Expose val bottomTag: TagData? = null,
    @SerializedName("title_container") @Expose val tag: TagData? = null,
    @SerializedName("alignment") @Expose val alignment: String? = null
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BottomContainer) return false

        if (topTag != other.topTag) return false
        if (bottomTag != other.bottomTag) return false
        if (tag != other.tag) return false
        if (alignment != other.alignment) return false

        return true
    }

    /**
     * A null field counts as 0, and each step multiplies by 31. Equal instances therefore always
     * give equal hashes, which keeps this consistent with equals.
     */
    override fun hashCode(): Int {
        var result = topTag?.hashCode() ?: 0
        result = 31 * result + (bottomTag?.hashCode() ?: 0)
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + (alignment?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BottomContainer(topTag=$topTag, bottomTag=$bottomTag, tag=$tag, alignment=$alignment)"
    }
}
