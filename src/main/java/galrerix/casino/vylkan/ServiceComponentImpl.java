/*
 * A second component with the same wiring as AppComponentImpl, typed as plain BaseComponent.
 * Building it runs initialize, which wraps the SettingsFactory singleton in DoubleCheck so this
 * instance hands out one AppSettings object. inject(MyApplication) stores that object through
 * MyApplicationMembersInjector, and the activity overloads do nothing. Each component owns its own
 * DoubleCheck, so two components built this way yield two separate settings objects.
 */
package galrerix.casino.vylkan;

import com.mydomain.common.base.AppSettings;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceComponentImpl implements BaseComponent {
    private Provider<AppSettings> settingsProvider;

    private ServiceComponentImpl(ServiceComponentBuilder builder) {
        initialize(builder);
    }

    public static ServiceComponentBuilder builder() {
        return new ServiceComponentBuilder();
    }

    public static BaseComponent create() {
        return new ServiceComponentBuilder().build();
    }

    private void initialize(final ServiceComponentBuilder builder) {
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

    public static final class ServiceComponentBuilder {
        private ServiceComponentBuilder () {

        }

        @Deprecated
        public ServiceComponentBuilder module(AppModule module) {
            // The module is only checked for null and then ignored; a null argument throws
            // NullPointerException.
            Preconditions.checkNotNull(module);
            return this;
        }

        public BaseComponent build() {
            return new ServiceComponentImpl(this);
        }
    }
}
