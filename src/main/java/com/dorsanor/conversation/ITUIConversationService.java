/*
 * Joins the common service and notification interfaces under one type.
 */
package com.dorsanor.conversation;

import com.dorsanor.common.interfaces.ITUINotification;
import com.dorsanor.common.interfaces.ITUIService;

public interface ITUIConversationService extends ITUIService, ITUINotification {
}
