package com.britetro.hahaiptv.data.local.db;

import d.b.c_2;

import f.a.a_2;

public final class DatabaseApiFactory implements c_2<DatabaseApiImpl> {
  private final a_2<AppDatabase> databaseProvider;

  public DatabaseApiFactory(a_2<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static DatabaseApiFactory create(a_2<AppDatabase> databaseProvider) {
    return new DatabaseApiFactory(databaseProvider);
  }

  public static DatabaseApiImpl newInstance(a_2<AppDatabase> databaseProvider) {
    return new DatabaseApiImpl(databaseProvider.get());
  }

  @Override
  public DatabaseApiImpl get() {
    return newInstance(databaseProvider);
  }
}
