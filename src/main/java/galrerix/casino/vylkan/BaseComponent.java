/*
 * Lists the injection targets: the main activity, the application and the start activity.
 */
package galrerix.casino.vylkan;

public interface BaseComponent {
    void inject(MainActivity mainActivity);

    void inject(MyApplication application);

    void inject(StartActivity startActivity);
}
