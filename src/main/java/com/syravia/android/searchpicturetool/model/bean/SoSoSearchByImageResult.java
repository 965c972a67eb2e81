/*
 * A reply with a single field. Being Serializable lets it be written out together with the other
 * search beans.
 */
package com.syravia.android.searchpicturetool.model.bean;

import java.io.Serializable;

/**
 * Sogou search-by-image reply; entity is the address of the uploaded image (SearchImageUrlFunc).
 */
public class SoSoSearchByImageResult implements Serializable {
    public String entity;

    public String getEntity() {
        return entity;
    }
}
