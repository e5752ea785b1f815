/*
 * Describes one entity with its name, location, contact and main category, plus a list of
 * SubcatDatum entries under subcat_data; every field is bound by Gson and marked @Expose.
 */
package com.britevex.iseek.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EntityDatum {

    @SerializedName("entity_name")
    @Expose
    private String entityName;
    @SerializedName("entity_location")
    @Expose
    private String entityLocation;
    @SerializedName("entity_contact")
    @Expose
    private String entityContact;
    @SerializedName("main_category")
    @Expose
    private String mainCategory;
    /**
     * The list starts null, not empty, so callers must check for null when the JSON has no
     * subcat_data key.
     */
    @SerializedName("subcat_data")
    @Expose
    private ArrayList<SubcatDatum> subcatData = null;

    public String getEntityLocation() {
        return entityLocation;
    }

    public void setEntityLocation(String entityLocation) {
        this.entityLocation = entityLocation;
    }

    public String getEntityContact() {
        return entityContact;
    }

    public void setEntityContact(String entityContact) {
        this.entityContact = entityContact;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public String getMainCategory() {
        return mainCategory;
    }

    public void setMainCategory(String mainCategory) {
        this.mainCategory = mainCategory;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by every other
     * holder of this object.
     */
    public ArrayList<SubcatDatum> getSubcatData() {
        return subcatData;
    }

    public void setSubcatData(ArrayList<SubcatDatum> subcatData) {
        this.subcatData = subcatData;
    }

}
