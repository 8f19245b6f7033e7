/*
 * Static helpers that start a named thread with a logging uncaught-exception handler, interrupt a
 * thread, and open a file output stream, each delegating straight to the JDK.
 */
package com.huawei.bsp.biz.trail.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Deprecated
public class CodeCCTools {

    private static final Logger LOGGER = LoggerFactory.getLogger(CodeCCTools.class);

    @Deprecated
    public static Thread createAndStartThread(Runnable target, String name) {
        Thread thread = new Thread(target, name);
        // Only the thread name and exception class are logged, not the message or stack trace.
        thread.setUncaughtExceptionHandler((t, ex) -> LOGGER.error(t.getName() + ":" + ex.getClass()));
        thread.start();
        return thread;
    }

    @Deprecated
    public static void interrupt(Thread thread) {
        thread.interrupt();
    }

    @Deprecated
    public static FileOutputStream getFileOutputStream(File file) throws FileNotFoundException{
        return new FileOutputStream(file);
    }

}
