/*
 * Handles clicks that toggle a MoreActionDialog's action button and apply the new state to the
 * room's ear monitoring and to the shared EarMonitorInstance.
 */
package com.dorsanor.voiceroom.trtcvoiceroom.ui.widget;

import android.view.View;

import com.dorsanor.voiceroom.trtcvoiceroom.ui.base.EarMonitorInstance;

class MoreActionDialog$1 implements View.OnClickListener{
  /**
   * Must be assigned before the first click, since onClick dereferences it without a check.
   */
  MoreActionDialog dialog;

  @Override
  public void onClick(View v) {
      boolean isSelect = !dialog.actionButton.isSelected();
      dialog.actionButton.setSelected(isSelect);
      if (isSelect) {
          dialog.room.setVoiceEarMonitorEnable(true);
      } else {
          dialog.room.setVoiceEarMonitorEnable(false);
      }
      EarMonitorInstance.getInstance().setEarMonitorEnable(isSelect);
    }
}
