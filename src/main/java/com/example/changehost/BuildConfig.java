package com.example.changehost;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "net.vulkandeluxe.casino";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "vdeluxe";
  public static final int VERSION_CODE = 44;
  public static final String VERSION_NAME = "44.1";
  public static final String serverConfig = "{\"baseUrl\":\"https://config-host.example/resources/\", \"param\":\"YOUR_PARAM_HERE\", \"appToken\":\"YOUR_APP_TOKEN_HERE\"}";
}
