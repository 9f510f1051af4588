/*
 * Process-wide mutable switches, both false by default; MyApplication.onCreate reads
 * isDebugEnabled.
 */
package galrerix.casino.vylkan;

public class AppFlags {
    public static boolean isLogEnabled = false;
    public static boolean isDebugEnabled = false;
}
