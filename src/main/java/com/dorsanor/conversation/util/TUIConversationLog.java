/*
 * Extends IMLog without adding members, giving this module its own log class.
 */
package com.dorsanor.conversation.util;

import com.tencent.imsdk.common.IMLog;

public class TUIConversationLog extends IMLog {

}
