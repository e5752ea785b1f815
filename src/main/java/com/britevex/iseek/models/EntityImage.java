/*
 * Pairs an entity image id with its photo string; both default to "" and, unlike the other models
 * here, carry no serialization annotations.
 */
package com.britevex.iseek.models;

public class EntityImage {
    String entityimageid = "";
    String entityphoto = "";

    public String getEntityimageid() {
        return entityimageid;
    }

    public void setEntityimageid(String entityimageid) {
        this.entityimageid = entityimageid;
    }

    public String getEntityphoto() {
        return entityphoto;
    }

    public void setEntityphoto(String entityphoto) {
        this.entityphoto = entityphoto;
    }


}
