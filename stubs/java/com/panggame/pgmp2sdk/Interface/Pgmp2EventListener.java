package com.panggame.pgmp2sdk.Interface;

/** Stand-in for the Pang SDK (not served here): how the SDK tells the game of a login or logout. */
public interface Pgmp2EventListener {
	void Pgmp2UnityLoginListener(String user_id, String user_name, String user_icon, String login_token, String user_entrypoint);
	void Pgmp2UnityLogoutListener(String ret);
}
