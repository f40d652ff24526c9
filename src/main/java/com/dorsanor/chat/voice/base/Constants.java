/*
 * Empty holder class that declares no constants or members at all.
 */
package com.dorsanor.chat.voice.base;

public class Constants {
}
