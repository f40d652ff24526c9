/*
 * Listener called with the BarrageViewBean that was selected.
 */
package com.dorsanor.common.listener;

import com.dorsanor.common.bean.BarrageViewBean;

public interface OnBarrageSelectedListener {

    void onBarrageSelected(BarrageViewBean barrageViewBean);
}
