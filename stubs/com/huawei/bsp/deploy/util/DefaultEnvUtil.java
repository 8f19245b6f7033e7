package com.huawei.bsp.deploy.util;

/**
 * Stand-in for the deployment platform's environment helper, which is not served: only the
 * member the library calls.
 */
public final class DefaultEnvUtil {

    private DefaultEnvUtil() {
    }

    /**
     * The application root from the setting APP_ROOT: the system property first, else the
     * environment variable.
     */
    public static String getAppRoot() {
        return System.getProperty("APP_ROOT", System.getenv("APP_ROOT"));
    }
}
