/** Stand-in for the Tencent IM SDK's V2TIMCustomElem (SDK not served): the payload of a custom message, as the program built it. */
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMCustomElem implements Serializable {
    byte[] data;
    String description;

    public byte[] getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }
}
