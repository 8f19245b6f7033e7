package com.huawei.bsp.log;

import org.slf4j.Logger;

/**
 * Stand-in for the platform's log, which is not served: hands each message on to SLF4J.
 */
public class OssLog {

    private final Logger logger;

    OssLog(Logger logger) {
        this.logger = logger;
    }

    public void error(String msg) {
        logger.error(msg);
    }
}
