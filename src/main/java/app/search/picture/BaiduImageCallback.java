/*
 * Receives the OkHttp response for an image search started by BaiduSearchLoader and parses the
 * UTF-8 body as JSON into BaiduImgResult2. It passes the result to the subscriber and then
 * completes; a transport failure is forwarded as onError.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.BaiduImgResult2;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.util.json.JsonParser;

import rx.Subscriber;

public class BaiduImageCallback implements Callback {
    public final Subscriber emitter;

    public BaiduImageCallback(BaiduSearchLoader baiduSearchLoader, Subscriber emitter) {

        this.emitter = emitter;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        emitter.onError(e);
        emitter.onCompleted();
    }

    @Override
    public void onResponse(Call call, Response response) {
        BaiduImgResult2 perfect=null;
        // Any read or parse exception is only printed, which leaves perfect null so the else
        // branch below reports an error instead.
        try {
            perfect = JsonParser.fromJson(
                    response.body().source().readUtf8(), BaiduImgResult2.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (perfect!=null){
            emitter.onNext(perfect);
            emitter.onCompleted();
        }else {
            emitter.onError(new Throwable("数据为空"));
            emitter.onCompleted();
        }
    }
}
