/*
 * An application base class that builds its component before calling the parent onCreate. As a
 * result, getComponent already returns it once BaseApplication.onCreate starts.
 */
package galrerix.casino.vylkan;

import com.mydomain.common.base.BaseApplication;

public abstract class ComponentApplication extends BaseApplication {

    private BaseComponent component;

    public BaseComponent getComponent() {
        return component;
    }

    @Override
    public void onCreate() {
        component = createComponent();
        super.onCreate();
    }

    protected abstract BaseComponent createComponent();
}
