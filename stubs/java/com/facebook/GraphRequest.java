package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Facebook SDK (not served here). Answers "me" on the main looper from the
 * token's user: id, name and picture.data.url; with no token, a response whose JSON is null.
 */
public class GraphRequest {

	public interface Callback {
		void onCompleted(GraphResponse response);
	}

	private final AccessToken mToken;
	private final Callback mCallback;

	public GraphRequest(AccessToken token, String graphPath, Bundle parameters, HttpMethod method, Callback callback) {
		mToken = token;
		mCallback = callback;
	}

	public void executeAsync() {
		new Handler(Looper.getMainLooper()).post(() -> mCallback.onCompleted(new GraphResponse(me())));
	}

	private JSONObject me() {
		if (mToken == null)
			return null;
		try {
			String url = "https://graph.facebook.com/" + mToken.getUserId() + "/picture?type=large";
			return new JSONObject()
					.put("id", mToken.getUserId())
					.put("name", mToken.getUserName())
					.put("picture", new JSONObject().put("data", new JSONObject().put("url", url)));
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}
}
