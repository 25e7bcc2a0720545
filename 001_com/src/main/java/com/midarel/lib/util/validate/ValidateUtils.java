/*
 * Checks values against Validate or Validates annotations and against rule objects from the
 * caller, and returns a Result that carries the message of the first failed check. For a JackJson
 * object, declared fields are looked up by name through a per-class cache. Their values are read
 * from toValidateJsonObj(), and baseValidate applies each annotation; DefinedRule callbacks run
 * only after all listed fields pass. For a single ValidateField, annotations come from the named
 * field of a given class, and DefinedFieldRule callbacks then receive the field's value. A
 * misconfigured annotation, such as maxLength on a non-String value, throws a RuntimeException
 * instead of returning a failed Result.
 */
package com.midarel.lib.util.validate;

import android.text.TextUtils;
import android.util.Log;

import com.midarel.lib.model.base.JackJson;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * 校验工具
 */
public class ValidateUtils {

    public static final String TAG = "ValidateUtils";

    /**
     * Keyed by class, holding that class's declared fields by name; entries are added on first
     * lookup and never removed.
     */
    private static Map<Class, Map<String, Field>> cacheClassFieldMap = new ConcurrentHashMap<Class, Map<String, Field>>();// 字段Field 的缓存

    /**
     * 获取JackJson的校验结果，校验所有声明的字段
     * @param jackJson
     * @return
     */
    public static Result checkObject(JackJson jackJson) {
        // Validates every field declared directly on the object's class; the order comes from the
        // cached HashMap's key set, so it is unspecified.
        Map<String, Field> map = getFieldMap(jackJson.getClass());
        Set keys = map.keySet();
        List<String> list = new ArrayList<String>(keys);
        return checkObject(jackJson, list.toArray(new String[list.size()]));
    }

    /**
     * 校验对象字段信息
     * @param jackJson
     * @return Result
     */
    public static Result checkObject(JackJson jackJson, DefinedRule... rules) {
        // The null filter skips all annotation checks, so only the given DefinedRule callbacks are
        // evaluated.
        return checkObject(jackJson, null, rules);
    }

