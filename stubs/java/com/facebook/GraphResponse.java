package com.facebook;

import org.json.JSONObject;

/** Stand-in for the Facebook SDK (not served here): a Graph API answer. */
public class GraphResponse {

	private final JSONObject mJSONObject;

	public GraphResponse(JSONObject jsonObject) { mJSONObject = jsonObject; }

	public JSONObject getJSONObject() { return mJSONObject; }
}
