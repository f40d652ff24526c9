/** Stand-in for UpdateAppUtils' UpdateConfig (library not served): how the update is offered and downloaded. */
package model;

public class UpdateConfig {

    private boolean force;
    private boolean checkWifi;
    private boolean needCheckMd5;
    private boolean showNotification = true;
    private int notifyImgRes;
    private String serverVersionName;

    /** A forced update has no cancel button and cannot be dismissed. */
    public void setForce(boolean force) {
        this.force = force;
    }

    /** Ask before downloading when the device is not on Wi-Fi. */
    public void setCheckWifi(boolean checkWifi) {
        this.checkWifi = checkWifi;
    }

    /** Check the downloaded file against the server's Content-MD5. */
    public void setNeedCheckMd5(boolean needCheckMd5) {
        this.needCheckMd5 = needCheckMd5;
    }

    /** Show the download progress as a notification. */
    public void setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
    }

    /** Small icon of the progress notification. */
    public void setNotifyImgRes(int notifyImgRes) {
        this.notifyImgRes = notifyImgRes;
    }

    /** The stand-in always downloads inside the app. */
    public void setDownloadBy(int downloadBy) {
    }

    /**
     * The version code is dropped here, while the library keeps it in the config.
     */
    public void setServerVersionCode(int serverVersionCode) {
    }

    public void setServerVersionName(String serverVersionName) {
        this.serverVersionName = serverVersionName;
    }

    // Read by the update dialog.

    public boolean isForce() {
        return force;
    }

    public boolean isCheckWifi() {
        return checkWifi;
    }

    public boolean isNeedCheckMd5() {
        return needCheckMd5;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    public int getNotifyImgRes() {
        return notifyImgRes;
    }

    public String getServerVersionName() {
        return serverVersionName;
    }
}