    /**
     * 校验对象字段信息
     *
     * @param jackJson       JackJson
     * @param filtFields     过滤字段，根据这个数组中的字段进行校验，如果为null则不校验字段
     * @param definedRules 回调校验
     * @return Result
     */
    public static Result checkObject(JackJson jackJson, String[] filtFields, DefinedRule... definedRules) {
        Map<String, Field> mapField = getFieldMap(jackJson.getClass());
        JSONObject jso = jackJson.toValidateJsonObj();
        // With a null or empty filter no field is checked and control goes straight to the defined
        // rules.
        if (filtFields != null && filtFields.length > 0) {
            for (String fieldName : filtFields) {
                // Names that match no declared field are skipped without error.
                if (mapField.containsKey(fieldName)) {
                    try {
                        Field field = mapField.get(fieldName);// the field instance
                        List<Validate> validates = new ArrayList<Validate>();

                        // A single Validate annotation takes precedence here; Validates is read
                        // only when Validate is absent.
                        Validate validate = field.getAnnotation(Validate.class);
                        if(null == validate){
                            Validates validatesAnnotation = field.getAnnotation(Validates.class);
                            if(validatesAnnotation != null && validatesAnnotation.value() != null && validatesAnnotation.value().length > 0){
                                Validate[] validateList = validatesAnnotation.value();
                                for(Validate tempValidate : validateList){
                                    validates.add(tempValidate);
                                }
                            }
                        }else{
                            validates.add(validate);
                        }

                        for(Validate tempValidate : validates){
                            Result result = validate(jso, field.getName(), tempValidate);
                            // The first failing annotation ends the whole check, so the remaining
                            // fields and the defined rules are not run.
                            if (!result.isSuccess()) {// 如果校验成功，继续循环校验，如果校验失败，终止循环并返回结果
                                return result;
                            }
                        }
                    } catch (Exception e) {
                        // Any failure, including a JSON read error or a misconfigured annotation,
                        // is rethrown unchecked.
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        // Reached only when every filtered field passed; the rule result is always non-null, so
        // the Result below is not returned.
        Result result = checkDefinedRule(definedRules);
        if (result != null) {
            return result;
        }
        return new Result();
    }

    public static Result checkDefinedRule(DefinedRule ...rules) {
        // Rules run in order and the first one returning false decides the message; a blank rule
        // message becomes the default failure text.
        if(rules != null && rules.length > 0){
            for(DefinedRule rule : rules){
                if(!rule.validate()){
                    Result result = new Result();
                    result.setSuccess(false);
                    result.setMessage(TextUtils.isEmpty(rule.getMessage()) ? "校验失败" : rule.getMessage());
                    return result;
                }
            }
        }
        return new Result();
    }

    /**
     * Every rule receives the same string; validate(ValidateField, Class) passes the field's value
     * here.
     */
    public static Result checkDefinedFieldRule(String field,DefinedFieldRule ...rules) {
        if(rules != null && rules.length > 0){
            for(DefinedFieldRule rule : rules){
                if(!rule.validate(field)){
                    Result result = new Result();
                    result.setSuccess(false);
                    result.setMessage(TextUtils.isEmpty(rule.getMessage()) ? "校验失败" : rule.getMessage());
                    return result;
                }
            }
        }
        return new Result();
    }

    /**
     * 获取Class的字段map，类字段名作为Key，Field作为value，结果会被缓存
     * @param clsss
     * @return
     */
    private static Map<String,Field> getFieldMap(Class<?> clsss){
        Map<String, Field> map = null;
        if (cacheClassFieldMap.containsKey(clsss)) {
            return cacheClassFieldMap.get(clsss);
        } else {
            map = new HashMap<String, Field>();
        }

        // getDeclaredFields returns only the class's own fields, not inherited ones, so a
        // superclass field name is ignored by checkObject.
        for (Field temp : clsss.getDeclaredFields()) {
            map.put(temp.getName(), temp);
        }
        cacheClassFieldMap.put(clsss, map);
        return map;
    }


    /**
     * 校验单字段，返回校验结果
     * @param jso 包含字段以及字段值的json数据
     * @param field 要校验的字段
     * @param validate 校验注解
     * @return 返回对字段校验后的结果
     */
    private static Result validate(JSONObject jso, String field, Validate validate) throws Exception {
        if (validate == null) {
            return new Result();
        }

        Object fieldValue = null;
        // A key missing from the JSON is treated as a null value: required then fails, and every
        // other expression passes.
        if (jso != null && jso.has(field)) {
            fieldValue = jso.get(field);
        } else {
            Log.w("TAG", field + " is not in toValidateJsonObj() !!!");
        }

        return baseValidate(field, fieldValue, validate);
    }


    /**
     * A null class skips annotation checks, and a field name not declared on the class makes
     * getValidate return null with the same effect; only the custom rules then apply.
     */
    public static Result validate(ValidateField field, Class cls) {
        if(cls != null){
            Validate[] validates = getValidate(cls, field.getField());

            if(null != validates && validates.length > 0){
                Result result = null;
                for (Validate validate:validates){
                     // Annotations run in array order, and the first failure returns before any
                     // DefinedFieldRule is tried.
                     result = baseValidate(field.getField(), field.getValue(), validate);
                    if(!result.isSuccess()){
                        return result;
                    }
                }
            }
        }

        if(field.getRules() != null && field.getRules().length > 0){
            return checkDefinedFieldRule(field.getValue(), field.getRules());
        }
        return new Result();
    }

    private static Result baseValidate(String field,Object value,Validate validate){

        // The annotation's value is the argument of the expression: a length for
        // maxLength/minLength, a pattern for regex, or a number for max/min.
        String expressionValue = validate.value();

        Result result = new Result();
        Expression expression = validate.expression();
        String message = validate.message();// 校验失败消息提示，如果为空则使用默认提示
        boolean isSuccess = true;
        try {
            switch (expression) {
                case required:
                    // Fails for null and for whitespace-only strings; any non-null non-String
                    // value passes. The message's %s is filled with the field name, so field
                    // "phone" gives "phone不能为空".
                    if(value == null){
                        isSuccess = false;
                    }else if(value instanceof  String){
                        if (((String) value).trim().length() == 0) {
                            isSuccess = false;
                        } else {
                            isSuccess = true;
                        }
                    }else{
                        if(value !=  null){
                            isSuccess = true;
                        }else{
                            isSuccess = false;
                        }
                    }
                    if (!isSuccess) {
                        if (message.length() == 0) {
                            message = "%s不能为空";
                        }
                        message = String.format(message, field);
                    }
                    break;
                case maxLength:
                    // A null value passes. For example, value "abcdef" with argument "5" has
                    // length 6 > 5 and fails with "不能超过最大长度：5".
                    if(value == null){
                        System.out.println("maxLength value is null! fieldName:" + field);
                    }else{
                        if (value instanceof String) {
                            try {
                                int maxLength = Integer.parseInt(expressionValue);
                                if (((String) value).length() > maxLength) {
                                    if (message.length() == 0) {
                                        message = "不能超过最大长度：%s";
                                    }
                                    message = String.format(message, expressionValue);
                                    isSuccess = false;
                                }
                            } catch (NumberFormatException e) {
                                throw new RuntimeException("maxLength error!!!", e);
                            }
                        } else {
                            throw new RuntimeException("only String fieldValue allow use maxLength ! fieldName:" + field);
                        }
                    }

                    break;

                case minLength:
                    if (value == null) {
                        System.out.println("minLength value is null! fieldName:" + field);
                    } else {
                        if (value instanceof String) {
                            try {
                                int minLength = Integer.parseInt(expressionValue);
                                // The length is the String's char count, so "ab" with argument "3"
                                // fails because 2 < 3.
                                if (((String) value).length() < minLength) {
                                    if (message.length() == 0) {
                                        message = "不能小于最小长度：%s";
                                    }
                                    message = String.format(message, expressionValue);
                                    isSuccess = false;
                                }
                            } catch (NumberFormatException e) {
                                throw new RuntimeException("minLength error!!!", e);
                            }
                        } else {
                            throw new RuntimeException("only String fieldValue allow use minLength ! fieldName:" + field);
                        }
                    }
                    break;

                case regex:
                    if (value == null) {
                        System.out.println("regex value is null! fieldName:" + field);
                    } else {
                        if (value instanceof String) {
                            // String.matches needs the whole value to match the pattern. This
                            // message is not passed through String.format, so a %s in a custom
                            // message stays as written.
                            if (!((String) value).matches(expressionValue)) {
                                if (message.length() == 0) {
                                    message = "规则不匹配";
                                }
                                isSuccess = false;
                            }
                        } else {
                            throw new RuntimeException("only String fieldValue allow use regex ! fieldName:" + field);
                        }
                    }
                    break;
                case max:
                    if(value == null){
                        System.out.println("max value is null! fieldName:" + field);
                    }else{
                        // Only Number instances are accepted; a numeric String throws. The value
                        // is compared as a double, so Integer 12 with argument "10.5" gives 12.0 >
                        // 10.5 and fails.
                        if (value instanceof Number) {
                            try {
                                double max = Double.parseDouble(expressionValue);
                                if(new Double(String.valueOf(value)) > max){
                                    if(message.length() == 0){
                                        message = "不能大于最大值：%s";
                                    }
                                    message = String.format(message, expressionValue);
                                    isSuccess = false;
                                }
                            } catch (NumberFormatException e) {
                                throw new RuntimeException("maxLength error!!!" , e);
                            }
                        } else {
                            throw new RuntimeException("only Number fieldValue allow use max ! fieldName:" + field);
                        }
                    }
                    break;
                case min:
                    if(value == null){
                        System.out.println("min value is null! fieldName:" + field);
                    }else{
                        if (value instanceof Number) {
                            try {
                                double min = Double.parseDouble(expressionValue);
                                // Integer 0 with argument "1" compares 0.0 < 1.0 and fails with
                                // "不能小于最小值：1".
                                if(new Double(String.valueOf(value)) < min){
                                    if (message.length() == 0) {
                                        message = "不能小于最小值：%s";
                                    }
                                    message = String.format(message, expressionValue);
                                    isSuccess = false;
                                }
                            } catch (NumberFormatException e) {
                                throw new RuntimeException("maxLength error!!!" , e);
                            }
                        } else {
                            throw new RuntimeException("only Number fieldValue allow use min ! fieldName:" + field);
                        }
                    }
                    break;
            }

            result.setSuccess(isSuccess);
            // On success the message is replaced by "校验成功", so a custom message is shown only on
            // failure.
            result.setMessage(isSuccess ? "校验成功" : message);
            return result;
        } catch (Exception e) {
            // Every exception, including the RuntimeExceptions thrown above, comes out wrapped in
            // another RuntimeException.
            throw new RuntimeException(e);
        }
    }

    /**
     * Checks Validates before Validate, the opposite order to checkObject. Returns null when the
     * field has neither annotation or is not declared directly on the class.
     */
    public static Validate[] getValidate(Class object, String field){
        try {
            Field fieldObject = object.getDeclaredField(field);

            Validates validates = fieldObject.getAnnotation(Validates.class);
            if(validates != null){
                return validates.value();
            }

            Validate validate = fieldObject.getAnnotation(Validate.class);
            if(validate != null){
                return new Validate[]{validate};
            }else{
                return null;
            }

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        return null;
    }



    /**
     * A check with no input, evaluated by checkDefinedRule after the annotation checks; getMessage
     * supplies the failure text.
     */
    public interface DefinedRule{
        boolean validate();
        String getMessage();
    }

    /**
     * A check that receives one string (the field value in validate(ValidateField, Class)) and
     * returns false to fail.
     */
    public interface DefinedFieldRule{
        boolean validate(String field);
        String getMessage();
    }

}
