/*
 * Describes one input field for validation: its title, field key, current value, tip, input type,
 * maximum length and custom rules. ValidateUtils.validate(ValidateField, Class) uses the key to
 * find Validate annotations on a class. It then checks the value against those annotations,
 * followed by the DefinedFieldRule callbacks.
 */
package com.midarel.lib.util.validate;

import android.text.InputType;

public class ValidateField {
    private String title = "";
    private String field = "";
    private String value = "";//要校验的值
    private String tip = "";//提示信息
    private int inputType = InputType.TYPE_CLASS_TEXT;//字段录入的类型
    private int maxSize = 20;//字段录入的最大长度
    /**
     * Calls to the varargs constructors without rules give an empty array; ValidateUtils skips
     * rule checks when the array is null or empty.
     */
    private ValidateUtils.DefinedFieldRule[] rules;


    /**
     * inputType stays TYPE_CLASS_TEXT and maxSize stays 20 unless another constructor or a setter
     * changes them.
     */
    public ValidateField(String title, String field, String value, String tip, ValidateUtils.DefinedFieldRule... rules) {
        this.title = title;
        this.field = field;
        this.value = value;
        this.tip = tip;
        this.rules = rules;
    }


    public ValidateField(String title, String field, String value, String tip, int maxSize, ValidateUtils.DefinedFieldRule... rules) {
        this.title = title;
        this.field = field;
        this.value = value;
        this.tip = tip;
        this.maxSize = maxSize;
        this.rules = rules;
    }

    public ValidateField(String title, String field, String value, String tip, int inputType, int maxSize, ValidateUtils.DefinedFieldRule... rules) {
        this.title = title;
        this.field = field;
        this.value = value;
        this.tip = tip;
        this.inputType = inputType;
        this.maxSize = maxSize;
        this.rules = rules;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public int getInputType() {
        return inputType;
    }

    public void setInputType(int type) {
        this.inputType = type;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public ValidateUtils.DefinedFieldRule[] getRules() {
        return rules;
    }

    public void setRules(ValidateUtils.DefinedFieldRule[] rules) {
        this.rules = rules;
    }
}
