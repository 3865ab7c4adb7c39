/*
 * Drives Google sign-in through a GoogleApiClient using the Plus and Games APIs, and exposes
 * profile lookup, achievements and sign-out to native code via NNative.nativeGooglePlusCallback.
 * Login builds a fresh client and sets mSignInClicked. The connection callbacks then either report
 * success or start a resolution. That resolution's result returns through onActivityResult with
 * RC_SIGN_IN and triggers a reconnect. The lifecycle methods reconnect on resume and disconnect on
 * stop and destroy. The achievement and Logout calls act only while the client is connected.
 */
package org.cocos2dx.cpp;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.plus.Plus;
import com.google.android.gms.plus.model.people.Person;

public class NGooglePlus {

	private GoogleApiClient mGoogleApiClient;
	/**
	 * True while a resolution activity is open. It stops a second one from starting until
	 * onActivityResult, or a failed send, clears it.
	 */
	private boolean mResolvingConnectionFailure = false;
	/**
	 * Marks a connection the user started, so only that connection reports Login_Success or
	 * launches a resolution. It is cleared on connect and on a rejected resolution.
	 */
	private boolean mSignInClicked = false;
	private boolean mAutoStartSignInFlow = false;
	/**
	 * Request code shared by startResolutionForResult, the error dialog and onActivityResult;
	 * results with any other code are ignored here.
	 */
	private static final int RC_SIGN_IN = 1001;
	public String GOOGLEPLUS_TAG = "NGooglePlus";

	/**
	 * Static, so every instance shares the last profile image URL.
	 */
	private static String mGooglePlusInfoURL = "";
	private String mGooglePlusApiID = "";

	public static final int NSocial_Event_Account_Login_Success = 0;
	public static final int NSocial_Event_Account_Login_Fail = 1;
	public static final int NSocial_Event_Account_LogOut_Success = 2;
	public static final int NSocial_Event_Account_LogOut_Fail = 3;
	
	
	
	public static final int NSocial_Event_Account_Unregister_Success = 4;	
	public static final int NSocial_Event_Account_Unregister_Fail = 5;	
	public static final int NSocial_Event_Account_UserInfo_Success = 6;
	public static final int NSocial_Event_Account_UserInfo_Fail = 7;	
	
	private GoogleApiClient.ConnectionCallbacks connectionCallbacks = new GoogleApiClient.ConnectionCallbacks() {
		@Override
		public void onConnectionSuspended(int cause) {
			Log.i(GOOGLEPLUS_TAG, "GOOGLEPLUS onConnectionSuspended");
			// Reconnects at once; onConnected has already cleared mSignInClicked, so a successful
			// reconnect reports nothing.
			mGoogleApiClient.connect();
		}

		@Override
		public void onConnected(Bundle connectionHint) {
			Log.i(GOOGLEPLUS_TAG, "GOOGLEPLUS onConnected");

			if (mSignInClicked) // clicked on sign in then callback
			{
				NNative.nativeGooglePlusCallback(NGooglePlus.NSocial_Event_Account_Login_Success,0, null,null);
			}

			// Cleared unconditionally, so later reconnects such as the one in onResume do not send
			// another Login_Success.
			mSignInClicked = false;
		}
	};

	private GoogleApiClient.OnConnectionFailedListener connectionFailedListener = new GoogleApiClient.OnConnectionFailedListener() {
		@Override
		public void onConnectionFailed(ConnectionResult result) {

			Log.i(GOOGLEPLUS_TAG,
					"GOOGLEPLUS onConnectionFailed "
							+ mResolvingConnectionFailure + "Result : "
							+ result.getErrorCode());

			// Failures that arrive while a resolution is open are dropped; the pending
			// onActivityResult decides the outcome.
			if (mResolvingConnectionFailure) {
				// Already resolving
				return;
			}

			// If the sign in button was clicked or if auto sign-in is enabled,
			// launch the sign-in flow
			if (mSignInClicked || mAutoStartSignInFlow) {
				Log.i(GOOGLEPLUS_TAG,
						"GOOGLEPLUS onConnectionFailed " + mSignInClicked + " "
								+ mAutoStartSignInFlow);
				// Consumed here, so an automatic sign-in is attempted at most once.
				mAutoStartSignInFlow = false;

				// Resolve the error
				if (result.hasResolution()) {
					try {
						Log.i(GOOGLEPLUS_TAG,
								"GOOGLEPLUS onConnectionFailed try");
						mResolvingConnectionFailure = true;
						// Opens the resolution UI; its result arrives in onActivityResult with
						// RC_SIGN_IN.
						result.startResolutionForResult(
								AppActivity.GetInstance(), RC_SIGN_IN);
					} catch (IntentSender.SendIntentException e) {
						Log.i(GOOGLEPLUS_TAG,
								"GOOGLEPLUS onConnectionFailed catch");
						// The intent was canceled before it was sent. Return to
						// the default
						// state and attempt to connect to get an updated
						// ConnectionResult.
						mResolvingConnectionFailure = false;
						mGoogleApiClient.connect();
					}
				}
				else {
					
					Log.i(GOOGLEPLUS_TAG,
							"GOOGLEPLUS onConnectionFailed else");
					
					// With no resolution available, the error dialog is shown if one exists for
					// the code. The attempt is reported as failed either way.
					Dialog dialog= GooglePlayServicesUtil.getErrorDialog(result.getErrorCode(), AppActivity.GetInstance(), RC_SIGN_IN);
					
	                if(dialog!=null) 
	                {
	                	Log.i(GOOGLEPLUS_TAG,
	                			"GOOGLEPLUS onConnectionFailed dialog");
	                    dialog.show();
	                }
	                else
	                {
	                	Log.i(GOOGLEPLUS_TAG,
	                			"GOOGLEPLUS onConnectionFailed dialog null");
	                }
					
					NNative.nativeGooglePlusCallback(NGooglePlus.NSocial_Event_Account_Login_Fail,0, null,null);
				}
			}
		}
	};

