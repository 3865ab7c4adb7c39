package com.google.android.gms.games;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Google Play games services (not served here). Achievements are kept per signed-in
 * account: an unlocked one as true, an incremented one as its steps so far.
 */
public final class Games {

	public static final Api API = new Api("Games.API");
	public static final Scope SCOPE_GAMES = new Scope("https://www.googleapis.com/auth/games");
	public static final AchievementsApi Achievements = new AchievementsApi();

	public static void signOut(GoogleApiClient client) {
		Log.i("Games", "signOut " + client.getAccount());
	}

	public static final class AchievementsApi {
		private final Map<String, Bundle> mState = new HashMap<>();

		private Bundle state(GoogleApiClient client) {
			return mState.computeIfAbsent(client.getAccount().name, name -> new Bundle());
		}

		public void unlock(GoogleApiClient client, String id) {
			state(client).putBoolean(id, true);
		}

		public void increment(GoogleApiClient client, String id, int numSteps) {
			Bundle state = state(client);
			state.putInt(id, state.getInt(id) + numSteps);
		}

		/** Opens the achievements screen, carrying the account's achievements as extras. */
		public Intent getAchievementsIntent(GoogleApiClient client) {
			return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS").putExtras(state(client));
		}
	}
}
