/*
 * Gson data for crystal snippet v2 type 3. Each private field is set from the JSON key named in
 * its SerializedName and stays null when the key is missing, since the class has no constructor or
 * setter that sets it. Extending BaseTrackingData lets the snippet carry tracking data along with
 * its content.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.v2.type3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.ui.atomiclib.data.TagData;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.data.image.ImageData;
import com.zomato.ui.atomiclib.data.text.TextData;
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData;

import unnamed.UniversalItemData;

/**
 * Crystal snippet v2 type 3: a left title, an image, a title and subtitle with a tag, a right
 * title and a bottom button.
 */
public class CrystalSnippetDataType3 extends BaseTrackingData implements UniversalItemData {

    /**
     * These fields are private and have no setters, so only Gson, writing by reflection, fills
     * them.
     */
    @SerializedName("left_title") @Expose private TextData leftTitleData;
    @SerializedName("image") @Expose private ImageData image;
    @SerializedName("title") @Expose private TextData title;
    @SerializedName("subtitle") @Expose private TextData subtitle;
    @SerializedName("tag") @Expose private TagData tagData;
    @SerializedName("bottom_button") @Expose private ButtonData bottomButton;
    @SerializedName("right_title") @Expose private TextData rightTitle;

    /**
     * Each getter hands back its field as parsed, null when the key was absent, with no default
     * put in its place.
     */
    public TextData getLeftTitleData() { return leftTitleData; }
    public ImageData getImage() { return image; }
    public TextData getTitle() { return title; }
    public TextData getSubtitle() { return subtitle; }
    public TagData getTagData() { return tagData; }
    public ButtonData getBottomButton() { return bottomButton; }
    public TextData getRightTitle() { return rightTitle; }
}
