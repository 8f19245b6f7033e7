/*
 * Checks that the thread helper starts a named thread running the given task, that the interrupt
 * helper reaches that task, and that the stream helper writes into the given file.
 */
package com.huawei.bsp.biz.trail.util;

import static org.junit.jupiter.api.Assertions.*;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CodeCCToolsTest {

    @Test
    void startedThreadRunsTargetAndWakesOnInterrupt() throws InterruptedException {
        CountDownLatch woken = new CountDownLatch(1);
        Thread thread = CodeCCTools.createAndStartThread(() -> {
            try {
                Thread.sleep(60000L);
            } catch (InterruptedException e) {
                woken.countDown();
            }
        }, "audit-worker");
        assertEquals("audit-worker", thread.getName());
        CodeCCTools.interrupt(thread);
        // The latch falls only if the sleep is interrupted. An interrupt sent before the sleep
        // starts still counts, since sleep then throws at once, and five seconds bounds the wait.
        assertTrue(woken.await(5, TimeUnit.SECONDS));
    }

    @Test
    void getFileOutputStreamWritesToFile(@TempDir Path dir) throws Exception {
        Path file = dir.resolve("out");
        try (FileOutputStream out = CodeCCTools.getFileOutputStream(file.toFile())) {
            out.write('x');
        }
        assertArrayEquals(new byte[] {'x'}, Files.readAllBytes(file));
    }
}
