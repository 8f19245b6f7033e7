package com.huawei.bsp.biz.trail.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ServerPropertiesTest {

    @Test
    void readsAuditPropertiesUnderAppRoot(@TempDir Path root) throws IOException {
        Path file = root.resolve("etc/audit/audit.properties");
        Files.createDirectories(file.getParent());
        Files.write(file, Collections.singletonList("audit.level=info"));
        // The file is read when the class is first used, so the root is set before that.
        System.setProperty("APP_ROOT", root.toString());
        assertEquals("info", ServerProperties.getInstance().getProperty("audit.level"));
    }
}
