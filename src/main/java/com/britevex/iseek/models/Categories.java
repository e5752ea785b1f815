/*
 * Describes one category read through Gson: its name, id and image URL, each defaulting to the
 * empty string, so a key missing from the JSON leaves "" rather than null when Gson builds the
 * object through the no-argument constructor.
 */
package com.britevex.iseek.models;

import com.google.gson.annotations.SerializedName;

public class Categories {
    @SerializedName("category_name")
    private String categoryname="";
    @SerializedName("category_id")
    private String categoryid="";
    @SerializedName("category_image_url")
    private String categoryimageurl="";


    public String getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public String getCategoryimageurl() {
        return categoryimageurl;
    }

    public void setCategoryimageurl(String categoryimageurl) {
        this.categoryimageurl = categoryimageurl;
    }

    public String getCategoryname() {
        return categoryname;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }
}
