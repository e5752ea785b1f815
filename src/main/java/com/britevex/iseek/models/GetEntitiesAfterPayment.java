/*
 * Carries a MID, a user_id, an auth_token and a utxn_id, all Gson-mapped and marked @Expose, with
 * no defaults, so unset fields stay null.
 */
package com.britevex.iseek.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetEntitiesAfterPayment {

    /**
     * The JSON key "MID" is upper case and Gson matches keys case-sensitively, so a payload using
     * "mid" would leave this field null.
     */
    @SerializedName("MID")
    @Expose
    private String MID;

    @SerializedName("auth_token")
    @Expose
    private String auth_token;

    @SerializedName("utxn_id")
    @Expose
    private String utxn_id;

    @SerializedName("user_id")
    @Expose
    private String user_id;

    public String getMID() {
        return MID;
    }

    /**
     * The parameter is named mid, so the assignment to MID needs no this qualifier.
     */
    public void setMID(String mid) {
        MID = mid;
    }

    public String getAuth_token() {
        return auth_token;
    }

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public String getUtxn_id() {
        return utxn_id;
    }

    public void setUtxn_id(String utxn_id) {
        this.utxn_id = utxn_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
