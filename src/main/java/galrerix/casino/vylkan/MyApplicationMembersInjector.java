/*
 * A members injector in the Dagger style that assigns an AppSettings to MyApplication's
 * package-visible settings field. The components call the static injectSettings directly with a
 * value they already hold. injectMembers does the same, but asks the provider given at
 * construction for a value on every call.
 */
package galrerix.casino.vylkan;

import com.mydomain.common.base.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyApplicationMembersInjector implements MembersInjector<MyApplication> {
    private final Provider<AppSettings> settingsProvider;

    public MyApplicationMembersInjector(Provider<AppSettings> settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    public static MembersInjector<MyApplication> create(Provider<AppSettings> settingsProvider) {
        return new MyApplicationMembersInjector(settingsProvider);
    }

    public static void injectSettings(MyApplication instance, AppSettings settings) {
        instance.settings = settings;
    }

    @Override
    public void injectMembers(MyApplication instance) {
        injectSettings(instance, this.settingsProvider.get());
    }
}
