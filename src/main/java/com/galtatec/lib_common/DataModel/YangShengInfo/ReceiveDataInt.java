package com.galtatec.lib_common.DataModel.YangShengInfo;

/**
 * Reply envelope with an int code; data holds the JSON text of the payload, which callers parse again.
 */
public class ReceiveDataInt {
    private int code;
    private String message;
    private String data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
