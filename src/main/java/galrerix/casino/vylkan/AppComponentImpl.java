/*
 * A hand-written component in the Dagger style that gives MyApplication its AppSettings. Building
 * it, through builder() or create(), runs initialize, which wraps the SettingsFactory singleton in
 * a DoubleCheck provider, so every get on this component returns the same settings object.
 * inject(MyApplication) writes that object into the application's settings field through
 * MyApplicationMembersInjector. The two activity inject overloads do nothing.
 */
package galrerix.casino.vylkan;

import com.mydomain.common.base.AppSettings;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponentImpl implements MyApplication.AppComponent {
    private Provider<AppSettings> settingsProvider;

    private AppComponentImpl(AppComponentBuilder builder) {
        initialize(builder);
    }

    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    public static MyApplication.AppComponent create() {
        return new AppComponentBuilder().build();
    }

    private void initialize(final AppComponentBuilder builder) {
        // DoubleCheck keeps the first AppModule.provideSettings result, so repeated injections
        // through this component share one instance.
        this.settingsProvider = DoubleCheck.provider(SettingsFactory.getInstance());
    }

    private MyApplication injectApplication(MyApplication instance) {
        MyApplicationMembersInjector.injectSettings(instance, this.settingsProvider.get());
        return instance;
    }

    @Override
    public void inject(MainActivity mainActivity) {

    }

    @Override
    public void inject(MyApplication application) {
        injectApplication(application);
    }

    @Override
    public void inject(StartActivity startActivity) {

    }

    public static final class AppComponentBuilder {
        private AppComponentBuilder () {

        }

        @Deprecated
        public AppComponentBuilder module(AppModule module) {
            // The module is only checked for null and then dropped, so passing null throws
            // NullPointerException.
            Preconditions.checkNotNull(module);
            return this;
        }

        public MyApplication.AppComponent build() {
            return new AppComponentImpl(this);
        }
    }
}
