package com.midarel.lib.util.validate;

/**
 * 注解表达式
 */
public enum  Expression {

    required, // 字段必须不能为空

    maxLength, // 字段不能超过最大长度，仅支持字符串，值为空时不检查

    minLength, // 字段不能少于最小长度，仅支持字符串，值为空时不检查

    regex, // 字段必须匹配正则表达式，仅支持字符串，值为空时不检查

    /**
     * Both sides are compared as doubles, and the value is converted through its string form.
     */
    max, // 数值不能大于最大值，仅支持数字类型，值为空时不检查

    min // 数值不能小于最小值，仅支持数字类型，值为空时不检查
}
