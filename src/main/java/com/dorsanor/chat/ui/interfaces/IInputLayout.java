package com.dorsanor.chat.ui.interfaces;

/**
 * This interface defines the notification and retrieval API of the ChatInputLayout class
 */
public interface IInputLayout {


}
