/*
 * Wraps an OkHttp ResponseBody so that reading it goes through a ProgressSource. Length and media
 * type come straight from the wrapped body. source() builds the counting source on its first call
 * and returns that same instance afterwards.
 */
package app.progress.body;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import app.account.share.ResultNavigator;
import app.progress.api.ProgressListener;

import okio.BufferedSource;

public  class ProgressResponseBody extends ResponseBody{
    /**
     * BufferedSource
     */
    public  BufferedSource bufferedSource;
    /**
     * 实际的待包装响应体
     */
    public final ResponseBody responseBody;
    /**
     * 进度回调接口
     */
    public final ProgressListener progressListener;

    /**
     * 构造函数
     *
     * @param responseBody     待包装的响应体
     * @param progressListener 回调接口
     */
    public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }
    /**
     * Static accessors through which ProgressSource reads the wrapped body and the listener.
     */
    public static ResponseBody getResponseBody(ProgressResponseBody entity) {
        return entity.responseBody;
    }

    public static ProgressListener getProgressListener(ProgressResponseBody entity) {return entity.progressListener;}
    /**
     *
     * @return 返回响应体长度
     */
    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    /**
     *
     * @return 返回当前响应媒体类型
     */
    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    /**
     *
     * @return 返回自定义缓冲区，其实就是为了获得当前读取进度
     */
    @Override
    public BufferedSource source() {
        // Building the wrapper once keeps a single running byte total. A fresh ProgressSource on
        // each call would start counting again from zero.
        if (null==bufferedSource){//为空
                BufferedSource source=responseBody.source();
                //包装完成的BufferedSource
            bufferedSource = ResultNavigator.toBufferedSource(new ProgressSource(ProgressResponseBody.this,source));
        }
        return bufferedSource;
    }
}
