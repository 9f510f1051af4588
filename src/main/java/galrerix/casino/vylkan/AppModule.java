/*
 * Dagger module supplying the app's objects: one AppSettings scoped to its component and shared
 * there, and a new AppService for every request, because that provider has no scope.
 */
package galrerix.casino.vylkan;

import com.mydomain.common.base.AppService;
import com.mydomain.common.base.AppSettings;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {

    @Provides
    @Singleton
    static AppSettings provideSettings() {
        return new AppSettings();
    }

    @Provides
    static AppService provideService() {
        return new AppService();
    }
}
