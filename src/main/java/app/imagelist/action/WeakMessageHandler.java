/*
 * Handler that passes each message to a MessageCallback it holds only weakly, so pending messages
 * do not keep the callback alive. After the callback is collected, messages are dropped.
 */
package app.imagelist.action;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakMessageHandler extends Handler
{
	public WeakReference<MessageCallback> callbackRef;

	public WeakMessageHandler(MessageCallback callback)
	{
		this.callbackRef = new WeakReference<>(callback);
	}

	@Override
	public void handleMessage(Message msg)
	{
		super.handleMessage(msg);
		MessageCallback callback = callbackRef.get();
		if (callback != null)
		{
			callback.onMessage(msg);
		}
	}
}
