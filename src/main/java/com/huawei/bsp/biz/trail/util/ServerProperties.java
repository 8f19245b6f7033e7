/*
 * Loads audit settings once from etc/audit/audit.properties under the application root into one
 * shared Properties instance handed out by getInstance.
 */
package com.huawei.bsp.biz.trail.util;

import com.huawei.bsp.deploy.util.DefaultEnvUtil;
import com.huawei.bsp.log.OssLog;
import com.huawei.bsp.log.OssLogFactory;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public final class ServerProperties extends Properties {
    public static final String PROPERTISE_PATH = DefaultEnvUtil.getAppRoot() + "/etc/audit/audit.properties";

    private static final long serialVersionUID = 6093671370630359352L;

    private static final OssLog LOGGER = OssLogFactory.getLog(ServerProperties.class);

    /**
     * Declared after LOGGER and PROPERTISE_PATH so both are already set when this constructor runs
     * during static initialization.
     */
    private static final ServerProperties INSTANCE = new ServerProperties();

    private ServerProperties() {

        try (InputStream propertiesIns = new FileInputStream(PROPERTISE_PATH)) {
            load(new BufferedInputStream(propertiesIns));
        } catch (IOException e) {
            // A missing or unreadable file is only logged, leaving the instance empty rather than
            // failing class loading.
            LOGGER.error("get audit properties failed.");
        }

    }

    public static ServerProperties getInstance() {
        return INSTANCE;
    }

}
