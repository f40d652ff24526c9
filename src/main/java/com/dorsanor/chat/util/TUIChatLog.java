package com.dorsanor.chat.util;

import com.tencent.imsdk.common.IMLog;

/**
 * Adds no behavior to IMLog. Chat code logs through this subclass.
 */
public class TUIChatLog extends IMLog {

}
