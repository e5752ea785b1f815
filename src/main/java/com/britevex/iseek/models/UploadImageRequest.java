package com.britevex.iseek.models;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for uploading the user's profile image.
 */
public class UploadImageRequest {
    @SerializedName("user_id")
    private String userID;
    @SerializedName("auth_token")
    private String authToken;
    /**
     * The image as the caller encoded it (Base64 text); sent as given.
     */
    @SerializedName("image_data")
    private String imageData;

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    /**
     * The whole image travels inside the JSON body, so a large image makes a large request.
     * Nothing here limits its size.
     */
    public void setImageData(String imageData) {
        this.imageData = imageData;
    }
}
