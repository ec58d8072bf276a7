package calnoto.chainreaction;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
