/*
 * A one-method callback that BaseCallView.finishCall invokes; the base class invokes it at once.
 */
package com.dorsanor.chat.voice.interfaces;

/**
 * Told when a call view has finished its closing work, so the call screen can go away.
 */
public interface FinishCallback {
    void onFinish();
}
