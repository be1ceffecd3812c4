/*
 * Groups the middle section of a type-4 input-text snippet: a pill, the input field, a sticky
 * container and an animation image. It also carries an id required by IdentifierSettable.
 */
package com.zomato.ui.lib.organisms.snippets.inputtext.type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData

import java.io.Serializable

import unnamed.IdentifierSettable

/**
 * id has no Expose or SerializedName annotation, so a Gson instance that requires Expose skips it.
 * It is a var, so it can be set after parsing.
 */
data class InputText4MiddleContainer(
    @Expose @SerializedName("pill_container1") val pill1: InputText4PillContainer? = null,
    @Expose @SerializedName("input_data") val inputData: InputText4FieldData? = null,
    @Expose @SerializedName("sticky_container") val stickyContainer: MiddleStickyContainerData? = null,
    @Expose @SerializedName("container_animation") val containerAnimation: ImageData? = null,
    override var id:String? = null
) : IdentifierSettable, Serializable {

}
