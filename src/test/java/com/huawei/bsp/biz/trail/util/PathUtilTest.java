/*
 * Checks that the permission helper accepts octal and symbolic forms and rejects bad ones without
 * touching the file. It also checks that the default is owner read and write, comparing against
 * the nine-character rwx form.
 */
package com.huawei.bsp.biz.trail.util;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermissions;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PathUtilTest {

    /**
     * JUnit gives each test a fresh directory, so each can create the same name "a".
     */
    @TempDir
    Path dir;

    private String permsOf(Path file) throws IOException {
        return PosixFilePermissions.toString(Files.getPosixFilePermissions(file));
    }

    @Test
    void setsOctalAndSymbolicPermissions() throws IOException {
        Path file = Files.createFile(dir.resolve("a"));
        assertTrue(PathUtil.setFilePermision(file, "640"));
        assertEquals("rw-r-----", permsOf(file));
        assertTrue(PathUtil.setFilePermision(file, "rwxr-x---"));
        assertEquals("rwxr-x---", permsOf(file));
    }

    @Test
    void rejectsBadPermissionsAndLeavesFileUnchanged() throws IOException {
        Path file = Files.createFile(dir.resolve("a"));
        PathUtil.setFilePermision(file, "640");
        // The test expects false for a digit outside 0 to 7 and for a symbolic string under nine
        // characters, an exception for a bad character, and the mode set just before to stay.
        assertFalse(PathUtil.setFilePermision(file, "648"));
        assertFalse(PathUtil.setFilePermision(file, "rw-r"));
        assertThrows(IllegalArgumentException.class, () -> PathUtil.setFilePermision(file, "rwxr-x--z"));
        assertEquals("rw-r-----", permsOf(file));
    }

    @Test
    void defaultPermissionIsOwnerReadWrite() throws IOException {
        Path file = Files.createFile(dir.resolve("a"));
        assertTrue(PathUtil.setDefaultPermision(file));
        assertEquals("rw-------", permsOf(file));
    }
}
