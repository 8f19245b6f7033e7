/*
 * Sets POSIX permissions on a path from either three octal digits or a nine-character symbolic
 * string; digits are expanded through number2LetterPerm and toStringPerm before
 * PosixFilePermissions parses the result.
 */
package com.huawei.bsp.biz.trail.util;

import com.google.common.annotations.VisibleForTesting;

import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Set;

public class PathUtil implements IPathUtil {

    /**
     * Checked once at class load against the default file system; without POSIX views every call
     * returns true and leaves the file untouched.
     */
    private static final boolean NOT_POSIX = !FileSystems.getDefault().supportedFileAttributeViews().contains("posix");

    private static final String DEFAULT_PERMISSION = "600";

    @Deprecated
    public static boolean setDefaultPermision(Path file) throws IOException {
        return setFilePermision(file, DEFAULT_PERMISSION);
    }

    public static boolean setFilePermision(Path file, String perm) throws IOException {
        // Non-POSIX file systems cannot take these permissions; treat as success.
        if (NOT_POSIX) {
            return true;
        }
        String fileperm = perm;
        // A three-character value is read as octal digits, e.g. "640" becomes "rw-r-----".
        if (fileperm.length() == 3) {
            fileperm = number2LetterPerm(fileperm);
        }
        // An unknown digit expands to an empty triple, so "6a0" gives the six-character "rw----"
        // and returns false here, as does any other length.
        if (fileperm.length() != 9) {
            return false;
        }
        Set<PosixFilePermission> perms = PosixFilePermissions.fromString(fileperm);
        Files.setPosixFilePermissions(file, perms);
        return true;
    }

    @VisibleForTesting
    static String number2LetterPerm(String digitPerm) {
        return toStringPerm(digitPerm.charAt(0))
                + toStringPerm(digitPerm.charAt(1))
                + toStringPerm(digitPerm.charAt(2));
    }

    private static String toStringPerm(char ch) {
        // Subtracting '0' turns a digit character into its value 0–7, whose bits select r, w and
        // x.
        switch (ch - '0') {
        case 0x00:
            return "---";
        case 0x01:
            return "--x";
        case 0x02:
            return "-w-";
        case 0x03:
            return "-wx";
        case 0x04:
            return "r--";
        case 0x05:
            return "r-x";
        case 0x06:
            return "rw-";
        case 0x07:
            return "rwx";
        default:
            return "";
        }
    }
}
