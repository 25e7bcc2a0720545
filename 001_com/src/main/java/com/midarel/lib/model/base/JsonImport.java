/*
 * Keeps the JSONObject it was built from and returns it from toJsonObj, or a new empty object
 * otherwise.
 */
package com.midarel.lib.model.base;

import org.json.JSONObject;

public abstract class JsonImport extends JackJson {

    JSONObject jliJob;

    public JsonImport(){  }
    public JsonImport(JSONObject jobj){
        super(jobj);
        jliJob = jobj;
    }

    @Override
    public JSONObject toJsonObj() {
        return jliJob==null ? new JSONObject() : jliJob;
    }

}
