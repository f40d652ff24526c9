/** Stand-in for UpdateAppUtils' UiConfig (library not served): which view the update dialog shows. */
package model;

public class UiConfig {

    private String uiType = "PLENTIFUL";
    private Integer customLayoutId;

    /** "CUSTOM" shows the layout given by setCustomLayoutId; any other type a plain built-in view. */
    public void setUiType(String uiType) {
        this.uiType = uiType;
    }

    public void setCustomLayoutId(Integer customLayoutId) {
        this.customLayoutId = customLayoutId;
    }

    /** Read by the update dialog. */
    public String getUiType() {
        return uiType;
    }

    /** Read by the update dialog. */
    public Integer getCustomLayoutId() {
        return customLayoutId;
    }
}
