/*
 * An application subclass that creates its AppComponent in createComponent and fills its settings
 * field through that component in injectDependencies. onCreate then applies the debug flag and
 * turns on Firebase messaging auto-init. It also builds a second, separate component into the
 * static appComponent field.
 */
package galrerix.casino.vylkan;

import com.google.firebase.messaging.FirebaseMessaging;
import com.mydomain.common.base.AppSettings;
import com.mydomain.common.log.Logger;

import dagger.Component;

import javax.inject.Inject;
import javax.inject.Singleton;

public class MyApplication extends ComponentApplication {

    @Inject
    AppSettings settings;
    /**
     * MainActivity's onPause and onResume write this; it stays false until the first resume.
     */
    public static boolean isInForeground;


    private static BaseComponent appComponent;


    @Override
    protected BaseComponent createComponent() {
        return AppComponentImpl.builder()
                .build();
    }

    @Override
    protected void injectDependencies() {
        // getComponent must be non-null, so this must not run before ComponentApplication.onCreate
        // has assigned the component.
        getComponent().inject(this);
    }

    @Override
    protected AppSettings getSettings() {
        return settings;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setDebugEnabled(AppFlags.isDebugEnabled);
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        appComponent = AppComponentImpl.builder()
                .module(new AppModule())
                .build();
        Logger.log(Logger.TAG + "-rec", "******** only log ***********");
    }

    /**
     * The Dagger component interface naming AppModule; AppComponentImpl implements it here.
     */
    @Component(modules = AppModule.class)
    @Singleton
    public interface AppComponent extends BaseComponent {
    }
}
