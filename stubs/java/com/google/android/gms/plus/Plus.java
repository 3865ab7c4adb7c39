package com.google.android.gms.plus;

import android.util.Log;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.plus.model.people.Person;

/** Stand-in for Google Play services' Plus API (not served here). */
public final class Plus {

	public static final Api API = new Api("Plus.API");
	public static final Scope SCOPE_PLUS_LOGIN = new Scope("https://www.googleapis.com/auth/plus.login");
	public static final People PeopleApi = new People();
	public static final Account AccountApi = new Account();

	public static final class People {
		/** The connected account's person; null when the client is not connected. */
		public Person getCurrentPerson(GoogleApiClient client) {
			return client != null && client.isConnected() ? new Person(client.getAccount()) : null;
		}
	}

	public static final class Account {
		public void clearDefaultAccount(GoogleApiClient client) {
			Log.i("Plus", "clearDefaultAccount " + client.getAccount());
		}
	}
}
