package com.adcolony.sdk;

/** Stand-in for the AdColony SDK (not served here): a zone that ads are asked for in. */
public class AdColonyZone {

	public final String mZoneID;

	public AdColonyZone(String zoneID) { mZoneID = zoneID; }
}
