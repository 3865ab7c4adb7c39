/*
 * Connects the game to Facebook login and the Graph API, and reports results through
 * NNative.nativeFacebookCallback. Each report carries one of the event codes below, plus an
 * optional id and picture URL. onCreate sets up the SDK and the callback manager. Login then
 * starts a read-permission login, whose result arrives only after the hosting activity forwards
 * onActivityResult here. GetUserInfo fetches the profile asynchronously and, on success, also
 * notifies the login and analytics helpers held by AppActivity.
 */
package org.cocos2dx.cpp;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class NFacebook {

	/**
	 * Event codes sent as the first argument of nativeFacebookCallback; NGooglePlus declares the
	 * same values for its own callback.
	 */
	public static final int NSocial_Event_Account_Login_Success = 0;
	public static final int NSocial_Event_Account_Login_Fail = 1;
	public static final int NSocial_Event_Account_LogOut_Success = 2;
	public static final int NSocial_Event_Account_LogOut_Fail = 3;
	
	
	
	public static final int NSocial_Event_Account_Unregister_Success = 4;	
	public static final int NSocial_Event_Account_Unregister_Fail = 5;	
	public static final int NSocial_Event_Account_UserInfo_Success = 6;
	public static final int NSocial_Event_Account_UserInfo_Fail = 7;	

	public String FACEBOOK_TAG = "NFacebook";
	
	/**
	 * Created in onCreate and used by Login and onActivityResult, so both depend on onCreate
	 * having run first.
	 */
	private CallbackManager mCallbackMgr;

	public void onCreate(Bundle savedInstanceState) {

		FacebookSdk.sdkInitialize(AppActivity.getContext());
		mCallbackMgr = CallbackManager.Factory.create();			
		
	}
	
    public void onResume()
    {
        Log.i(FACEBOOK_TAG, "onResume");
    }

    public void onStart()
    {
        Log.i(FACEBOOK_TAG, "onStart");
    }
    
    public void onStop()
    {
        Log.i(FACEBOOK_TAG, "onStop");
    }
    
    public void onDestroy()
    {
        Log.i(FACEBOOK_TAG, "onDestroy");
    }
	
	
	public void Login()
	{
		Log.i(FACEBOOK_TAG, "Login");

		List<String> permissionNeeds = Arrays.asList("public_profile", "email");

		// Opens the login screen; the outcome comes back later through onActivityResult, so
		// registering the callback right after this still catches it.
		LoginManager.getInstance().logInWithReadPermissions(AppActivity.GetInstance(), permissionNeeds);


		// Cancel and error both map to Login_Fail, so native code cannot tell them apart.
		LoginManager.getInstance().registerCallback(mCallbackMgr, new FacebookCallback<LoginResult>() {
			@Override
			public void onSuccess(LoginResult result) {
					Log.i(FACEBOOK_TAG, " facebook onSuccess");

                  NNative.nativeFacebookCallback(NFacebook.NSocial_Event_Account_Login_Success,0, null ,null);
			}

			@Override
			public void onCancel() {
				Log.i(FACEBOOK_TAG, " facebook onCancel");
				NNative.nativeFacebookCallback(NFacebook.NSocial_Event_Account_Login_Fail,0, null ,null);
			}


			@Override
			public void onError(FacebookException error) {
				Log.i(FACEBOOK_TAG, " facebook Error: " + error);
				NNative.nativeFacebookCallback(NFacebook.NSocial_Event_Account_Login_Fail,0, null ,null);
			}
		});
		
	}
	
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent passedIntentResult) {
		Log.i(FACEBOOK_TAG, "Facebook onActivityResult " + requestCode + " " + resultCode);
		// Passes the activity result to the SDK, which then invokes the FacebookCallback
		// registered in Login.
		mCallbackMgr.onActivityResult(requestCode, resultCode, passedIntentResult);
	}

	public void LogOut()
	{
		LoginManager.getInstance().logOut();
	
		// Success is reported right after logOut, without waiting on any response.
		NNative.nativeFacebookCallback(NFacebook.NSocial_Event_Account_LogOut_Success,0, null ,null);
	}
	
	public boolean GetHasToken()
	{
		Log.i(FACEBOOK_TAG, "facebook GetHasToken");
		
		// Only the presence of a current token is checked: any non-null token yields true.
		AccessToken token = AccessToken.getCurrentAccessToken();

		if (token != null)
		{
			Log.i(FACEBOOK_TAG, "facebook GetHasToken true :" + token);
			return true;
		}
		else
		{
			Log.i(FACEBOOK_TAG, "facebook GetHasToken false");
			return false;
		}
	}

	
	public void Unregister()
	{
		Log.i(FACEBOOK_TAG, "facebook Unregister");

		LoginManager.getInstance().logOut();

		// Behaves like LogOut apart from the event code sent.
		NNative.nativeFacebookCallback(NFacebook.NSocial_Event_Account_Unregister_Success,0, null ,null);
	}

	public void GetUserInfo()
	{
		Log.i(FACEBOOK_TAG, "Facebook GetUserInfo");

		Bundle params = new Bundle();

		// Asking for picture.type(large) makes the response nest the image URL as
		// picture.data.url, which the callback reads below.
		params.putString("fields", "id,name,email,gender,cover,picture.type(large)");

		GraphRequest request = new GraphRequest(AccessToken.getCurrentAccessToken(), "me", params, HttpMethod.GET,
				new GraphRequest.Callback() {

					@Override
					public void onCompleted(GraphResponse response) {

						// A null response sends no callback at all, so native code receives
						// neither success nor failure.
						if (response != null) {
							// A null data object or any missing field throws into the catch, which
							// reports UserInfo_Fail.
							try {
								JSONObject data = response.getJSONObject();

								Log.i("Facebook", "Facebook GetUserInfo Data : " + data);

								String strID = null;
								String strName = null;
								String strPicture = null;

								strID = data.getString("id");

								strName = data.getString("name");



								JSONObject jPic = data.getJSONObject("picture");
								JSONObject urlObj = jPic.getJSONObject("data");

								strPicture = urlObj.getString("url");
								
								Log.i("Facebook", "Facebook GetUserInfo ID : " + strID);

								Log.i("Facebook", "Facebook GetUserInfo strPicture : " + strPicture);
								// The third argument is the user id and the fourth is the picture
								// URL; the name goes only to the login helper below.
								NNative.nativeFacebookCallback(NFacebook.NSocial_Event_Account_UserInfo_Success,0, strID,strPicture);

								AppActivity.GetPangSDK().onFacebookLogin(strID, strName , "0");

								// Each successful profile fetch also records a Login event with
								// the analytics helper.
								AppActivity.GetIgaWorks().onFirstTime("Login");
								AppActivity.GetIgaWorks().onRetension("Login");
								
							} catch (Exception e) {
								e.printStackTrace();
								NNative.nativeFacebookCallback(NFacebook.NSocial_Event_Account_UserInfo_Fail,0, null,null);
							}
						}
					}
				});
		request.executeAsync();
	}




}