	public void onActivityResult(final int requestCode, final int resultCode,
			final Intent passedIntentResult) {
		// Results are ignored until Login has created a client.
		if (mGoogleApiClient != null) 
		{
			Log.i(GOOGLEPLUS_TAG, "GOOGLEPLUS onActivityResult " + requestCode + " " + resultCode);

		if (requestCode == RC_SIGN_IN) {
			// RESULT_OK reconnects. Any other result ends the sign-in with Login_Fail.
			mResolvingConnectionFailure = false;
			if (resultCode == AppActivity.RESULT_OK) {
				
				// Skips connect while the client is already connecting or connected, so a late
				// result does not start a second attempt.
				if (!mGoogleApiClient.isConnecting() && !mGoogleApiClient.isConnected()) {
					
	                
	            	mGoogleApiClient.connect();
	            	
	            	
				}

			} else {
				Log.i(GOOGLEPLUS_TAG, "onActivityResult else : " + resultCode);
				mSignInClicked = false;
				NNative.nativeGooglePlusCallback(NGooglePlus.NSocial_Event_Account_Login_Fail,0, null,null);
			}
		}
		}
	}

	public void onCreate(Bundle savedInstanceState) {
		Log.i(GOOGLEPLUS_TAG, "GOOGLEPLUS onCreate");
	}

	public void onResume()

	{
		Log.i(GOOGLEPLUS_TAG, "onResume");

		if (mGoogleApiClient != null) {
			// reconnect also brings back a client that onStop left disconnected.
			mGoogleApiClient.reconnect();
		}
	}

	public void onStart()

	{
		Log.i(GOOGLEPLUS_TAG, "onStart");

	}

	public void onStop()

	{
		if (mGoogleApiClient != null) {
			Log.i(GOOGLEPLUS_TAG, "onStop");
			// Pairs with the reconnect in onResume; the client object is kept for reuse.
			mGoogleApiClient.disconnect();
		}
	}

	public void onDestroy() {
		if (mGoogleApiClient != null) {
			Log.i(GOOGLEPLUS_TAG, "onDestroy");
			mGoogleApiClient.disconnect();
		}
	}

	protected void onSaveInstanceState(Bundle outState)
	{
		Log.i(GOOGLEPLUS_TAG, "GOOGLEPLUS onSaveInstanceState");

		
	}
	
	public void SetGoogleApiID(String strApiID)
	{
		Log.i(GOOGLEPLUS_TAG, "GOOGLEPLUS SetGoogleApiID()" + strApiID);
		mGooglePlusApiID = strApiID;
	}
	
	/**
	 * Each call disconnects the previous client and builds a new one in its place.
	 */
	public void Login()
	{
		Log.i(GOOGLEPLUS_TAG, "GOOGLEPLUS Login()");
		
		if (mGoogleApiClient != null) {
			mGoogleApiClient.disconnect();
		}

        // Create the Google Api Client with access to Plus and Games
        mGoogleApiClient = new GoogleApiClient.Builder(AppActivity.GetInstance())
                .addConnectionCallbacks(connectionCallbacks)
                .addOnConnectionFailedListener(connectionFailedListener)
                .addApi(Plus.API).addScope(Plus.SCOPE_PLUS_LOGIN)
                .addApi(Games.API).addScope(Games.SCOPE_GAMES)
                .build();
        
            
        // Set before connect so that onConnected or onConnectionFailed treats this attempt as
        // user-started.
        mSignInClicked = true;

        mGoogleApiClient.connect();
	}
	
