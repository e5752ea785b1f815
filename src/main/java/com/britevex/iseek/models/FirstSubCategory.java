/*
 * Describes one subcategory read through Gson: its name, id and icon URL, each defaulting to "".
 * It uses the same category_name and category_id keys as Categories, but reads category_icon_url
 * where Categories reads category_image_url, so the two classes do not pick up the same image key.
 */
package com.britevex.iseek.models;

import com.google.gson.annotations.SerializedName;

public class FirstSubCategory {

    @SerializedName("category_name")
    private String fsubcategoryname="";

    @SerializedName("category_id")
    private String fsubcategoryid="";

    @SerializedName("category_icon_url")
    private String fsubcategoryiconurl="";

    public String getFsubcategoryid() {
        return fsubcategoryid;
    }

    public void setFsubcategoryid(String fsubcategoryid) {
        this.fsubcategoryid = fsubcategoryid;
    }

    public String getFsubcategoryname() {
        return fsubcategoryname;
    }

    public void setFsubcategoryname(String fsubcategoryname) {
        this.fsubcategoryname = fsubcategoryname;
    }

    public String getFsubcategoryiconurl() {
        return fsubcategoryiconurl;
    }

    public void setFsubcategoryiconurl(String fsubcategoryiconurl) {
        this.fsubcategoryiconurl = fsubcategoryiconurl;
    }
}
