package connect.torrentpower;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String APPLICATION_ID = "connect.torrentpower";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 35;

  public static final String VERSION_NAME = "2.0.9";

  public static final String ApiKey = "0123456789abcdef";

  public static final String IV = "fedcba9876543210";

  public static final String SecretKey = "SECRET_KEY_PLACEHOLDER";
}
