package com.facebook;

/** Stand-in for the Facebook SDK (not served here). */
public enum HttpMethod { GET }
