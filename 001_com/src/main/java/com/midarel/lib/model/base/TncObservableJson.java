/*
 * Base for data-binding models that move to and from JSON through fastjson instead of org.json.
 * Subclasses read input in parseObject, which the fastjson constructor calls, while the org.json
 * hook initJackJson is sealed as a no-op. On output, toFastJSON serializes the object with
 * fastjson and caches the result in fastJSON, and toJsonObj and toJsonStr build on it, while
 * toValidateJsonObj reads public fields by reflection so that observable wrappers are unwrapped.
 */
package com.midarel.lib.model.base;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONException;

/**
 * 使用TncObservableJson的注意事项：
 * 1.在子类中声明成员变量不要标注为static
 * 2.子类中对于 ObservableArrayList对象使用时，对象创建之后不要再替换成另外的实例
 * 3.在任何时候把变量类型声明成ObservableArrayList或Map,而不要声明成List或Map，避免外部改变变量指向新的实例
 *
 */
public abstract class TncObservableJson extends JackJson {

    protected JSONObject fastJSON = new JSONObject();

    public TncObservableJson(){}
    public TncObservableJson(JSONObject fastJSON){
        parseObject(fastJSON);
    }

    @Deprecated
    @Override
    public final void initJackJson(org.json.JSONObject jobj) throws JSONException {
    }

    public void parseObject(JSONObject fastJSON){

    }

    @Override
    public final org.json.JSONObject toJsonObj() {
        org.json.JSONObject job = new org.json.JSONObject();
        com.alibaba.fastjson.JSONObject fastJSON = toFastJSON();
        // Only top-level keys are copied, so nested values stay fastjson objects inside the
        // org.json result, and a key whose put fails is logged and left out.
        for (String key : fastJSON.keySet()) {
            try {
                job.put(key, fastJSON.get(key));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return job;
    }

    public com.alibaba.fastjson.JSONObject toFastJSON(){
        return fastJSON = JSON.parseObject(JSON.toJSONString(this));
    }

    @Override
    public org.json.JSONObject toValidateJsonObj() {
        org.json.JSONObject jsonObject = new org.json.JSONObject();
        com.alibaba.fastjson.JSONObject fastJSON = JSON.parseObject(JSON.toJSONString(this));
        Class c = this.getClass();
        // getDeclaredFields covers only the runtime class and not its superclasses, so inherited
        // fields are absent from the result.
        Field[] fields = c.getDeclaredFields();
        String key;
        Object object;
        for (Field field : fields) {
            key = field.getName();
            try {
                // The comparison is exact, so only fields whose sole modifier is public take this
                // branch; a public final field (modifiers 1 | 16 = 17) goes to the fastjson path
                // below instead.
                if (Modifier.PUBLIC == field.getModifiers( )) {
                    object = field.get(this);
                    if (object instanceof ObservableField) {
                        jsonObject.put(key,((ObservableField) object).get());
                    } else if(object instanceof ObservableArrayList) {
                        jsonObject.put(key,(Object) new ArrayList((ObservableArrayList) object));
                    } else if(object instanceof ObservableArrayMap) {
                        jsonObject.put(key,(Object) new LinkedHashMap((ObservableArrayMap) object));
                    } else {
                        jsonObject.put(key,object);
                    }
                } else {
                    // A key fastjson did not emit yields null here, and org.json put with a null
                    // value removes the key rather than storing null.
                    jsonObject.put(key,fastJSON.get(key));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return jsonObject;
    }

    @Override
    public String toJsonStr() {
        return JSON.toJSONString(toFastJSON(),
                SerializerFeature.DisableCircularReferenceDetect,//防止循环引用
                SerializerFeature.WriteMapNullValue,//是否输出值为null的字段
                SerializerFeature.WriteNullListAsEmpty,//：将Collection类型字段的字段空值输出为[]
                SerializerFeature.WriteNullStringAsEmpty,//：将字符串类型字段的空值输出为空字符串 “”
                SerializerFeature.WriteNullBooleanAsFalse//：将Boolean类型字段的空值输出为false
        );
    }


}
