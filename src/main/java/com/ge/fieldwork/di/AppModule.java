package com.ge.fieldwork.di;

import android.content.Context;

import com.ge.fieldwork.utils.FieldWorkApp;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Supplies the application as the Context that UtilsModule's database provider needs.
 */
@dagger.Module
public class AppModule {

    private final FieldWorkApp application;

    public AppModule(FieldWorkApp application) {
        this.application = application;
    }

    /**
     * The application object lives as long as the process, so a singleton holding this Context
     * does not keep an activity alive.
     */
    @Provides
    @Singleton
    Context provideContext() {
        return application;
    }
}
