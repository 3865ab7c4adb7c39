package com.smile.sabong.google;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
