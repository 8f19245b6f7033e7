/*
 * Marker interface with no members, implemented by PathUtil.
 */
package com.huawei.bsp.biz.trail.util;

public interface IPathUtil {

}
