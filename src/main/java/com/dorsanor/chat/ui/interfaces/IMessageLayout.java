package com.dorsanor.chat.ui.interfaces;

/**
 * This interface defines the notification and retrieval API of the MessageLayout class
 */
public interface IMessageLayout extends IMessageProperties {


}
