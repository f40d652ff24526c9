/** Stand-in for UpdateAppUtils' OnInitUiListener (library not served): lets the caller fill the update dialog's view. */
package listener;

import android.view.View;

import model.UiConfig;
import model.UpdateConfig;

public interface OnInitUiListener {
    void onInitUpdateUi(View view, UpdateConfig updateConfig, UiConfig uiConfig);
}
