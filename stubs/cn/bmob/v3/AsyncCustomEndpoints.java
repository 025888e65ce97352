package cn.bmob.v3;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.CloudCodeListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Bmob's cloud function call (see Bmob): without an application key it answers with
 * a BmobException; with one, the result names the function and the parameters that it got.
 */
public class AsyncCustomEndpoints {
    public void callEndpoint(String functionName, JSONObject params, CloudCodeListener listener) {
        if (Bmob.appKey == null || Bmob.appKey.isEmpty()) {
            listener.done(null, new BmobException("Bmob is not initialised with an application key"));
            return;
        }
        try {
            JSONObject result = new JSONObject();
            result.put("function", functionName);
            result.put("params", params);
            listener.done(result, null);
        } catch (JSONException e) {
            listener.done(null, new BmobException(e.getMessage()));
        }
    }
}