	public boolean GetHasToken()
	{
		// Returns false when there is no client, and while the client is still connecting.
		boolean bStatus = false;
		
		if (mGoogleApiClient == null)
		{
			bStatus = false;
		}
		else
		{
			if (mGoogleApiClient.isConnected())
			{
				bStatus = true;
			}
			else
			{
				bStatus = false;
			}			
		
			Log.i(GOOGLEPLUS_TAG, "GOOGLEPLUS GetHasToken() : " + bStatus);
		}
		
		return bStatus;
	}
	
	public void GetUserInfo()
	{
		Log.i(GOOGLEPLUS_TAG, "GOOGLEPLUS GetUserInfo()");
		// getCurrentPerson yields null when no profile is available, which is reported as
		// UserInfo_Fail.
		Person me = Plus.PeopleApi.getCurrentPerson(mGoogleApiClient);
		
		if (me != null)
		{           
			// The image URL is kept in the static field and also sent as the fourth callback
			// argument, with the person id as the third.
			mGooglePlusInfoURL =  me.getImage().getUrl();
			Log.i(GOOGLEPLUS_TAG, "GOOGLEPLUS URL()" + mGooglePlusInfoURL );
			NNative.nativeGooglePlusCallback(NGooglePlus.NSocial_Event_Account_UserInfo_Success,0, me.getId(),mGooglePlusInfoURL);
			AppActivity.GetPangSDK().onGoogleLogin(me.getId(),me.getDisplayName(),"0");

			AppActivity.GetIgaWorks().onFirstTime("Login");
			AppActivity.GetIgaWorks().onRetension("Login");
		}
		else
		{
			NNative.nativeGooglePlusCallback(NGooglePlus.NSocial_Event_Account_UserInfo_Fail,0, null,null);
		}
	}
	
	public void ShowAchievement()
	{
		 if ( mGoogleApiClient.isConnected())
		 {
			Log.i(GOOGLEPLUS_TAG, "GOOGLEPLUS ShowAchievement()");
			
			
			// The intent is built and started inside runOnUiThread, so this method returns before
			// the screen opens.
			AppActivity.GetInstance().runOnUiThread(new Runnable() {  
				 @Override
				 public void run() 
				 {  
					 
					 Intent intent = Games.Achievements.getAchievementsIntent(mGoogleApiClient);
					 AppActivity.GetInstance().startActivityForResult(intent, 1);					
		        
				 } 
			});
			
		 }
	}
	
	public void UnlockAchievement(String strID)
	{
		 if ( mGoogleApiClient.isConnected())
		 {
			 Log.i(GOOGLEPLUS_TAG, "GOOGLEPLUS UnlockAchievement() : " +  strID);
			 
			 // The unlock result is not awaited, and nothing is reported back to native code.
			 Games.Achievements.unlock(mGoogleApiClient, strID);			         
		 }
	}
	
	public void IncrementAchievement(String strID, int iCount)
	{
		if ( mGoogleApiClient.isConnected())
		{
			 Log.i(GOOGLEPLUS_TAG, "GOOGLEPLUS IncrementAchievement()"  + " : " +  strID + " " + iCount);
			 
			 // Adds iCount steps to an incremental achievement; for example, two calls with iCount
			 // 5 add 10 steps.
			 Games.Achievements.increment(mGoogleApiClient, strID, iCount);                                                     
		}
	}
	
	/**
	 * Only a connected client is signed out and reported as LogOut_Success; otherwise the call
	 * does nothing.
	 */
	public void Logout() {
		
		// Log Out Plus
		if(mGoogleApiClient.isConnected())
	    {
			Log.i(GOOGLEPLUS_TAG, "Logout()");
		      // Both clearDefaultAccount and Games.signOut take the client, so disconnect comes
		      // last.
		      Plus.AccountApi.clearDefaultAccount(mGoogleApiClient);
	          
	          Games.signOut(mGoogleApiClient);
	          mGoogleApiClient.disconnect();
	          
	          NNative.nativeGooglePlusCallback(NGooglePlus.NSocial_Event_Account_LogOut_Success,0, null,null);
	    }
		
	}

	// Like NFacebook.Unregister: signs out of the account, then always reports success.
	public void Unregister() {
		Log.i(GOOGLEPLUS_TAG, "Unregister()");
		if (mGoogleApiClient != null && mGoogleApiClient.isConnected())
		{
			Plus.AccountApi.clearDefaultAccount(mGoogleApiClient);
			mGoogleApiClient.disconnect();
		}
		NNative.nativeGooglePlusCallback(NGooglePlus.NSocial_Event_Account_Unregister_Success,0, null,null);
	}
	
	
}
