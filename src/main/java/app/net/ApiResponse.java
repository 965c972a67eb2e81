/*
 * Carries one parsed result; HttpUtil.deliver treats a null data field as failure.
 */
package app.net;

public class ApiResponse<T> {

    public T data;
    public String message;
    public int code;

}
