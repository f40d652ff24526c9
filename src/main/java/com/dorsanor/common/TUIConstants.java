/*
 * Holds constants only; nested final classes group the keys by module, here the chat module's
 * preferences file and key.
 */
package com.dorsanor.common;

/**
 * Names shared by the TUI modules.
 */
public final class TUIConstants {

    public static final class TUIChat {
        /** The chat module's preferences file. */
        public static final String SP_NAME = "tuichat_sp";
        /** Key of the saved soft keyboard height in SP_NAME. */
        public static final String SOFT_KEY_BOARD_HEIGHT_KEY = "soft_key_board_height";
    }
}
