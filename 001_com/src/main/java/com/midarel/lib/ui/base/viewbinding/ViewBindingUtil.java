/*
 * Builds a ViewBinding for a class by reading the first generic type argument of its nearest
 * parameterized superclass, then calling that binding class's static inflate(LayoutInflater,
 * ViewGroup, boolean) through reflection. The shorter overloads pass a null parent and false for
 * attaching.
 */
package com.midarel.lib.ui.base.viewbinding;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class ViewBindingUtil {

    public static <Binding extends ViewBinding> Binding create(Class<?> clazz, LayoutInflater inflater) {
        return ViewBindingUtil.create(clazz, inflater, null);
    }

    public static <Binding extends ViewBinding> Binding create(Class<?> clazz, LayoutInflater inflater, ViewGroup parent) {
        return ViewBindingUtil.create(clazz, inflater, parent, false);
    }

    public static <Binding extends ViewBinding> Binding create(Class<?> clazz, LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {

        // For example, SimpleTitleWebViewActivity extends
        // SimpleTitleViewBindingActivity<ActivityWebBinding>, so bindingClass resolves to
        // ActivityWebBinding.
        Class<?> bindingClass = getBindingClass(clazz);

        ViewBinding binding = null;
        if(bindingClass!=null){
            Log.e("getBindingClass","getBindingClass type"+bindingClass.getName());
            try {
                Method method = bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                Log.e("getBindingClass","getBindingClass getMethod"+method.getName());
                // The invoke target is null because inflate is static; any reflection failure is
                // logged and rethrown wrapped in a RuntimeException.
                binding = (ViewBinding) method.invoke(null, inflater, parent, attachToParent);

            } catch (Exception e) {
                Log.e("getBindingClass","Exception getMethod"+e.toString());
                e.printStackTrace();
                throw new RuntimeException(e);
            }
        }
        // The cast is unchecked, so the caller's Binding type has to match the class resolved from
        // the generic superclass.
        return (Binding) Objects.requireNonNull(binding);
    }

    private static Class<?> getBindingClass(Class<?> clazz) {

        Type genericSuperclass = clazz.getGenericSuperclass();
        Log.e("getBindingClass","getBindingClass "+clazz.getName());
        if (genericSuperclass instanceof ParameterizedType) {
            // Only the first type argument is read and it is cast to Class, so the binding type
            // must be the first generic parameter and a concrete class.
            Class<?> type = (Class<?>) ((ParameterizedType) genericSuperclass).getActualTypeArguments()[0];
                Log.e("getBindingClass","getBindingClass type"+type.getName());
                return type;
        } else {
                // Climbs one level when the direct superclass is not generic, so a subclass of
                // SimpleTitleWebViewActivity reaches the parameterized superclass on the second
                // call.
                return getBindingClass(clazz.getSuperclass());
        }

    }

}
