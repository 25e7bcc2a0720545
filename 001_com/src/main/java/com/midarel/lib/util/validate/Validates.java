/*
 * Container for several Validate checks on one field; ValidateUtils applies them in array order
 * and stops at the first failure.
 */
package com.midarel.lib.util.validate;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 同一字段上的多个校验注解
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.TYPE})
public @interface Validates {
    Validate[] value();
}
