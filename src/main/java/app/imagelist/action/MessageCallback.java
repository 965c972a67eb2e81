/*
 * Receiver for handler messages, which WeakMessageHandler calls for each message it delivers.
 */
package app.imagelist.action;

import android.os.Message;

public interface MessageCallback
{
	void onMessage(Message message);
}
