/*
 * Exposes fixed connection, write and read timeouts and a root server URL through a single shared
 * instance.
 */
package com.sellario.library.net;

import com.sellario.library.InputValidator;
import com.sellario.library.utils.AppUtils;

/**
 * description: httpclient 常用配置参数
 */

public final class NetConfig {

    public static final NetConfig INSTANCE = new NetConfig();

    // 基本参数
    public static final long CONN_TIMEOUT = 30L;   // 连接超时
    public static final long WRITER_TIMEOUT = 30L; // 写超时
    public static final long READ_TIMEOUT = 30L;   // 读超时

    /**
     * Computed once at class initialization, passing the same constant as both arguments;
     * getRootUrl returns this value unchanged afterwards.
     */
    static final String rootUrl =AppUtils.INSTANCE.getStringValue(InputValidator.base_server_url,InputValidator.base_server_url);

    private NetConfig(){}

    // 获取服务器的根地址
    public String getRootUrl() {
        return rootUrl;
    }
}
