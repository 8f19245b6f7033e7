/*
 * Shared constants: a numeric field limit and an audit error tag.
 */
package com.huawei.bsp.biz.trail.util;

public interface LogConst {
    int FIELDLIMIT = 1024;

    String BADSTRUCT_ERROR = "bad_audit_struct";
}
