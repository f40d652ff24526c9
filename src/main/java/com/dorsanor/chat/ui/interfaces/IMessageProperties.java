package com.dorsanor.chat.ui.interfaces;

/**
 * Display properties of the message list. The message list keeps the app's fixed look, so this
 * declares no members.
 */
public interface IMessageProperties {
}
