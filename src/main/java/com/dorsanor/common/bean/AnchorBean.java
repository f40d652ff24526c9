/*
 * Holds one user's avatar, id, name, a selection flag and an integer seat code, with plain
 * accessors. The only logic is getWheatBit, which turns the stored code into a display label.
 */
package com.dorsanor.common.bean;

public class AnchorBean {
    private String userAvatar;
    private String userId;
    private String userName;
    private boolean isSelected;
    /**
     * Stored as an int by setWheatBit but never returned as a number, so callers only see the
     * label from getWheatBit. An unset bean has 0 here and so reports "房主".
     */
    private int wheatBit;

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }


    /**
     * Returns a String label instead of the int that setWheatBit takes. For example,
     * setWheatBit(3) followed by getWheatBit() yields "三麦", and a code of -1 yields "全麦".
     */
    public String getWheatBit() {
        String substring = "";
        switch (wheatBit){
            case -1:
                substring = "全麦";
                break;

            case 0:
                substring = "房主";
                break;
            case 1:
                substring = "一麦";
                break;
            case 2:
                substring = "二麦";
                break;
            case 3:
                substring = "三麦";
                break;
            case 4:
                substring = "四麦";
                break;

            case 5:
                substring = "五麦";
                break;

            case 6:
                substring = "六麦";
                break;

            case 7:
                substring = "七麦";
                break;

            case 8:
                substring = "八麦";
                break;

            case 9:
                substring = "嘉宾";
                break;
            // Any code outside -1..9 lands here and yields an empty string rather than null, so
            // callers can show the result without a null check.
            default:
                substring = "";
                break;
        }


        return substring;
    }


    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWheatBit(int wheatBit) {
        this.wheatBit = wheatBit;
    }
}
