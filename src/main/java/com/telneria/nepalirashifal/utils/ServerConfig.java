/*
 * Holds the server address of the script that returns the app details.
 */
package com.telneria.nepalirashifal.utils;

public class ServerConfig {

    public static final String APP_DETAILS = "http://appserver.example/Android/apps/get_app_details.php";
}
