package com.midarel.lib.model.base;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A model read from and written to org.json objects. Built from a JSONObject it keeps that
 * object in job and fills its fields through initJackJson.
 */
public abstract class JackJson {

    /**
     * The object this model was built from, null for a model built empty.
     */
    protected transient JSONObject job;

    public JackJson() {
    }

    /**
     * A JSONException thrown while reading is printed and leaves the remaining fields unset.
     */
    public JackJson(JSONObject jobj) {
        this.job = jobj;
        if (jobj != null) {
            try {
                initJackJson(jobj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads this model's fields from jobj.
     */
    public abstract void initJackJson(JSONObject jobj) throws JSONException;

    /**
     * This model as an org.json object.
     */
    public abstract JSONObject toJsonObj();

    /**
     * The object whose values the validators check, by field name; by default toJsonObj().
     */
    public JSONObject toValidateJsonObj() {
        return toJsonObj();
    }

    public String toJsonStr() {
        JSONObject jsonObject = toJsonObj();
        return jsonObject == null ? "" : jsonObject.toString();
    }
}
