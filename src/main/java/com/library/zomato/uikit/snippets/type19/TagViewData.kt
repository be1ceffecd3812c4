/*
 * Describes the tag shown by the type 19 snippet: its title, either a gradient or a solid
 * background colour, and whether to show a triangle and in what colour. Gson fills it from the
 * named JSON keys. It is Serializable and also Parcelable, writing its fields in a fixed order
 * that TagViewDataCreator reads back in the same sequence.
 */
package com.library.zomato.uikit.snippets.type19

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * When constructed in Kotlin without that argument, shouldShowTriangle defaults to true.
 */
class TagViewData(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("gradient") @Expose val gradient: GradientColorData? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("should_show_triangle") @Expose val shouldShowTriangle: Boolean? = true,
    @SerializedName("triangle_color") @Expose val triangleColor: ColorData? = null
) : Serializable, Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeSerializable(title)
            writeSerializable(gradient)
            writeSerializable(bgColor)
            // A null Boolean is written as a single 0. A non-null value is written as 1 followed
            // by 1 for true or 0 for false.
            if (shouldShowTriangle == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (shouldShowTriangle) {1} else {0})
            }
            writeSerializable(triangleColor)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TagViewData> = TagViewDataCreator()
    }

    class TagViewDataCreator: Parcelable.Creator<TagViewData> {
        override fun createFromParcel(parcel: Parcel): TagViewData {
            return TagViewData(
                parcel.readSerializable() as TextData?,
                parcel.readSerializable() as GradientColorData?,
                parcel.readSerializable() as ColorData?,
                if (parcel.readInt() == 0) null else if (parcel.readInt() == 0) false else true,
                parcel.readSerializable() as ColorData?
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<TagViewData?> {
            return arrayOfNulls(size)
        }
    }
}
