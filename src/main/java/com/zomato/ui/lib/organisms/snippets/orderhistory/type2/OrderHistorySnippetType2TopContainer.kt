/*
 * Models the top block of an order-history type 2 snippet as data that Gson reads, with one
 * constructor property per JSON key, such as left_title, subtitle2, image_tag_v2 and separator.
 * The title, subtitle, image, click and secondary click properties override members declared by
 * ImageDTInterface or BaseSnippetData, so they can also be read through those supertypes. equals
 * and hashCode walk the same fifteen fields in the same order, which keeps equal instances hashing
 * alike, and toString lists those fields for logging.
 */
package com.zomato.ui.lib.organisms.snippets.orderhistory.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ImageDTInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator

import unnamed.BaseSnippetData

/**
 * Every constructor property is nullable and defaults to null, so a missing key leaves null
 * instead of failing. Anyone reading these fields must handle null for each one.
 */
class OrderHistorySnippetType2TopContainer(
        @SerializedName("title") @Expose override val titleData: TextData? = null,
        @SerializedName("left_title") @Expose val leftTitleData: TextData? = null,
        @SerializedName("subtitle1") @Expose override val subtitleData: TextData? = null,
        @SerializedName("subtitle2") @Expose val subtitle2Data: TextData? = null,
        @SerializedName("image") @Expose override val imageData: ImageData? = null,
        @SerializedName("secondary_image") @Expose val secondaryImageData: ImageData? = null,
        @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
        @SerializedName("tag") @Expose val tag: TagData? = null,
        @SerializedName("right_title") @Expose val rightTitleData: TextData? = null,
        @SerializedName("image_tag") @Expose val imageTag: ImageData? = null,
        @SerializedName("image_tag_v2") @Expose val imageTag2: ImageData? = null,
        @SerializedName("right_button") @Expose val rightButton: ButtonData? = null,
        @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
        @SerializedName("separator") @Expose val topContainerSeparator: SnippetConfigSeparator? = null,
        @SerializedName("secondary_click_actions") @Expose
        override val secondaryClickActions: List<ActionItemData>? = null): BaseSnippetData(), ImageDTInterface {
        /**
         * Compares field by field and returns at the first difference. super.equals is never
         * called, so only these fifteen fields decide equality, and the is-check accepts any
         * instance of this class or of a subclass.
         */
        override fun equals(other: Any?): Boolean {
                if (this === other) return true

                if (other !is OrderHistorySnippetType2TopContainer) return false

                if (titleData != other.titleData) return false
                if (leftTitleData != other.leftTitleData) return false
                if (subtitleData != other.subtitleData) return false
                if (subtitle2Data != other.subtitle2Data) return false
                if (imageData != other.imageData) return false
                if (secondaryImageData != other.secondaryImageData) return false
                if (clickAction != other.clickAction) return false
                if (tag != other.tag) return false
                if (rightTitleData != other.rightTitleData) return false
                if (imageTag != other.imageTag) return false
                if (imageTag2 != other.imageTag2) return false
                if (rightButton != other.rightButton) return false
                if (bgColor != other.bgColor) return false
                if (topContainerSeparator != other.topContainerSeparator) return false
                // List equality is ordered and element by element, so the same actions in a
                // different order make two containers unequal.
                if (secondaryClickActions != other.secondaryClickActions) return false

                return true
        }

        override fun hashCode(): Int {
                // Starts from the title hash and multiplies by 31 before adding each later field,
                // so field order matters: swapping two different non-null values changes the
                // result. A null field adds 0, so an instance whose fields are all null hashes to
                // 0.
                var result = titleData?.hashCode() ?: 0
                result = 31 * result + (leftTitleData?.hashCode() ?: 0)
                result = 31 * result + (subtitleData?.hashCode() ?: 0)
                result = 31 * result + (subtitle2Data?.hashCode() ?: 0)
                result = 31 * result + (imageData?.hashCode() ?: 0)
                result = 31 * result + (secondaryImageData?.hashCode() ?: 0)
                result = 31 * result + (clickAction?.hashCode() ?: 0)
                result = 31 * result + (tag?.hashCode() ?: 0)
                result = 31 * result + (rightTitleData?.hashCode() ?: 0)
                result = 31 * result + (imageTag?.hashCode() ?: 0)
                result = 31 * result + (imageTag2?.hashCode() ?: 0)
                result = 31 * result + (rightButton?.hashCode() ?: 0)
                result = 31 * result + (bgColor?.hashCode() ?: 0)
                // The separator joins the hash in the same position it holds in equals, so the two
                // methods stay consistent.
                result = 31 * result + (topContainerSeparator?.hashCode() ?: 0)
                result = 31 * result + (secondaryClickActions?.hashCode() ?: 0)
                return result
        }

        override fun toString(): String {
                // Null fields print as the text null, and nested values print through their own
                // toString.
                return "OrderHistorySnippetType2TopContainer(titleData=$titleData, leftTitleData=$leftTitleData, subtitleData=$subtitleData, subtitle2Data=$subtitle2Data, imageData=$imageData, secondaryImageData=$secondaryImageData, clickAction=$clickAction, tag=$tag, rightTitleData=$rightTitleData, imageTag=$imageTag, imageTag2=$imageTag2, rightButton=$rightButton, bgColor=$bgColor, topContainerSeparator=$topContainerSeparator, secondaryClickActions=$secondaryClickActions)"
        }
}
