/*
 * Chat service contract combining the service and notification interfaces, adding no members.
 */
package com.dorsanor.chat;

import com.dorsanor.common.interfaces.ITUINotification;
import com.dorsanor.common.interfaces.ITUIService;

public interface ITUIChatService extends ITUIService, ITUINotification {

}
