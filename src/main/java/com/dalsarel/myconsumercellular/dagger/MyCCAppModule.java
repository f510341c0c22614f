/*
 * Dagger module built with the application instance, which it keeps in a private field.
 */
package com.dalsarel.myconsumercellular.dagger;

import dagger.Module;

@Module
public class MyCCAppModule {
    private MyDalsaRelApplication application;

    public MyCCAppModule(MyDalsaRelApplication application) {
        this.application = application;
    }
}
