package com.google.android.gms.plus.model.people;

import android.accounts.Account;

/** Stand-in for Google Play services (not served here): the signed-in person, made from the account. */
public class Person {

	public static class Image {
		private final String mUrl;

		Image(String url) { mUrl = url; }

		public String getUrl() { return mUrl; }
	}

	private final Account mAccount;

	public Person(Account account) { mAccount = account; }

	public String getId() { return mAccount.name; }

	public String getDisplayName() { return mAccount.name.split("@")[0]; }

	public Image getImage() { return new Image("https://www.google.com/s2/photos/profile/" + mAccount.name); }
}
