/*
 * Declares an empty class that AppModule creates anew for each injection.
 */
package com.mydomain.common.base;

public class AppService {
}
