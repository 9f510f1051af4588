/*
 * A singleton Dagger factory for AppService that delegates to AppModule.provideService. get goes
 * through provideValue, which throws NullPointerException with a message when the module returns
 * null. The static provideInstance returns the module's result without that check.
 */
package galrerix.casino.vylkan;

import com.mydomain.common.base.AppService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceFactory implements Factory<AppService> {
    private static final ServiceFactory instance = new ServiceFactory();

    public static Factory<AppService> getInstance() {
        return instance;
    }

    @Override
    public AppService get() {
        return provideValue();
    }

    public static AppService provideInstance() {
        return AppModule.provideService();
    }

    public AppService provideValue() {
        return Preconditions.checkNotNull(AppModule.provideService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
