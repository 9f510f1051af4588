/*
 * Declares an empty settings class; AppModule provides it as a singleton.
 */
package com.mydomain.common.base;

public class AppSettings {
}
