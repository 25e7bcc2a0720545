/*
 * Pairs a shipping fee template id with its name; both are strings that stay null until set. No
 * equality is defined, so two instances with the same id are still distinct objects.
 */
package com.midarel.model.product.add;

import java.io.Serializable;

/**
 * 运费模板
 */
public class ProDeliveryTempInfo implements Serializable {

    private String templateId;
    private String templateName;

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }
}
