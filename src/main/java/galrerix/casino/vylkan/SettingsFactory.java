/*
 * A singleton Dagger factory for AppSettings backed by AppModule.provideSettings; both components
 * wrap it in DoubleCheck. get calls provideValue, which turns a null result into a
 * NullPointerException with a message. The static provideInstance skips that check and returns
 * whatever the module gives.
 */
package galrerix.casino.vylkan;

import com.mydomain.common.base.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsFactory implements Factory<AppSettings> {
    private static final SettingsFactory instance = new SettingsFactory();

    public static Factory<AppSettings> getInstance() {
        return instance;
    }

    @Override
    public AppSettings get() {
        return provideValue();
    }

    public static AppSettings provideInstance() {
        return AppModule.provideSettings();
    }

    public AppSettings provideValue() {
        return Preconditions.checkNotNull(AppModule.provideSettings(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
