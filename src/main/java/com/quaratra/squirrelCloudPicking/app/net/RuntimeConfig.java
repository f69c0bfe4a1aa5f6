/*
 * Process-wide state: a first-startup flag and a token read across threads.
 */
package com.quaratra.squirrelCloudPicking.app.net;

public class RuntimeConfig {
    public static boolean FIRST_STARTUP;
    /**
     * 保存的Token
     */
    public static volatile String token = "";
}
