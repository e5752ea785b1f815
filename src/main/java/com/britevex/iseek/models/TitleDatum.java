/*
 * Maps a sub-category entry and its three review-text labels from JSON, with Gson translating
 * snake_case keys onto camelCase fields. Every field starts as null, so missing keys read back as
 * null.
 */
package com.britevex.iseek.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TitleDatum {

    @SerializedName("mreview_text")
    @Expose
    private String mreviewText;
    @SerializedName("qreview_text")
    @Expose
    private String qreviewText;
    @SerializedName("vreview_text")
    @Expose
    private String vreviewText;
    @SerializedName("sub_cat")
    @Expose
    private String subCat;
    /**
     * The key is "sub_cat_id" while the field and its accessors use subCatID. Changing only the
     * Java name leaves the JSON binding intact.
     */
    @SerializedName("sub_cat_id")
    @Expose
    private String subCatID;

    public String getSubCatID() {
        return subCatID;
    }

    public void setSubCatID(String subCatID) {
        this.subCatID = subCatID;
    }

    public String getSubCat() {
        return subCat;
    }

    public void setSubCat(String subCat) {
        this.subCat = subCat;
    }

    public String getMreviewText() {
        return mreviewText;
    }

    public void setMreviewText(String mreviewText) {
        this.mreviewText = mreviewText;
    }

    public String getQreviewText() {
        return qreviewText;
    }

    public void setQreviewText(String qreviewText) {
        this.qreviewText = qreviewText;
    }

    public String getVreviewText() {
        return vreviewText;
    }

    public void setVreviewText(String vreviewText) {
        this.vreviewText = vreviewText;
    }
}
