/*
 * Uploads a bitmap to the Baidu image-search upload endpoint as a multipart form when an RxJava
 * Observable is subscribed. The bitmap is compressed to bytes by ResultNavigator.compress and sent
 * with fixed "tn" and "from" fields and fixed headers. The response goes to an
 * UploadResponseReader, which emits the body text as one value, or an error, to the same
 * subscriber.
 */
package app.search.picture;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.IOException;

import rx.Observable;
import rx.Subscriber;

import app.account.share.ResultNavigator;

import app.prefs.PrefsManager;
import network.request.HeaderMap;
import network.request.MultipartBody;

public final class BaiduImageUploadAction implements Observable.OnSubscribe<String> {
	public final Context context;
	public final Bitmap bitmap;

	public BaiduImageUploadAction(Context context, Bitmap bitmap) {
		this.context = context;
		this.bitmap = bitmap;
	}

	@Override
	public void call(Subscriber<? super String> emitter) {
		Subscriber subscriber = (Subscriber) emitter;

		MultipartBody requestBody = new MultipartBody();
		// The part's file name comes from the "image_file_name" preference and is "image.jpg" when
		// that key is unset.
		String fileName = PrefsManager.getInstance(context).prefs.getString("image_file_name", "image.jpg");
		byte[] imageBytes = ResultNavigator.compress(bitmap);
		requestBody.parts.add(requestBody.new Part("image", fileName, imageBytes));
		requestBody.parts.add(requestBody.new Part("tn", "pc"));
		requestBody.parts.add(requestBody.new Part("from", "pc"));
		try {
			// The current time in milliseconds is sent as the uptime query parameter.
			String url = "https://graph.baidu.com/upload?uptime=" + System.currentTimeMillis();
			HeaderMap headerParams = new HeaderMap();
			headerParams.map.put("accept", "*/*");
			headerParams.map.put("accept-encoding", "deflate");
			headerParams.map.put("cache-control", "no-cache");
			headerParams.map.put("connection", "close");
			ResultNavigator.upload(url, headerParams, requestBody, new UploadResponseReader(this, subscriber));
		} catch (IOException e) {
			e.printStackTrace();
			// An IOException from the upload ends the stream with a new Throwable that keeps only
			// the original message.
			subscriber.onError(new Throwable(e.getMessage()));
		}
	}
}
