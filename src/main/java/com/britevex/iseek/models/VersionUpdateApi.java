/*
 * Carries three version fields read from JSON by Gson, all as Strings. There is no constructor, so
 * any key absent from the response leaves its field null. The @Expose marks only take effect when
 * the Gson instance is built to exclude fields without them; otherwise the @SerializedName keys
 * alone decide the mapping.
 */
package com.britevex.iseek.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VersionUpdateApi {

    @SerializedName("current_version_number")
    @Expose
    private String current_version_number;
    @SerializedName("current_version_name")
    @Expose
    private String current_version_name;
    @SerializedName("current_version_code")
    @Expose
    private String current_version_code;

    public String getCurrent_version_number() {
        return current_version_number;
    }

    public void setCurrent_version_number(String current_version_number) {
        this.current_version_number = current_version_number;
    }

    public String getCurrent_version_name() {
        return current_version_name;
    }

    public void setCurrent_version_name(String current_version_name) {
        this.current_version_name = current_version_name;
    }

    public String getCurrent_version_code() {
        return current_version_code;
    }

    public void setCurrent_version_code(String current_version_code) {
        this.current_version_code = current_version_code;
    }
}
