/*
 * Writes a line to each named file, then sets its permissions, from the next argument when it
 * looks like one, else the library default, and prints them. It then prints the audit settings and
 * starts a sleeping worker only to interrupt it and wait for it.
 */
import com.huawei.bsp.biz.trail.util.CodeCCTools;
import com.huawei.bsp.biz.trail.util.PathUtil;
import com.huawei.bsp.biz.trail.util.ServerProperties;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermissions;

/**
 * A caller of the library. Arguments: FILE [PERM] pairs; a PERM is all digits or all of "rwx-".
 */
public class Example {

    public static void main(String[] args) throws Exception {
        for (int i = 0; i < args.length; i++) {
            Path file = Paths.get(args[i]);
            try (FileOutputStream out = CodeCCTools.getFileOutputStream(file.toFile())) {
                out.write("audit\n".getBytes("UTF-8"));
            }
            // The whole argument must match, and ++i consumes it: "a 640 b" gives a mode 640 and b
            // the default.
            boolean set = i + 1 < args.length && args[i + 1].matches("[0-9]+|[rwx-]+")
                    ? PathUtil.setFilePermision(file, args[++i])
                    : PathUtil.setDefaultPermision(file);
            System.out.println(file + ": " + set + ", now "
                    + PosixFilePermissions.toString(Files.getPosixFilePermissions(file)));
        }
        System.out.println("audit settings: " + ServerProperties.getInstance());
        Thread worker = CodeCCTools.createAndStartThread(() -> {
            try {
                Thread.sleep(60000L);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }, "audit-worker");
        // The interrupt cuts the sleep short. The exception the worker then throws ends only its
        // own thread, so join returns soon.
        CodeCCTools.interrupt(worker);
        worker.join();
    }
}
