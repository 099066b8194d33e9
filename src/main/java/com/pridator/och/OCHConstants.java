/*
 * Holds the route path through which other modules obtain OCH features.
 */
package com.pridator.och;

public class OCHConstants {
    /**
     * 提供给其他模块获取智能调度功能的路由
     */
    public static final String PATH = "/och/api";
}
