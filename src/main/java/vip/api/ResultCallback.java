/*
 * The success path takes no arguments, and a failure carries only a message string.
 */
package vip.api;

/**
 * 结果回调接口，用于接收异步操作的结果
 */
public interface ResultCallback {
    void onSuccess();
    void onFailure(String errorMessage);
}
