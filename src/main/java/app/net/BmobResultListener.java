/*
 * Turns a Bmob cloud-code callback into typed onSuccess and onError calls. The raw result is
 * parsed as a JSON envelope. Code 200 converts the "data" member to T, and any other code reports
 * the envelope's error_msg. T is read by reflection from the generic superclass, so each listener
 * must be a direct subclass, usually anonymous, that names a concrete T. Both done overloads run
 * the same steps.
 */
package app.net;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.CloudCodeListener;

import java.lang.reflect.ParameterizedType;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.json.JsonParser;
import app.util.AppUtils2;

public abstract class BmobResultListener<T> extends CloudCodeListener {

    public abstract void onSuccess(T data);

    public abstract void onError(int code, String message);

    @Override
    public void done(Object data, Object error) {
        BmobException bmobException = (BmobException) error;
        if (bmobException == null) {
            if (data == null) {
                // A -1 code marks a missing payload that arrived without an SDK error.
                onError(-1, "数据异常，请稍后重试");
            } else {
                try {
                    String json = data.toString();
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        // Reads T from the subclass declaration: new BmobResultListener<User>()
                        // {...} yields User.class. If T is itself parameterized, such as
                        // List<User>, the cast to Class throws, and the catch reports -2.
                        Class<T> bean = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
                        // isAssignableFrom also matches supertypes, so T = Object takes this
                        // JSONArray branch too.
                        if (bean.isAssignableFrom(JSONArray.class)) {
                            onSuccess((T) jsonObject.optJSONArray("data"));
                        } else {
                            // optJSONObject returns null when data is absent or is not an object.
                            // The toString calls below then throw, and the catch reports -2.
                            JSONObject objData = (JSONObject) jsonObject.optJSONObject("data");
                            // String and JSONObject targets get the object directly. Any other T
                            // is rebuilt by JsonParser from the data's JSON text.
                            if (bean.isAssignableFrom(String.class)) {
                                onSuccess((T) objData.toString());
                            } else if (bean.isAssignableFrom(JSONObject.class)) {
                                onSuccess((T) objData);
                            } else {
                                String jsonData = objData.toString();
                                onSuccess((T) JsonParser.fromJson(jsonData, bean));
                            }
                        }
                    } else {
                        // A non-200 envelope needs error_msg; if it is missing, getString throws
                        // and the result becomes -2.
                        String errorMsg = jsonObject.getString("error_msg");
                        onError(code, errorMsg);
                    }
                } catch (Throwable e) {
                    onError(-2, "数据解析异常");
                }
            }
        } else {
            // On an SDK-level failure, the SDK's own error code is paired with a message from
            // AppUtils2.
            onError(bmobException.getErrorCode(), AppUtils2.getErrorMessage(bmobException));
        }

    }

    @Override
    public void done(Object data, BmobException bmobException) {
        if (bmobException == null) {
            if (data == null) {
                onError(-1, "数据异常，请稍后重试");
            } else {
                try {
                    String json = data.toString();
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        Class<T> bean = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
                        if (bean.isAssignableFrom(JSONArray.class)) {
                            onSuccess((T) jsonObject.optJSONArray("data"));
                        } else {
                            JSONObject objData = (JSONObject) jsonObject.optJSONObject("data");
                            if (bean.isAssignableFrom(String.class)) {
                                onSuccess((T) objData.toString());
                            } else if (bean.isAssignableFrom(JSONObject.class)) {
                                onSuccess((T) objData);
                            } else {
                                String jsonData = objData.toString();
                                onSuccess((T) JsonParser.fromJson(jsonData, bean));
                            }
                        }
                    } else {
                        String errorMsg = jsonObject.getString("error_msg");
                        onError(code, errorMsg);
                    }
                } catch (Throwable e) {
                    onError(-2, "数据解析异常");
                }
            }
        } else {
            onError(bmobException.getErrorCode(), AppUtils2.getErrorMessage(bmobException));
        }
    }
}
