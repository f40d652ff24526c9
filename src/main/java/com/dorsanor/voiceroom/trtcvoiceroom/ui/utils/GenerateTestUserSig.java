/*
 * Declares an empty public class in the UI utilities package.
 */
package com.dorsanor.voiceroom.trtcvoiceroom.ui.utils;

public class GenerateTestUserSig {
}
