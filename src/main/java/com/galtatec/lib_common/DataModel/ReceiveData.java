package com.galtatec.lib_common.DataModel;

/**
 * Reply envelope whose code and data are kept as text: data holds the JSON text of the payload,
 * which callers parse again.
 */
public class ReceiveData {
    private String code;
    private String message;
    private String data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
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
