/*
 * Represents one restaurant record read from JSON by Gson, combining identity, contact, location,
 * category, and several review scores with their text labels. Gson sets the private fields
 * directly, and the getters and setters expose them unchanged, with no derived values or
 * cross-field rules. Scores and the reviewer count are numeric primitives, while coordinates and
 * distance stay as strings.
 */
package com.britevex.iseek.models;

import com.google.gson.annotations.SerializedName;

public class Restaurant {

    /**
     * The float scores default to 0, and Gson skips a JSON null for a primitive field. As a
     * result, a missing or null score reads as 0 and cannot be told apart from a real score of 0.
     */
    @SerializedName("vreview")
    private float vreview = 0;

    @SerializedName("rpromotion")
    private String rpromotion = "";

    @SerializedName("distance")
    private String distance = "";

    /**
     * Field names do not always match the keys: rcontact reads "rcontact1", loclng reads "rloclng"
     * and loclat reads "rloclat". When tracing a JSON key, search the annotation, not the field
     * name.
     */
    @SerializedName("rcontact1")
    private String rcontact = "";

    @SerializedName("qreview")
    private float qreview = 0;

    /**
     * Coordinates are kept as the text received, so callers must parse them before numeric use. An
     * absent key leaves "", which Float.parseFloat rejects.
     */
    @SerializedName("rloclng")
    private String loclng = "";

    @SerializedName("rid")
    private String rid = "";

    @SerializedName("rloclat")
    private String loclat = "";

    @SerializedName("rlocation")
    private String rlocation = "";

    @SerializedName("vreview_text")
    private String vreview_text = "";

    @SerializedName("riconurl")
    private String riconurl = "";

    @SerializedName("mreview")
    private float mreview = 0;

    @SerializedName("mreview_text")
    private String mreview_text = "";

    @SerializedName("sub_category1")
    private String sub_category1 = "";

    /**
     * rreviewedby is an int, so a value such as 3.5, or one beyond the int range, makes Gson's
     * parse fail with an exception rather than round the value.
     */
    @SerializedName("rreviewedby")
    private int rreviewedby = 0;

    @SerializedName("qreview_text")
    private String qreview_text = "";

    @SerializedName("rimageurl")
    private String rimageurl = "";

    @SerializedName("category")
    private String category = "";

    @SerializedName("rreview")
    private float rreview = 0;

    @SerializedName("rname")
    private String rname= "";

    private String rcomment= "";

    public float getVreview() {
        return vreview;
    }

    public void setVreview(float vreview) {
        this.vreview = vreview;
    }

    public String getRpromotion() {
        return rpromotion;
    }

    public void setRpromotion(String rpromotion) {
        this.rpromotion = rpromotion;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getRcontact() {
        return rcontact;
    }

    public void setRcontact(String rcontact) {
        this.rcontact = rcontact;
    }

    public float getQreview() {
        return qreview;
    }

    public void setQreview(float qreview) {
        this.qreview = qreview;
    }

    public String getLoclng() {
        return loclng;
    }

    public void setLoclng(String loclng) {
        this.loclng = loclng;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getLoclat() {
        return loclat;
    }

    public void setLoclat(String loclat) {
        this.loclat = loclat;
    }

    public String getRlocation() {
        return rlocation;
    }

    public void setRlocation(String rlocation) {
        this.rlocation = rlocation;
    }

    public String getVreview_text() {
        return vreview_text;
    }

    public void setVreview_text(String vreview_text) {
        this.vreview_text = vreview_text;
    }

    public String getRiconurl() {
        return riconurl;
    }

    public void setRiconurl(String riconurl) {
        this.riconurl = riconurl;
    }

    public float getMreview() {
        return mreview;
    }

    public void setMreview(float mreview) {
        this.mreview = mreview;
    }

    public String getMreview_text() {
        return mreview_text;
    }

    public void setMreview_text(String mreview_text) {
        this.mreview_text = mreview_text;
    }

    public String getSub_category1() {
        return sub_category1;
    }

    public void setSub_category1(String sub_category1) {
        this.sub_category1 = sub_category1;
    }

    public int getRreviewedby() {
        return rreviewedby;
    }

    public void setRreviewedby(int rreviewedby) {
        this.rreviewedby = rreviewedby;
    }

    public String getQreview_text() {
        return qreview_text;
    }

    public void setQreview_text(String qreview_text) {
        this.qreview_text = qreview_text;
    }

    public String getRimageurl() {
        return rimageurl;
    }

    public void setRimageurl(String rimageurl) {
        this.rimageurl = rimageurl;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public float getRreview() {
        return rreview;
    }

    public void setRreview(float rreview) {
        this.rreview = rreview;
    }

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public String getRcomment() {
        return rcomment;
    }

    public void setRcomment(String rcomment) {
        this.rcomment = rcomment;
    }
}
