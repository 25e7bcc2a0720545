/*
 * Runtime annotation that puts one check on a field or type for ValidateUtils: the expression to
 * apply, its argument in value, and an optional failure message.
 */
package com.midarel.lib.util.validate;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 校验过程注解
 * <p/>
 * 字段值从 JackJson 的 toValidateJsonObj() 获取
 */
@Documented
@Target({ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface Validate {
    Expression expression() default Expression.required;// 表达式

    String message() default "";// 校验失败时的提示信息，为空则使用默认提示
    
    String value() default "";// 表达式值 主要供maxLength，minLength，regex和max，min使用
}
