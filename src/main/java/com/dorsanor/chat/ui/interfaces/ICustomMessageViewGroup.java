/*
 * Declares an interface with no methods, so it serves only as a type.
 */
package com.dorsanor.chat.ui.interfaces;

public interface ICustomMessageViewGroup {

}
