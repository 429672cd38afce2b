/*
 * Supplies the SchedulerProvider binding from AppModule.provideDeviceUtils, which builds a new
 * DeviceUtilsImpl on every call. get() runs through proxyProvideDeviceUtils and then
 * provideDeviceUtils, which rejects a null with a NullPointerException. Nothing here caches the
 * instance.
 */
package com.britetro.hahaiptv.di.module;

import com.britetro.hahaiptv.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceUtilsFactory implements Factory<SchedulerProvider> {
  private final AppModule module;

  public DeviceUtilsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return proxyProvideDeviceUtils(module);
  }

  public static DeviceUtilsFactory create(AppModule module) {
    return new DeviceUtilsFactory(module);
  }

  public static SchedulerProvider proxyProvideDeviceUtils(AppModule instance) {
    return provideDeviceUtils(instance);
  }

  public static SchedulerProvider provideDeviceUtils(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideDeviceUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
