/*
 * Checked exception that carries a result code, the error code returned by the business interface,
 * and the requested URL alongside the message.
 */
package com.jalvonor.mfc.vms.api.exception;

/**
 * api操作异常
 */
@Deprecated
public class ApiException extends Exception{

    /**
     * 错误代码
     */
    private final int retCode;

    /**
     * 业务接口返回的错误代码
     */
    private final int errCode;

    /**
     * 请求的接口地址
     */
    private final String url;


    public ApiException(int retCode, int errCode, String url,String message) {
        super(message);
        this.retCode = retCode;
        this.errCode = errCode;
        this.url = url;
    }

    public ApiException(int retCode, int errCode, String message) {
        // Without a URL, the field is set to the empty string rather than null.
        this(retCode,errCode,"",message);
    }

    public int getRetCode() {
        return retCode;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        // The URL is left out of this text, so callers that need it must read getUrl.
        return "ApiException{" +
                "retCode=" + retCode +
                ", errCode=" + errCode +
                ", message='" + getMessage() + '\'' +
                '}';
    }
}
