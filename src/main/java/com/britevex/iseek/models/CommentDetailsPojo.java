/*
 * Holds one comment on an entity together with any merchant reply to it: the commenter's name, the
 * comment text and its time, the entity name, and the merchant's reply id, name, text and time,
 * all as Gson-mapped strings.
 */
package com.britevex.iseek.models;

import com.google.gson.annotations.SerializedName;

public class CommentDetailsPojo {

    /**
     * All eight fields start as "", so when Gson builds the object through the implicit
     * no-argument constructor, a key absent from the JSON leaves "" in place; a response that
     * omits the merchant_* keys leaves those getters returning "".
     */
    @SerializedName("comments_time")
    private String comments_time = "";

    @SerializedName("user_name")
    private String user_name = "";

    @SerializedName("entity_comment")
    private String entity_comment = "";

    @SerializedName("merchant_reply_id")
    private String merchant_reply_id = "";

    @SerializedName("merchant_name")
    private String merchant_name = "";

    public String getEntity_name() {
        return entity_name;
    }

    public void setEntity_name(String entity_name) {
        this.entity_name = entity_name;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }

    /**
     * entity_name is declared after its accessors; Gson binds it by the annotation, so its
     * position does not matter.
     */
    @SerializedName("entity_name")
    private String entity_name = "";

    @SerializedName("merchant_reply")
    private String merchant_reply = "";

    /**
     * Times are kept as the raw strings received; no parsing or time zone handling happens here.
     */
    @SerializedName("merchant_reply_time")
    private String merchant_reply_time = "";


    public String getComments_time() {
        return comments_time;
    }

    public void setComments_time(String comments_time) {
        this.comments_time = comments_time;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getEntity_comment() {
        return entity_comment;
    }

    public void setEntity_comment(String entity_comment) {
        this.entity_comment = entity_comment;
    }

    public String getMerchant_reply_id() {
        return merchant_reply_id;
    }

    public void setMerchant_reply_id(String merchant_reply_id) {
        this.merchant_reply_id = merchant_reply_id;
    }

    public String getMerchant_reply() {
        return merchant_reply;
    }

    public void setMerchant_reply(String merchant_reply) {
        this.merchant_reply = merchant_reply;
    }

    public String getMerchant_reply_time() {
        return merchant_reply_time;
    }

    public void setMerchant_reply_time(String merchant_reply_time) {
        this.merchant_reply_time = merchant_reply_time;
    }

    /**
     * Lists every field in a fixed order with values in single quotes, so a freshly built object
     * prints as CommentDetailsPojo{comments_time='', user_name='', ... merchant_reply_time=''}.
     */
    @Override
    public String toString() {
        return "CommentDetailsPojo{" +
                "comments_time='" + comments_time + '\'' +
                ", user_name='" + user_name + '\'' +
                ", entity_comment='" + entity_comment + '\'' +
                ", merchant_reply_id='" + merchant_reply_id + '\'' +
                ", merchant_name='" + merchant_name + '\'' +
                ", entity_name='" + entity_name + '\'' +
                ", merchant_reply='" + merchant_reply + '\'' +
                ", merchant_reply_time='" + merchant_reply_time + '\'' +
                '}';
    }
}
