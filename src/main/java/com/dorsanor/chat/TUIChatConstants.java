package com.dorsanor.chat;

public class TUIChatConstants {
    /**
     * Not final, so any assignment changes the default for every reader.
     */
    public static int defaultStyle = 4;

    // Wraps the text in a quoted font tag with a fixed color
    public static String colorText(String txt) {
        return "\"<font color=\"#5B6B92\">" + txt + "</font>\"";
    }

    public static final class Group {
    }

    public static class Selection {

    }

}
