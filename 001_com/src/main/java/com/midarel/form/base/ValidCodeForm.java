/*
 * Base for forms whose validation code comes from ParamInterceptor.getValidCode, which is given
 * the property map each subclass builds.
 */
package com.midarel.form.base;

import com.midarel.lib.retrofit.ParamInterceptor;

import java.util.HashMap;

public abstract class ValidCodeForm {

    public String geneValidCode() {
        return ParamInterceptor.getValidCode(genePropertyMap());
    }

    public abstract HashMap<String, String> genePropertyMap();
}
