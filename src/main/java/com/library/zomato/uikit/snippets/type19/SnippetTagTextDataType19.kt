/*
 * Holds the data for one tag-and-text snippet: an optional tag, a title, a subtitle, and the
 * background fill, stroke and corner settings for the outer frame. Gson fills the annotated fields
 * from the JSON keys named in SerializedName; the spacing, margin and padding fields carry no
 * annotation. The same data moves through a Parcel: writeToParcel writes the fields, and the
 * nested creator rebuilds the object by reading them back in exactly the same order. Any change to
 * one side must be mirrored on the other, or later fields will be read from the wrong position.
 */
package com.library.zomato.uikit.snippets.type19

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.uikit.snippets.type1.MarginParams
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.SnippetData
import unnamed.SpacingConfiguration
import unnamed.SpacingProvider

class SnippetTagTextDataType19(
    @SerializedName("tag") @Expose val tag: TagViewData? = null,
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitle: TextData? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("stroke_color") @Expose val strokeColor: ColorData? = null,
    @SerializedName("stroke_width") @Expose val strokeWidth: Int? = null,
    @SerializedName("corner_radius") @Expose val cornerRadius: Float? = null,
    override val spacingConfiguration: SpacingConfiguration? = null,
    val marginParams: MarginParams? = null,
    val paddingParams: MarginParams? = null
) : BaseSnippetData(), SnippetData, SpacingProvider, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // A nullable tag is written as a presence int (0 or 1). The tag's own parcel body
            // follows only when the int is 1, and the creator checks the same int before it reads
            // that body.
            if (tag == null) {
                writeInt(0)
            } else {
                writeInt(1)
                tag.writeToParcel(out, flags)
            }
            // These values go through writeSerializable, so each one must be Serializable at
            // runtime. A null is written too, and readSerializable returns it as null.
            writeSerializable(title)
            writeSerializable(subtitle)
            writeSerializable(bgColor)
            writeSerializable(strokeColor)
            // The flag-then-value form keeps a null strokeWidth distinct from 0. For example, null
            // is written as just 0, while 0 is written as 1 then 0.
            if (strokeWidth == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(strokeWidth)
            }
            // The flag is written as an int, but the value is written with writeFloat, so the
            // creator must read readInt and then readFloat in that order.
            if (cornerRadius == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(cornerRadius)
            }
            writeSerializable(spacingConfiguration)
            writeSerializable(marginParams)
            writeSerializable(paddingParams)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is the form the Android Parcelable
         * machinery looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SnippetTagTextDataType19> = SnippetTagTextDataCreator()
    }

    class SnippetTagTextDataCreator : Parcelable.Creator<SnippetTagTextDataType19> {
        override fun createFromParcel(parcel: Parcel): SnippetTagTextDataType19 {
            // The arguments are read positionally, in the same order writeToParcel wrote them. For
            // example, with no tag and strokeWidth 2, the parcel starts with the int 0, then four
            // serialized values, then the ints 1 and 2.
            return SnippetTagTextDataType19(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    TagViewData.CREATOR.createFromParcel(parcel)
                },
                parcel.readSerializable() as TextData?,
                parcel.readSerializable() as TextData?,
                parcel.readSerializable() as ColorData?,
                parcel.readSerializable() as ColorData?,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readFloat()
                },
                parcel.readSerializable() as SpacingConfiguration?,
                parcel.readSerializable() as MarginParams?,
                parcel.readSerializable() as MarginParams?
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * expects.
         */
        override fun newArray(size: Int): Array<SnippetTagTextDataType19?> {
            return arrayOfNulls(size)
        }
    }
}
