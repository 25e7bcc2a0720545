/*
 * Holds three strings for a home-page module: a template data view, a marker for whether that data
 * is DIY, and a template id. All are passed through unchanged and are null when unset.
 */
package com.midarel.model.main;

public class BaseMainModule {
    private String templateDataView;
    /**
     * This is kept as text, not a boolean, and this class never parses it.
     */
    private String templateDataIsDiy;
    private String moduleTemplateId;


    public String getModuleTemplateId() {
        return moduleTemplateId;
    }

    public void setModuleTemplateId(String moduleTemplateId) {
        this.moduleTemplateId = moduleTemplateId;
    }

    public String getTemplateDataIsDiy() {
        return templateDataIsDiy;
    }

    public void setTemplateDataIsDiy(String templateDataIsDiy) {
        this.templateDataIsDiy = templateDataIsDiy;
    }

    public String getTemplateDataView() {
        return templateDataView;
    }

    public void setTemplateDataView(String templateDataView) {
        this.templateDataView = templateDataView;
    }
}
