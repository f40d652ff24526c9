package com.dorsanor.common.http;

/**
 * The whole answer of the app server, read by fastjson in NewHttpCallBack:
 * {"code":200,"msg":"...","newHttpData":{"code":0,"msg":"...","info":...}}. code 200 means the
 * request reached the interface; newHttpData then carries the interface's own code, message and
 * result (info: any JSON, an object, an array, text or a number). The captcha answer has no
 * newHttpData but img (base64 picture) and uuid (its key).
 */
public class NewHttpJsonBean {

    private int code;
    private String msg;
    private String img;
    private String uuid;
    /**
     * The interface's own answer; null when the server sent none.
     */
    public NewHttpData newHttpData;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * The interface's answer under "newHttpData": code 0 for success, msg, and info as parsed by
     * fastjson (JSONObject, JSONArray, String, Integer ...), whose toString() is its JSON text.
     */
    public static class NewHttpData {
        private int code;
        private String msg;
        private Object info;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public Object getInfo() {
            return info;
        }

        public void setInfo(Object info) {
            this.info = info;
        }
    }
}
