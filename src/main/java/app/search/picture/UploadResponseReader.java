package app.search.picture;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import com.jude.utils.JUtils;

import rx.Subscriber;

import network.request.ResponseCallback;

public class UploadResponseReader implements ResponseCallback {
	public final Subscriber subscriber;

	/**
	 * The upload action argument is not kept.
	 */
	public UploadResponseReader(BaiduImageUploadAction baiduImageUploadAction, Subscriber subscriber) {
		this.subscriber = subscriber;
	}

	@Override
	public void onSuccess(String actualUrl, int statusCode, InputStream entity) {
		// Lines are joined without their line breaks, and a read failure goes to onError instead of
		// emitting what was read.
		StringBuffer stringBuffer = new StringBuffer();
		BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(entity));
		try {
			String line;
			while ((line = bufferedReader.readLine()) != null) {
				stringBuffer.append(line);
			}
		} catch (Exception e) {
			e.printStackTrace();
			subscriber.onError(e);
			return;
		} finally {
			try {
				bufferedReader.close();
			} catch (IOException inner) {
				inner.printStackTrace();
			}
		}

		// Runs after the reader is closed, so on success the subscriber gets a value, possibly
		// empty.
		subscriber.onNext(stringBuffer.toString());
	}

	@Override
	public void onFailure(int statusCode) {
		JUtils.Log("error: " + statusCode);
		subscriber.onError(new Throwable("code: " + statusCode));
	}
}
