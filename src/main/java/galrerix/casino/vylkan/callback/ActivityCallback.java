/*
 * Interface with no methods, passed to ActivityInjector as its callback.
 */
package galrerix.casino.vylkan.callback;

public interface ActivityCallback {
}
