package com.midarel.util.common;

import java.lang.reflect.Method;

/**
 * Calls into classes by name.
 */
public class ReflectionUtil {

    /**
     * Calls the static method methodName of the class className with args of the given types (null
     * for none); null when the class or method cannot be reached.
     */
    public static Object invokeClassMethod(String className, String methodName, Class<?>[] parameterTypes, Object[] args) {
        try {
            Class<?> clazz = Class.forName(className);
            Method method = clazz.getDeclaredMethod(methodName, parameterTypes == null ? new Class<?>[0] : parameterTypes);
            method.setAccessible(true);
            return method.invoke(null, args == null ? new Object[0] : args);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
