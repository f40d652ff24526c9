package com.dorsanor.chat.bean;

/**
 * A pending request to join a group. Only one-to-one chats exist in the IM here, so no such
 * request is ever listed; the chat view only counts them.
 */
public class GroupApplyInfo {
}
