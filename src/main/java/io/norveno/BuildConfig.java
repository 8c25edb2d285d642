package io.norveno;

public final class BuildConfig {
    /**
     * Developer mode flag
     */
    public static final boolean NORVENO_DEV_MODE = false;

    /**
     * Public name of the SDK
     */
    public static final String NORVENO_SDK_NAME = "Norveno";

    /**
     * Version of the socket protocol
     */
    public static final String NORVENO_SOCKET_VERSION = "1";

    /**
     * Version of the API
     */
    public static final String NORVENO_API_VERSION = "v1";

    /**
     * Base URL of Norveno API end point
     */
    public static final String NORVENO_API_ENDPOINT_BASEURL = "https://tracking.norveno.io/";

    /**
     * Base URL of Norveno pictures end point
     */
    public static final String NORVENO_PICTURE_ENDPOINT_BASEURL = "http://pictures.cdn.norveno.io/";

    /**
     * Website URL
     */
    public static final String NORVENO_WEB_SITE = "https://www.norveno.io/";

    public static final String APPLICATION_ID = "io.norveno";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "BETA-3.1.9";
    // Fields from build type: release
    public static final boolean DEBUG = false;
}
