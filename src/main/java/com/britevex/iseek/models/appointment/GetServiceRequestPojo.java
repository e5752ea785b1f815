/*
 * Request body for a service lookup that Gson serializes with user, token, merchant and
 * sub-category keys.
 */
package com.britevex.iseek.models.appointment;

import com.google.gson.annotations.SerializedName;

public class GetServiceRequestPojo {
    @SerializedName("user_id")
    private String user_id;
    @SerializedName("auth_token")
    private String auth_token;
    @SerializedName("merchant_id")
    private String merchant_id;
    /**
     * The Java name subCategory differs from the key, and the annotation keeps the JSON key
     * "sub_category" whatever the field is called.
     */
    @SerializedName("sub_category")
    private String subCategory;

    public GetServiceRequestPojo(){
        user_id = "";
        auth_token = "";
        merchant_id = "";
        // This field defaults to "All" while the others start as "", so a request that never sets
        // a sub-category still sends "All" rather than an empty value.
        subCategory = "All";
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAuth_token() {
        return auth_token;
    }

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public String getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }
}
